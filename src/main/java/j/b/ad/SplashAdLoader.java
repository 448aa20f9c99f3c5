/*
 * Drives a splash screen's ad: the splash view goes into the activity's adContainer only when an
 * ad arrived, ads are not disabled, the config's ad1 flag equals 1, the view is non-null and the
 * activity is not finishing. Error, timeout, a failed check, skip and time-over each call
 * goToMain.
 */
package j.b.ad;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import app.common.analytics.event.AnalyticsReporter;
import lib.common.ad.BaseSplashActivity;
import stark.common.core.appconfig.AppConfigManager;

public class SplashAdLoader implements TTAdNative.SplashAdListener {
	public final BaseSplashActivity activity;

	public SplashAdLoader(BaseSplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(int code, String message) {
		activity.goToMain();
	}

	@Override
	public void onTimeout() {
		activity.goToMain();
	}

	@Override
	public void onSplashAdLoad(TTSplashAd ad) {
		if (ad != null && !AppConfigManager.AppConfigManagerHolder.sManager.isAdDisabled(activity)) {
			AppConfigManager.AppConfig appConfig = AppConfigManager.AppConfigManagerHolder.sManager.appConfig;
			if (appConfig != null && appConfig.ad1 == 1) {
				View view = ad.getSplashView();
				if (view != null && !activity.isFinishing()) {
					AnalyticsReporter.report(activity, "ID_AD_Launch");
					// Clearing first keeps only this splash view in the container.
					activity.adContainer.removeAllViews();
					activity.adContainer.addView(view);
				} else {
					activity.goToMain();
				}
				// Set in both branches, so once the view is shown, skip or time-over leads to
				// goToMain.
				ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
					@Override
					public void onAdClicked(View view, int type) {
					}

					@Override
					public void onAdShow(View view, int type) {
					}

					@Override
					public void onAdSkip() {
						activity.goToMain();
					}

					@Override
					public void onAdTimeOver() {
						activity.goToMain();
					}
				});
				// Returning skips the goToMain below, leaving the splash view up until skip or
				// time-over.
				return;
			}
		}
		activity.goToMain();
	}
}
