// Stand-in for the ad SDK's splash ad: a plain coloured view that times over right after it is shown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTSplashAd {
    private final View view;

    public TTSplashAd(Context context) {
        view = new View(context);
        view.setBackgroundColor(Color.rgb(255, 136, 0));
    }

    public View getSplashView() {
        return view;
    }

    /**
     * Setting the listener also reports the ad as shown and posts time-over; the SDK only
     * registers it.
     */
    public void setSplashInteractionListener(final AdInteractionListener listener) {
        listener.onAdShow(view, 1);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdTimeOver();
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
