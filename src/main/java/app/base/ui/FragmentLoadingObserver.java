/*
 * Shows, updates or dismisses the fragment's loading dialog as LoadingState values arrive, keeping
 * at most one showing dialog in fragment.loadingDialog.
 */
package app.base.ui;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import app.model.LoadingState;
import app.ui.dialog.LoadingDialog;

public class FragmentLoadingObserver implements Observer {
    public final BaseViewModelFragment fragment;

    public FragmentLoadingObserver(BaseViewModelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        LoadingState loadingState = (LoadingState) data;
        if (loadingState.loading) {
            String message = loadingState.message;
            Dialog dialog = fragment.loadingDialog;
            // A dialog already on screen only gets the new message, so repeated loading updates
            // don't stack dialogs.
            if (dialog != null && dialog.isShowing()) {
                fragment.loadingDialog.setMessage(message);
            } else {
                fragment.loadingDialog = new LoadingDialog(fragment.context);
                fragment.loadingDialog.setMessage(message);
                fragment.loadingDialog.show();
            }
        } else {
            Dialog dialog = fragment.loadingDialog;
            // Clearing the field after dismissing lets the next loading state build a fresh dialog
            // with the current context.
            if (dialog != null && dialog.isShowing()) {
                fragment.loadingDialog.dismiss();
                fragment.loadingDialog = null;
            }
        }
    }
}
