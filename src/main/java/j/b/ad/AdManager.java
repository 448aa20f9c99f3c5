/*
 * Decides whether a details-screen button press first shows an interstitial template ad, then
 * carries out that button's action. loadInteractionAd requests the ad only when ads are not
 * disabled and the config's ad2 flag equals 1; otherwise the action runs at once, and after a
 * request NativeExpressAdLoader and ExpressAdInteractionListener call back into onDetailsClick.
 * onDetailsClick dispatches on the clicked view's id to close the activity, request storage
 * permissions before loading, save the image to the favourites list, or share its URL.
 * SingletonHolder keeps one shared instance.
 */
package j.b.ad;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import common.helper.app.storage.prefs.PrefsListUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.ArrayList;

import jun.fan.cartoon.R;

import j.a.a.permission.PermissionFragment;
import app.ui.presenter.DetailsLoadStarter;
import stark.app.base.activity.DetailsActivity;
import stark.app.base.bean.DetailsBean;
import stark.common.core.appconfig.AppConfigManager;

public final class AdManager {
	//控制台的固定codeId
	public boolean useFixedCodeId = false;
	public boolean debug;
	public boolean useFirstCodeId;

	/**
	 * 加载并展示插屏模板广告
	 */
	public void loadInteractionAd(Activity activity, String codeId, float ddWidth, float ddHeight, final ClickCallback callback) {
		// sManager is the shared AppConfigManager; an ad is requested only if ads are not disabled
		// for this activity and appConfig is non-null with ad2 == 1.
		if (!AppConfigManager.AppConfigManagerHolder.sManager.isAdDisabled(activity)) {
			AppConfigManager.AppConfig appConfig = AppConfigManager.AppConfigManagerHolder.sManager.appConfig;
			if (appConfig != null && appConfig.ad2 == 1) {
				TTAdSdk.getAdManager().requestPermissionIfNecessary(activity);
				//创建TTAdNative对象,用于调用广告请求接口
				TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
				// When useFixedCodeId is true the caller's codeId is replaced by a constant
				// string.
				if (useFixedCodeId) {
					codeId = "YOUR_AD_CODE_ID";
				}
				// One ad is requested, with the template view sized to ddWidth by ddHeight.
				AdSlot adSlot = new AdSlot.Builder()
						.setCodeId(codeId)
						.setSupportDeepLink(true)
						.setAdCount(1)
						.setExpressViewAcceptedSize(ddWidth, ddHeight)//期望模板广告view的size
						.build();

				//请求广告，调用插屏广告异步请求接口
				mTTAdNative.loadInteractionExpressAd(adSlot, new NativeExpressAdLoader(this, callback, activity));
				// Returning leaves the click action to NativeExpressAdLoader and its listener,
				// which call onDetailsClick on load error, render failure or dismissal.
				return;
			}
		}
		// Reached when no ad is requested: the action runs at once; a null callback does nothing.
		onDetailsClick(callback);
	}

	/**
	 * The callback must be a DetailsActivity.DetailsClickListener; its activity and view fields
	 * give the screen and the button pressed.
	 */
	public final void onDetailsClick(ClickCallback callback) {
		if (callback != null) {
			DetailsActivity.DetailsClickListener listener = (DetailsActivity.DetailsClickListener) callback;
			DetailsActivity activity = listener.activity;
			View view = listener.view;
			switch (view.getId()) {
				case R.id.iv_details_back:
					activity.finish();
					break;
				case R.id.iv_details_download: {
					// Looking the fragment up by tag XPermission makes repeated presses reuse one
					// headless fragment instead of adding another.
					PermissionFragment fragment = (PermissionFragment) activity.getFragmentManager().findFragmentByTag("XPermission");
					if (fragment == null) {
						fragment = new PermissionFragment();
						FragmentManager fragmentManager = activity.getFragmentManager();
						fragmentManager.beginTransaction().add(fragment, "XPermission").commitAllowingStateLoss();
						// Attaches the fragment at once, since requestPermissions below needs it
						// attached to the activity.
						fragmentManager.executePendingTransactions();
					}
					String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
							Manifest.permission.READ_EXTERNAL_STORAGE};
					DetailsLoadStarter starter = new DetailsLoadStarter(activity);
					// Stored on the fragment so onRequestPermissionsResult can start loading after
					// the request.
					fragment.callback = starter;
					// API 23 and above go through the runtime request; lower levels start
					// loading directly.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						ArrayList<String> deniedPermissions = PrefsListUtil.getDeniedPermissions(activity, permissions);
						if (deniedPermissions.size() > 0) {
							// Only the permissions getDeniedPermissions returns are requested,
							// under code 66, which PermissionFragment checks in its result
							// handler.
							String[] requestPermissions = deniedPermissions.toArray(new String[deniedPermissions.size()]);
							// Set here because SettingsClickListener reads fragment.activity for
							// the package name.
							fragment.activity = activity;
							fragment.requestPermissions(requestPermissions, 66);
							// break skips startLoading; loading now depends on the permission
							// result.
							break;
						}
					}
					// Reached below API 23 or when nothing is denied, so loading starts without a
					// request.
					starter.startLoading();
					break;
				}
				case R.id.iv_details_love: {
					String tip;
					// With favState 1 the image is appended, the list saved and favState set to 2,
					// so later presses take the else branch and only show a tip.
					if (activity.favState == 1) {
						DetailsBean detailsBean = new DetailsBean();
						detailsBean.setImageUrl(activity.imageUrl);
						detailsBean.setShowPlay(false);
						activity.detailsList.add(detailsBean);
						// The whole list, not just the new item, is passed to PrefsListUtil.putList under
						// the key "detailsBean".
						PrefsListUtil.putList("detailsBean", activity.detailsList);
						Log.e("DetailsActivity", "存储以后的：" + activity.detailsList.toString());
						activity.binding.ivDetailsLove.setImageResource(R.drawable.icon_xihuan);
						activity.favState = 2;
						tip = "已保存到喜欢中";
					} else {
						tip = "您已加入喜欢列表，请勿重复添加";
					}
					Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show();
					break;
				}
				case R.id.iv_details_share: {
					// Only the image URL is shared, as plain text through the system chooser.
					String imageUrl = activity.imageUrl;
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.putExtra(Intent.EXTRA_TEXT, imageUrl);
					activity.startActivity(Intent.createChooser(intent, "图片分享"));
					break;
				}
				// Other view ids do nothing.
				default:
					break;
			}
		}
	}

	/**
	 * Carried through the ad loaders back to onDetailsClick, which casts it to
	 * DetailsActivity.DetailsClickListener.
	 */
	public interface ClickCallback {
		void onClick();

	}

	/**
	 * Holder idiom: instance is created when SingletonHolder is first used, giving one shared
	 * AdManager.
	 */
	public static class SingletonHolder {
		public static AdManager instance = new AdManager();
	}
}
