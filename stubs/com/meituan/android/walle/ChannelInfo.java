// Stand-in for Walle's channel info: the channel and its extra entries.
package com.meituan.android.walle;

import java.util.Map;

public class ChannelInfo {
    private final String channel;
    public final Map<String, String> extraInfo;

    public ChannelInfo(String channel, Map<String, String> extraInfo) {
        this.channel = channel;
        this.extraInfo = extraInfo;
    }

    public String getChannel() {
        return channel;
    }
}
