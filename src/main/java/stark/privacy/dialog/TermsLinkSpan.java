/*
 * Clickable span that opens the bundled terms.html asset in BaseWebviewActivity, starting from the
 * activity held by the callback. The callback must be a FirstRunHandler, or the cast fails on
 * click.
 */
package stark.privacy.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.ui.presenter.FirstRunHandler;

import stark.common.basic.base.BaseWebviewActivity;

public class TermsLinkSpan extends ClickableSpan {
    public final PrivacyDialogCallback callback;
    public TermsLinkSpan(PrivacyDialog contractDialog, PrivacyDialogCallback privacyContractCallback) {
        this.callback = privacyContractCallback;
    }

    @Override
    public void onClick(View view) {
        BaseWebviewActivity.open(((FirstRunHandler)callback).activity, "file:///android_asset/terms.html");
    }

    /**
     * Does not call super, so the default link styling is replaced by this single underline
     * change.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        //去掉链接的下划线
        ds.setUnderlineText(false);
    }
}
