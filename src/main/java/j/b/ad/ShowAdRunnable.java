/*
 * Renders an interstitial ad on the UI thread and reports ID_AD_Interstitial;
 * ExpressAdInteractionListener.onRenderSuccess shows it afterwards.
 */
package j.b.ad;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.common.analytics.event.AnalyticsReporter;

public class ShowAdRunnable implements Runnable {
	public final NativeExpressAdLoader loader;
	public final TTNativeExpressAd ad;

	public ShowAdRunnable(NativeExpressAdLoader loader, TTNativeExpressAd ad) {
		this.loader = loader;
		this.ad = ad;
	}

	@Override
	public void run() {
		ad.render();
		AnalyticsReporter.report(loader.activity, "ID_AD_Interstitial");
	}
}
