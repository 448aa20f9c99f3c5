/*
 * Splash screen that gives BaseSplashActivity its ad slot id and opens MainActivity when the ad
 * finishes, before the base handling runs.
 */
package stark.app.base.activity;

import android.content.Intent;

import lib.common.ad.BaseSplashActivity;

/**
 * 开屏广告
 *
 */
public class SplashActivity extends BaseSplashActivity {

    @Override
    public String getAdSlotId() {
        return "YOUR_SPLASH_CODE_ID";
    }

    @Override
    public void onAdFinished() {
        startActivity(new Intent(this, MainActivity.class));
        super.onAdFinished();
    }
}
