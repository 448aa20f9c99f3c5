/*
 * Forwards every value posted to the view model's resultLiveData to the fragment's handleResult.
 */
package app.base.ui;

import androidx.lifecycle.Observer;

public class FragmentResultObserver implements Observer<Object> {

    public final BaseViewModelFragment fragment;

    public FragmentResultObserver(BaseViewModelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        fragment.handleResult(data);
    }
}
