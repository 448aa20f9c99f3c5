/*
 * Base fragment that inflates a data-binding layout, attaches a view model supplied by the
 * subclass, and connects its loading and result LiveData to the dialog and result observers. The
 * framework calls onAttach, then onCreateView, then onActivityCreated, so context, binding and
 * viewModel are all set before initView and initData run.
 */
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
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        // Unlike BaseActivity, views are set up here before data.
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        // Every concrete subclass must extend BaseViewModelFragment, because any other subclass
        // fails this cast.
        BaseViewModelFragment fragment = (BaseViewModelFragment) this;

        // create dataBinding
        ViewDataBinding dataBinding = androidx.databinding.DataBindingUtil.inflate(inflater, layoutId, container, false);

        // create viewModel
        BaseViewModel vm = fragment.createViewModel();
        fragment.viewModel = vm;
        if (vm != null) {
            // With the fragment as lifecycle owner, both observers get values only while the
            // fragment is at least started.
            vm.loadingState.observe(fragment, new FragmentLoadingObserver(fragment));
            vm.resultLiveData.observe(fragment, new FragmentResultObserver(fragment));
        }
        binding = (DB) dataBinding;
        return dataBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
        }
    }

    public DB binding;
    public Context context;
    public androidx.fragment.app.FragmentActivity activity;
    public LoadingDialog loadingDialog;
}
