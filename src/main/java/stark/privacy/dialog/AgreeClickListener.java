/*
 * Dialog button listener that reports acceptance through onPrivacyResult(true). The stored
 * callback must be a FirstRunHandler, or the cast throws ClassCastException on click.
 */
package stark.privacy.dialog;

import android.content.DialogInterface;

import app.ui.presenter.FirstRunHandler;

public class AgreeClickListener implements DialogInterface.OnClickListener {
    public final PrivacyDialogCallback callback;

    public AgreeClickListener(PrivacyDialog privacyContractDialog, PrivacyDialogCallback privacyContractCallback) {
        this.callback = privacyContractCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((FirstRunHandler)callback).onPrivacyResult(true);
    }
}
