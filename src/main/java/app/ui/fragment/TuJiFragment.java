package app.ui.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.binding.RefreshRecyclerBinding;
import app.base.ui.BaseViewModelFragment;
import app.viewmodel.BaseViewModel;
import j.a.a.viewmodel.TuJiViewModel;

import java.util.ArrayList;

import jun.fan.cartoon.R;
import stark.app.base.activity.ImageListActivity;
import stark.app.base.adapter.TuJiAdapter;
import stark.app.base.bean.TuJiBean;

public class TuJiFragment extends BaseViewModelFragment implements TuJiAdapter.ViewClickListener {
    public TuJiAdapter adapter;
    /**
     * Next page to request. It starts at 1, the data observer increments it (a failure recounts it), e.g. it is 2
     * once page 1 has arrived.
     */
    public int page = 1;
    public ArrayList<TuJiBean.DataBean.ListBean> items = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_tuji;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(TuJiViewModel.class);
    }

    @Override
    public void initView() {
        ((RefreshRecyclerBinding)binding).recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false));
        adapter=new TuJiAdapter();
        ((RefreshRecyclerBinding)binding).recyclerView.setAdapter(adapter);
        adapter.setViewClickListener(this);
        ((TuJiViewModel) viewModel).adapter=adapter;
        // Loads the current page when the list reaches its end
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                ((TuJiViewModel)viewModel).loadPage(page);

            }
        });
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // Pull-to-refresh starts again from the first page
        ((RefreshRecyclerBinding)binding).refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before requesting, so after page 1 arrives and is counted, the next
                // load-more asks for page 2.
                page = 1;
                ((TuJiViewModel)viewModel).loadPage(1);
            }
        });
    }

    @Override
    public void handleResult(Object obj) {

        // A failed request keeps the rows: the spinner stops and the next page follows the rows held
        page = (items.size() + 9) / 10 + 1;
        ((RefreshRecyclerBinding)binding).refreshLayout.setRefreshing(false);
        if (adapter.getLoadMoreModule().isLoading()) adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void initData() {
        // A view made again for a page already loaded shows the kept rows; the first observer stays
        if (((TuJiViewModel)viewModel).requested) { adapter.setNewInstance(items); return; }
        ((TuJiViewModel)viewModel).data.observe(this, new Observer<TuJiBean>() {
            @Override
            public void onChanged(TuJiBean data) {
                // Pages are appended, and the adapter gets the whole accumulated list each time,
                // not just the new rows.
                if (page == 1) items.clear();
                items.addAll(data.getData().getList());
                adapter.setNewInstance(items);
                adapter.notifyDataSetChanged();
                page++;
                // Load-more is done only once its page is in
                adapter.getLoadMoreModule().loadMoreComplete();
                ((RefreshRecyclerBinding)binding).refreshLayout.setRefreshing(false);
            }
        });
        // The first page is requested only while the view model's requested flag is false. The
        // observer above is registered first to receive it.
        if (!((TuJiViewModel)viewModel).requested){
            ((TuJiViewModel)viewModel).loadPage(page);
        }
    }

    @Override
    public void onViewClick(TuJiBean.DataBean.ListBean listBean) {
        Intent intent = new Intent(getActivity(), ImageListActivity.class);
        // ImageListActivity gets the tapped item's id and name as the "imageId" and "imageName"
        // extras.
        intent.putExtra("imageId",listBean.getId());
        intent.putExtra("imageName",listBean.getName());
        startActivity(intent);
    }
}
