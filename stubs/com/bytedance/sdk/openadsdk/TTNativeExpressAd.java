// Stand-in for the ad SDK's interstitial ad: renders, shows and is dismissed at once.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class TTNativeExpressAd {
    private final View view;
    private AdInteractionListener listener;
    public TTAdDislike.DislikeInteractionCallback dislikeCallback;

    public TTNativeExpressAd(Context context) {
        view = new View(context);
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    /**
     * Renders synchronously at a fixed size, and showing dismisses at once; the SDK works
     * asynchronously and waits for the user.
     */
    public void render() {
        listener.onRenderSuccess(view, 600, 900);
    }

    public void showInteractionExpressAd(Activity activity) {
        listener.onAdShow(view, 1);
        listener.onAdDismiss();
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);

        void onAdDismiss();
    }
}
