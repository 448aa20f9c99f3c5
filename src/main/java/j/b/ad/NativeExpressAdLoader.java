/*
 * Receives the interstitial template ad requested by AdManager.loadInteractionAd, carrying the
 * manager, click callback and activity so later callbacks can finish the click. On load it takes
 * the first ad, attaches ExpressAdInteractionListener and DislikeCallback, and posts
 * ShowAdRunnable to the UI thread to render it.
 */
package j.b.ad;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import app.util.LogUtil;

public class NativeExpressAdLoader implements TTAdNative.NativeExpressAdListener {
	public final AdManager adManager;
	public final AdManager.ClickCallback callback;
	public final Activity activity;

	public NativeExpressAdLoader(AdManager adManager, AdManager.ClickCallback callback, Activity activity) {
		this.adManager = adManager;
		this.callback = callback;
		this.activity = activity;
	}

	@Override
	public void onError(int code, String message) {
		// On a load error nothing is shown and the pending click action runs at once, on the UI thread.
		LogUtil.printArgs(Log.ERROR,"BDADManager:",code,message);
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				adManager.onDetailsClick(callback);
			}
		});
	}

	@Override
	public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
		if (ads.isEmpty()) {
			// 假如没有拿到广告数据, 请开发人员考虑重新请求广告接口
			return;
		}
		// Only the first ad is used, since loadInteractionAd asks for one.
		TTNativeExpressAd ad = ads.get(0);
		if (ad == null) {
			return;
		}
		//设置交互监听器,可以监听广告的点击和展示
		ad.setExpressInteractionListener(new ExpressAdInteractionListener(this, ad));

		//设置dislike弹窗
		ad.setDislikeCallback(activity, new DislikeCallback(this));

		// Both listeners are attached before rendering is posted, so render results reach them.
		activity.runOnUiThread(new ShowAdRunnable(this, ad));//在主线程渲染广告
	}
}
