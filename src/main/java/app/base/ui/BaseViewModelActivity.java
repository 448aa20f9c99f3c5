package app.base.ui;

import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.ViewModelProvider;

import j.a.a.viewmodel.ImageListViewModel;
import app.viewmodel.BaseViewModel;
import stark.app.base.activity.ImageListActivity;

public abstract class BaseViewModelActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseActivity<DB> {
    @Override
    public DB createBinding(int layoutId) {
        DB dataBinding = androidx.databinding.DataBindingUtil.setContentView(this, layoutId);

        // init viewModel
        BaseViewModel vm = (ImageListViewModel) new ViewModelProvider(((ImageListActivity) this)).get(ImageListViewModel.class);
        this.viewModel = (VM) vm;
        if (vm != null) {
            vm.loadingState.observe(this, new LoadingObserver(this));
            VM vm1 = this.viewModel;
            vm1.resultLiveData.observe(this, new ImageListObserver(this));
        }

        return dataBinding;
    }

    public VM viewModel;
}
