/*
 * Fragment base that BaseFragment.onCreateView relies on: subclasses supply the view model and
 * receive each result value.
 */
package app.base.ui;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.BaseViewModel;

public abstract class BaseViewModelFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseFragment<DB> {

    public abstract VM createViewModel();

    public abstract void handleResult(Object data);

    public VM viewModel;
}
