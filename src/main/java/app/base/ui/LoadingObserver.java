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
            BaseActivity baseActivity = activity;
            String message = loadingState.message;
            Dialog dialog = baseActivity.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                baseActivity.loadingDialog.setMessage(message);
            } else {
                (baseActivity.loadingDialog = new LoadingDialog(baseActivity.context)).setMessage(message);
                baseActivity.loadingDialog.show();
            }
        } else {
            BaseActivity baseActivity = activity;
            Dialog dialog = baseActivity.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                baseActivity.loadingDialog.dismiss();
                baseActivity.loadingDialog = null;
            }
        }
    }
}
