package app.base.ui;

import androidx.databinding.ViewDataBinding;

import d.o.y;

import j.a.a.viewmodel.ImageListViewModel;
import app.viewmodel.BaseViewModel;
import stark.app.base.activity.ImageListActivity;

public abstract class BaseViewModelActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseActivity<DB> {
    @Override
    public DB createBinding(int layoutId) {
        DB dataBinding = d.k.d_2.e(this, layoutId);

        // init viewModel
        BaseViewModel vm = (ImageListViewModel) new y(((ImageListActivity) this)).a(ImageListViewModel.class);
        this.viewModel = (VM) vm;
        if (vm != null) {
            vm.loadingState.d(this, new LoadingObserver(this));
            VM vm1 = this.viewModel;
            vm1.resultLiveData.d(this, new ImageListObserver(this));
        }

        return dataBinding;
    }

    public VM viewModel;
}
