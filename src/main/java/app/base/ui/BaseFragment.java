package app.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.ui.dialog.LoadingDialog;
import app.viewmodel.BaseViewModel;

public abstract class BaseFragment<DB extends ViewDataBinding> extends Fragment {

    @Override
    public void O(Context context) {
        super.O(context);
        this.context = context;
    }

    @Override
    public void L(Bundle savedInstanceState) {
        D = true;
        activity = q();
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Override
    public View U(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        BaseViewModelFragment fragment = (BaseViewModelFragment) this;

        // create dataBinding
        ViewDataBinding dataBinding = d.k.d_2.d(inflater, layoutId, container, false);

        // create viewModel
        BaseViewModel vm = fragment.createViewModel();
        fragment.viewModel = vm;
        if (vm != null) {
            vm.loadingState.d(fragment, new FragmentLoadingObserver(fragment));
            BaseViewModel vm1 = fragment.viewModel;
            vm1.resultLiveData.d(fragment, new FragmentResultObserver(fragment));
        }
        binding = (DB) dataBinding;
        return dataBinding.e;
    }

    @Override
    public void V() {
        D = true;
        if (binding != null) {
            binding.l();
        }
    }

    public DB binding;
    public Context context;
    public d.m.d.e_2 activity;
    public LoadingDialog loadingDialog;
}
