package app.ui.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c.a.a.a.a.f.f_2;

import d.o.q;
import d.o.y;

import app.binding.RefreshRecyclerListBinding;
import app.base.ui.BaseViewModelFragment;
import app.viewmodel.BaseViewModel;
import j.a.a.viewmodel.ZuiXinViewModel;

import java.util.ArrayList;

import jun.fan.cartoon.R;
import stark.app.base.activity.DetailsActivity;
import stark.app.base.adapter.ZuiXinAdapter;
import stark.app.base.bean.ZuiXinBean;

public class ZuiXinFragment extends BaseViewModelFragment implements ZuiXinAdapter.ViewClickListener{
    public ZuiXinAdapter adapter;
    /**
     * Next page to request. It starts at 1 and only the data observer advances it.
     */
    public int page = 1;
    public ArrayList<ZuiXinBean.DataBean.ListBean> items = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_zuixin;
    }

    @Override
    public BaseViewModel createViewModel() {
        return (ZuiXinViewModel) new y(this).a(ZuiXinViewModel.class);
    }

    @Override
    public void initView() {
        ((RefreshRecyclerListBinding)binding).recyclerView.setLayoutManager(new GridLayoutManager(q(),3));
        adapter=new ZuiXinAdapter();
        ((RefreshRecyclerListBinding)binding).recyclerView.setAdapter(adapter);
        adapter.setViewClickListener(this);
        ((ZuiXinViewModel) viewModel).adapter=adapter;
        // Loads the current page when the list reaches its end
        adapter.getLoadMoreModule().a = new f_2() {
            @Override
            public void a() {
                adapter.getLoadMoreModule().h(true);
                ((ZuiXinViewModel)viewModel).loadPage(page);
                adapter.getLoadMoreModule().f();
            }
        };
        adapter.getLoadMoreModule().h(true);
        // Pull-to-refresh starts again from the first page
        ((RefreshRecyclerListBinding)binding).refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.h_2() {
            @Override
            public void a() {
                // Reset before requesting, so once page 1 arrives and is counted, load-more
                // continues with page 2.
                page = 1;
                ((ZuiXinViewModel)viewModel).loadPage(1);
            }
        });

    }

    @Override
    public void handleResult(Object obj) {

    }

    @Override
    public void initData() {
        ((ZuiXinViewModel)viewModel).data.d(this, new q<ZuiXinBean>() {
            @Override
            public void a(ZuiXinBean data) {
                // Each page is appended, and the adapter always receives the whole accumulated
                // list rather than only the new rows.
                items.addAll(data.getData().getList());
               adapter.setNewInstance(items);
                page++;
                ((RefreshRecyclerListBinding)binding).refreshLayout.setRefreshing(false);
            }
        });
        // The first page is requested only while the view model's requested flag is false. The
        // observer above is registered first so that page is handled.
        if (!((ZuiXinViewModel)viewModel).requested){
            ((ZuiXinViewModel)viewModel).loadPage(page);
        }
    }

    @Override
    public void onViewClick(String url) {
        // The detail screen receives the tapped URL as the "imageUrl" extra.
        Intent intent =new Intent(q(), DetailsActivity.class);
        intent.putExtra("imageUrl",url);
        B0(intent);
    }
}
