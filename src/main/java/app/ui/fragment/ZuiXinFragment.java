package app.ui.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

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
     * Next page to request. It starts at 1, the data observer advances it, a failure recounts it.
     */
    public int page = 1;
    public ArrayList<ZuiXinBean.DataBean.ListBean> items = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_zuixin;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(ZuiXinViewModel.class);
    }

    @Override
    public void initView() {
        ((RefreshRecyclerListBinding)binding).recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        adapter=new ZuiXinAdapter();
        ((RefreshRecyclerListBinding)binding).recyclerView.setAdapter(adapter);
        adapter.setViewClickListener(this);
        ((ZuiXinViewModel) viewModel).adapter=adapter;
        // Loads the current page when the list reaches its end
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                ((ZuiXinViewModel)viewModel).loadPage(page);
            }
        });
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // Pull-to-refresh starts again from the first page
        ((RefreshRecyclerListBinding)binding).refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before requesting, so once page 1 arrives and is counted, load-more
                // continues with page 2.
                page = 1;
                ((ZuiXinViewModel)viewModel).loadPage(1);
            }
        });

    }

    @Override
    public void handleResult(Object obj) {

        // A failed request keeps the rows: the spinner stops and the next page follows the rows held
        page = (items.size() + 9) / 10 + 1;
        ((RefreshRecyclerListBinding)binding).refreshLayout.setRefreshing(false);
        if (adapter.getLoadMoreModule().isLoading()) adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void initData() {
        // A view made again for a page already loaded shows the kept rows; the first observer stays
        if (((ZuiXinViewModel)viewModel).requested) { adapter.setNewInstance(items); return; }
        ((ZuiXinViewModel)viewModel).data.observe(this, new Observer<ZuiXinBean>() {
            @Override
            public void onChanged(ZuiXinBean data) {
                // Each page is appended, and the adapter always receives the whole accumulated
                // list rather than only the new rows.
                if (page == 1) items.clear();
                items.addAll(data.getData().getList());
               adapter.setNewInstance(items);
                adapter.notifyDataSetChanged();
                page++;
                // Load-more is done only once its page is in
                adapter.getLoadMoreModule().loadMoreComplete();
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
        Intent intent =new Intent(getActivity(), DetailsActivity.class);
        intent.putExtra("imageUrl",url);
        startActivity(intent);
    }
}
