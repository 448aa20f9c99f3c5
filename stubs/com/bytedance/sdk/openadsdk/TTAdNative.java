// Stand-in for the ad SDK's ad loader: answers every request at once with one plain local ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    private final Context context;

    public TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * Each load records the code id and answers synchronously with a local ad; the SDK loads over
     * the network and calls back later.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        TTAdSdk.requests.add(slot.codeId);
        listener.onSplashAdLoad(new TTSplashAd(context));
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        TTAdSdk.requests.add(slot.codeId);
        listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context)));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        TTAdSdk.requests.add(slot.codeId);
        listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }
}
