// Stand-in for the ad SDK entry point: keeps the config and lists the code ids of the ads asked for.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class TTAdSdk {
    public static TTAdConfig config;
    public static final List<String> requests = new ArrayList<>();
    private static final TTAdManager manager = new TTAdManager();

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
