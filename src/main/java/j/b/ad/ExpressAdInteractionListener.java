/*
 * Tracks one interstitial template ad for NativeExpressAdLoader: a successful render shows the ad
 * over the loader's activity, and the pending click action from the loader's callback runs through
 * AdManager.onDetailsClick when the ad is dismissed or rendering fails. Clicks and shows are only
 * logged.
 */
package j.b.ad;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.util.LogUtil;

public class ExpressAdInteractionListener implements TTNativeExpressAd.AdInteractionListener {
	public final NativeExpressAdLoader loader;
	public final TTNativeExpressAd ad;

	public ExpressAdInteractionListener(NativeExpressAdLoader loader, TTNativeExpressAd ad) {
		this.loader = loader;
		this.ad = ad;
	}

	@Override
	public void onAdClicked(View view, int type) {

		LogUtil.log("AdInteractionListener --> onAdClicked");
	}

	@Override
	public void onAdShow(View view, int type) {
		LogUtil.log("AdInteractionListener --> onAdShow");
	}

	@Override
	public void onRenderFail(View view, String msg, int code) {
		// No ad appears and onAdDismiss is not reached, so the click action runs here.
		LogUtil.log("AdInteractionListener --> onRenderFail: " + msg + " code:" + code);
		loader.adManager.onDetailsClick(loader.callback);
	}

	@Override
	public void onRenderSuccess(View view, float width, float height) {
		LogUtil.log("AdInteractionListener --> onRenderSuccess", width, height);
		// ShowAdRunnable's render call leads here; the ad is shown only after rendering succeeds.
		ad.showInteractionExpressAd(loader.activity);
	}

	@Override
	public void onAdDismiss() {
		LogUtil.log("AdInteractionListener --> onAdDismiss");
		// Dismissal is what hands control back to the click action after a shown ad.
		loader.adManager.onDetailsClick(loader.callback);
	}
}
