package app.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import common.helper.app.storage.prefs.PrefsListUtil;

import d.o.q;
import d.o.y;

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
        return (GalleryViewModel) new y(this).a(GalleryViewModel.class);
    }

    @Override
    public void initView() {
        // PrefsListUtil.preferences is set to the private "url" file before any getList call
        // below.
        PrefsListUtil.preferences=preferences =q().getSharedPreferences("url",Context.MODE_PRIVATE);
        items = PrefsListUtil.getList("detailsBean");
        // Only a null list switches to the empty view, and the adapter is created only on this
        // branch.
        if (PrefsListUtil.getList("detailsBean")!=null){
            ((RecyclerTextBinding)binding).recyclerView.setVisibility(View.VISIBLE);
            ((RecyclerTextBinding)binding).emptyView.setVisibility(View.GONE);
            ((RecyclerTextBinding)binding).recyclerView.setLayoutManager(new GridLayoutManager(q(),3));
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
        ((XiHuanFragmentBinding)binding).fragment = this;
        // Same null check as initView, so the observer below is registered only when the adapter
        // exists.
        if (PrefsListUtil.getList("detailsBean")!=null){
            ((GalleryViewModel)viewModel).data.d(this, new q<String>() {
                @Override
                public void a(String data) {
                    // Any value from the gallery view model just re-sets the list read in
                    // initView. The value itself is ignored.
                    adapter.setNewData(items);
                }
            });
        }

    }

}
