/*
 * Reads a saved list of DetailsBean from the "url" preferences file through PrefsListUtil, then
 * shows it in a three-column grid, or the empty view if the list is empty. initData depends on
 * initView having run first, since it reads items and, when the list is non-empty, the adapter
 * created there. The grid is filled only when the GalleryViewModel's string data changes, and the
 * string itself is never used.
 */
package app.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import common.helper.app.storage.prefs.PrefsListUtil;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.binding.RecyclerTextBinding;
import app.binding.XiHuanFragmentBinding;
import app.base.ui.BaseViewModelFragment;
import app.viewmodel.BaseViewModel;
import j.a.a.viewmodel.GalleryViewModel;

import java.util.List;

import jun.fan.cartoon.R;
import stark.app.base.adapter.XiHuanAdapter;
import stark.app.base.bean.DetailsBean;

/**
 * Shows the items stored under "detailsBean", or an empty view when there are none.
 */
public class XiHuanFragment extends BaseViewModelFragment{
    public SharedPreferences preferences;

    public XiHuanAdapter adapter;
    public List<DetailsBean> items;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_xihuan;
    }

    @Override
    public BaseViewModel createViewModel() {
        // This view model acts only as a trigger: its value is observed but never read.
        return new ViewModelProvider(this).get(GalleryViewModel.class);
    }

    @Override
    public void initView() {
        // PrefsListUtil reads through its shared preferences field, so that field must point at
        // this file before getList is called.
        PrefsListUtil.preferences=preferences =getActivity().getSharedPreferences("url",Context.MODE_PRIVATE);
        items = PrefsListUtil.getList("detailsBean");
        // Only an empty list switches to the empty view, and the adapter is created only on this
        // branch.
        if (items.size()!=0){
            ((RecyclerTextBinding)binding).recyclerView.setVisibility(View.VISIBLE);
            ((RecyclerTextBinding)binding).emptyView.setVisibility(View.GONE);
            ((RecyclerTextBinding)binding).recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
            adapter=new XiHuanAdapter();
            ((RecyclerTextBinding)binding).recyclerView.setAdapter(adapter);
        }else {
            ((RecyclerTextBinding)binding).recyclerView.setVisibility(View.GONE);
            ((RecyclerTextBinding)binding).emptyView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void handleResult(Object obj) {

    }

    @Override
    public void initData() {
        ((XiHuanFragmentBinding)binding).viewModel = this;
        // Same check as initView, so the observer below is registered only when the adapter
        // exists.
        if (items.size()!=0){
            ((GalleryViewModel)viewModel).data.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String data) {
                    // Hands over the list read in initView rather than reading preferences again,
                    // so entries saved after initView are not picked up here.
                    adapter.setNewData(items);
                }
            });
        }

    }

}
