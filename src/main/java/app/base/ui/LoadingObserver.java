/*
 * Activity counterpart of FragmentLoadingObserver: when loading is true it updates the message of
 * a showing dialog or creates and shows a new one, and when it is false it dismisses a showing
 * dialog and clears activity.loadingDialog.
 */
package app.base.ui;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import app.model.LoadingState;
import app.ui.dialog.LoadingDialog;

public class LoadingObserver implements Observer {
    public final BaseViewModelActivity activity;

    public LoadingObserver(BaseViewModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        LoadingState loadingState = (LoadingState) data;
        if (loadingState.loading) {
            // A null or empty message leaves the dialog text unchanged, since setMessage ignores
            // it.
            String message = loadingState.message;
            Dialog dialog = activity.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                activity.loadingDialog.setMessage(message);
            } else {
                // A non-null dialog that is no longer showing is replaced, not reused.
                activity.loadingDialog = new LoadingDialog(activity.context);
                activity.loadingDialog.setMessage(message);
                activity.loadingDialog.show();
            }
        } else {
            Dialog dialog = activity.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                activity.loadingDialog.dismiss();
                activity.loadingDialog = null;
            }
        }
    }
}
