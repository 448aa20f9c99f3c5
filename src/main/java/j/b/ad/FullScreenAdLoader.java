/*
 * Receives the result of a full-screen video ad request and runs the click action through
 * AdManager.onDetailsClick once the ad is gone. On load it attaches an interaction listener, then
 * shows the ad on the UI thread and reports an analytics event; the action runs when the ad is
 * closed. Show, bar-click, complete, skip and cached events are only logged.
 */
package j.b.ad;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import app.common.analytics.event.AnalyticsReporter;
import app.util.LogUtil;

public class FullScreenAdLoader implements TTAdNative.FullScreenVideoAdListener {
	public final AdManager manager;
	public final AdManager.ClickCallback callback;
	public final Activity activity;

	public FullScreenAdLoader(AdManager manager, AdManager.ClickCallback callback, Activity activity) {
		this.manager = manager;
		this.callback = callback;
		this.activity = activity;
	}

	@Override
	public void onError(int code, String message) {
		// On error nothing is shown and the click action runs at once, on the UI thread.
		LogUtil.printArgs(Log.ERROR,"BDADManager:","FullScreenVideoAdListener --> onError: " + code + ", " + message);
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				manager.onDetailsClick(callback);
			}
		});
	}

	@Override
	public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ad) {
		Log.e("BDADManager:","FullScreenVideoAdListener --> onFullScreenVideoAdLoad");
		// The listener is set before showing is posted, so it is in place when the ad is
		// displayed.
		ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
			@Override
			public void onAdShow() {
				Log.d("BDADManager:","FullScreenVideoAdListener --> onAdShow");
			}

			@Override
			public void onAdVideoBarClick() {
				Log.d("BDADManager:","FullScreenVideoAdListener --> onAdVideoBarClick");
			}

			@Override
			public void onAdClose() {
				Log.d("BDADManager:","FullScreenVideoAdListener --> onAdClose");
				// Closing is the only event here that continues to the click action; completing or
				// skipping the video does not.
				manager.onDetailsClick(callback);
			}

			@Override
			public void onVideoComplete() {
				Log.d("BDADManager:","FullScreenVideoAdListener --> onVideoComplete");
			}

			@Override
			public void onSkippedVideo() {
				Log.d("BDADManager:","FullScreenVideoAdListener --> onSkippedVideo");
			}
		});
		// Showing and the analytics report are posted to the activity's UI thread.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ad.showFullScreenVideoAd(activity);
				// ID_AD_FullVideo is reported each time a loaded ad is shown.
				AnalyticsReporter.report(activity, "ID_AD_FullVideo");
			}
		});
	}

	@Override
	public void onFullScreenVideoCached() {
		LogUtil.printArgs(Log.ERROR,"BDADManager:","FullScreenVideoAdListener --> onFullScreenVideoCached: ");
	}
}
