/*
 * Activity base that, while its binding is created, gets a view model through ViewModelProvider
 * and hooks its loading and result LiveData to LoadingObserver and ResultObserver.
 */
package app.base.ui;

import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;

import app.viewmodel.BaseViewModel;

public abstract class BaseViewModelActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseActivity<DB> {
    @Override
    public DB createBinding(int layoutId) {
        // The lookup needs the concrete activity to extend this class directly with real types;
        // for example, extending BaseViewModelActivity<MainViewModel, ActivityMainBinding> yields
        // MainViewModel.
        DB dataBinding = androidx.databinding.DataBindingUtil.setContentView(this, layoutId);

        // init viewModel
        // The view model's class is this activity's first type argument
        BaseViewModel vm = new ViewModelProvider(this).get((Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
        this.viewModel = (VM) vm;
        if (vm != null) {
            vm.loadingState.observe(this, new LoadingObserver(this));
            vm.resultLiveData.observe(this, new ResultObserver(this));
        }

        return dataBinding;
    }

    public VM viewModel;
}
