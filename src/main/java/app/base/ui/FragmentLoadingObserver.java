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
            BaseFragment baseFragment = fragment;
            String message = loadingState.message;
            Dialog dialog = baseFragment.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                baseFragment.loadingDialog.setMessage(message);
            } else {
                (baseFragment.loadingDialog = new LoadingDialog(baseFragment.context)).setMessage(message);
                baseFragment.loadingDialog.show();
            }
        } else {
            BaseFragment baseFragment = fragment;
            Dialog dialog = baseFragment.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                baseFragment.loadingDialog.dismiss();
                baseFragment.loadingDialog = null;
            }
        }
    }
}
