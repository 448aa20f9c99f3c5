/*
 * onCreate shows an empty FrameLayout. When ads are disabled or the ad1 flag is not 1, it leaves
 * at once through goToMain; otherwise it asks the ad SDK for a splash ad, with SplashAdLoader as
 * the callback. goToMain calls onAdFinished only while the activity is not finishing, and by
 * default onAdFinished just finishes it.
 */
package lib.common.ad;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import j.b.ad.SplashAdLoader;
import stark.common.core.appconfig.AppConfigManager;

/**
 * 开屏页基类：广告开关(ad1)打开时请求开屏广告，每条路径都经 onAdFinished 离开。
 */
public abstract class BaseSplashActivity extends Activity {
    public FrameLayout adContainer;

    /**
     * Subclasses supply the ad slot code id used in the request.
     */
    public abstract String getAdSlotId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adContainer = new FrameLayout(this);
        setContentView(adContainer);
        AppConfigManager manager = AppConfigManager.AppConfigManagerHolder.sManager;
        if (manager.isAdDisabled(this) || manager.appConfig.ad1 != 1) {
            goToMain();
            return;
        }
        // The last argument is the load timeout in milliseconds.
        TTAdSdk.getAdManager().createAdNative(this)
                .loadSplashAd(new AdSlot.Builder().setCodeId(getAdSlotId()).build(), new SplashAdLoader(this), 3000);
    }

    public void goToMain() {
        // Skips the exit when the activity is already finishing, so a second exit does nothing.
        if (!isFinishing()) {
            onAdFinished();
        }
    }

    public void onAdFinished() {
        finish();
    }
}
