package app.ui.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.binding.BiaoQingListBinding;
import app.base.ui.BaseViewModelFragment;
import app.viewmodel.BaseViewModel;
import j.a.a.viewmodel.BiaoQingViewModel;

import java.util.ArrayList;

import jun.fan.cartoon.R;
import stark.app.base.activity.DetailsActivity;
import stark.app.base.adapter.BiaoQingAdapter;
import stark.app.base.bean.BiaoQingBean;

public class BiaoQingFragment extends BaseViewModelFragment implements BiaoQingAdapter.ViewClickListener{
    public BiaoQingAdapter adapter;
    /**
     * Next page to request. It starts at 1, moves on when the observer receives a page, a failure recounts it.
     */
    public int page = 1;
    public ArrayList<BiaoQingBean.DataBean.ListBean> items = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_biaoqing;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(BiaoQingViewModel.class);
    }

    @Override
    public void initView() {
        ((BiaoQingListBinding)binding).rvBiaoqing.setLayoutManager(new GridLayoutManager(getActivity(),3));
        adapter=new BiaoQingAdapter();
        ((BiaoQingListBinding)binding).rvBiaoqing.setAdapter(adapter);
        adapter.setViewClickListener(this);
        ((BiaoQingViewModel) viewModel).adapter=adapter;
        // Loads the current page when the list reaches its end
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                ((BiaoQingViewModel)viewModel).loadPage(page);
            }
        });
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // Pull-to-refresh starts again from the first page
        ((BiaoQingListBinding)binding).refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before requesting, so after page 1 arrives and the observer increments it,
                // load-more continues with page 2.
                page = 1;
                ((BiaoQingViewModel)viewModel).loadPage(1);
            }
        });

    }

    @Override
    public void handleResult(Object obj) {

        // A failed request keeps the rows: the spinner stops and the next page follows the rows held
        page = (items.size() + 9) / 10 + 1;
        ((BiaoQingListBinding)binding).refreshView.setRefreshing(false);
        if (adapter.getLoadMoreModule().isLoading()) adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void initData() {
        // A view made again for a page already loaded shows the kept rows; the first observer stays
        if (((BiaoQingViewModel)viewModel).requested) { adapter.setNewInstance(items); return; }
        ((BiaoQingViewModel)viewModel).data.observe(this, new Observer<BiaoQingBean>() {
            @Override
            public void onChanged(BiaoQingBean data) {
                // Each page is appended, and the adapter is always handed the full accumulated
                // list rather than only the new rows.
                if (page == 1) items.clear();
                items.addAll(data.getData().getList());
               adapter.setNewInstance(items);
                adapter.notifyDataSetChanged();
                page++;
                // Load-more is done only once its page is in
                adapter.getLoadMoreModule().loadMoreComplete();
                ((BiaoQingListBinding)binding).refreshView.setRefreshing(false);
            }
        });
        // Only the first request depends on the view model's requested flag. The observer is
        // registered before it so that result is handled.
        if (!((BiaoQingViewModel)viewModel).requested){
            ((BiaoQingViewModel)viewModel).loadPage(page);
        }
    }

    @Override
    public void onViewClick(String url) {
        // The tapped URL reaches the detail screen as the "imageUrl" extra.
        Intent intent = new Intent(getActivity(), DetailsActivity.class);
        intent.putExtra("imageUrl",url);
        startActivity(intent);
    }
}
