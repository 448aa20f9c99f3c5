/*
 * Answers the ad's dislike dialog with a toast on the loader's activity for each outcome: a long
 * one when a reason is selected or on refuse, a short one on cancel; onShow does nothing.
 */
package j.b.ad;

import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
	public final NativeExpressAdLoader loader;

	public DislikeCallback(NativeExpressAdLoader loader) {
		this.loader = loader;
	}

	@Override
	public void onShow() {

	}

	@Override
	public void onSelected(int position, String value) {
		String tip = "\t\t\t\t\t\t\t感谢您的反馈!\t\t\t\t\t\t" +
				"\n我们将为您带来更优质的广告体验";
		Toast.makeText(loader.activity, tip, Toast.LENGTH_LONG).show();
	}

	@Override
	public void onCancel() {
		Toast.makeText(loader.activity, "点击取消 ", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onRefuse() {
		Toast.makeText(loader.activity, "您已成功提交反馈，请勿重复提交哦！", Toast.LENGTH_LONG).show();
	}
}
