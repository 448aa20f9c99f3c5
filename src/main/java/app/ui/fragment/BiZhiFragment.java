package app.ui.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.binding.ListFragmentBinding;
import app.base.ui.BaseViewModelFragment;
import app.viewmodel.BaseViewModel;
import j.a.a.viewmodel.BiZhiViewModel;

import java.util.ArrayList;

import jun.fan.cartoon.R;
import stark.app.base.activity.DetailsActivity;
import stark.app.base.adapter.BiZhiAdapter;
import stark.app.base.bean.BiZhiBean;

public class BiZhiFragment extends BaseViewModelFragment implements BiZhiAdapter.ViewClickListener {
    public BiZhiAdapter adapter;
    /**
     * Next page to request. It starts at 1, the data observer advances it, a failure recounts it.
     */
    public int page = 1;
    public ArrayList<BiZhiBean.DataBean.ListBean> items = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_bizhi;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(BiZhiViewModel.class);
    }

    @Override
    public void initView() {
        ((ListFragmentBinding)binding).rvBizhi.setLayoutManager(new GridLayoutManager(getActivity(),3));
        adapter=new BiZhiAdapter();
        ((ListFragmentBinding)binding).rvBizhi.setAdapter(adapter);
        adapter.setViewClickListener(this);
        ((BiZhiViewModel) viewModel).adapter=adapter;
        // Loads the current page when the list reaches its end
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                ((BiZhiViewModel)viewModel).loadPage(page);

            }
        });
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // Pull-to-refresh starts again from the first page
        ((ListFragmentBinding)binding).refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before requesting, so once page 1 arrives and is counted, the next
                // load-more asks for page 2.
                page = 1;
                ((BiZhiViewModel)viewModel).loadPage(1);
            }
        });
    }

    @Override
    public void handleResult(Object obj) {

        // A failed request keeps the rows: the spinner stops and the next page follows the rows held
        page = (items.size() + 9) / 10 + 1;
        ((ListFragmentBinding)binding).refreshView.setRefreshing(false);
        if (adapter.getLoadMoreModule().isLoading()) adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void initData() {
        // A view made again for a page already loaded shows the kept rows; the first observer stays
        if (((BiZhiViewModel)viewModel).requested) { adapter.setNewInstance(items); return; }
        ((BiZhiViewModel)viewModel).data.observe(this, new Observer<BiZhiBean>() {
            @Override
            public void onChanged(BiZhiBean data) {
                // Pages are appended, and the adapter always gets the whole accumulated list, not
                // just the new rows.
                if (page == 1) items.clear();
                items.addAll(data.getData().getList());
               adapter.setNewInstance(items);
                adapter.notifyDataSetChanged();
                page++;
                // Load-more is done only once its page is in
                adapter.getLoadMoreModule().loadMoreComplete();
                ((ListFragmentBinding)binding).refreshView.setRefreshing(false);
            }
        });
        // The first page is requested only while the view model's requested flag is false. The
        // observer above is registered first so it receives that page.
        if (!((BiZhiViewModel)viewModel).requested){
            ((BiZhiViewModel)viewModel).loadPage(page);
        }

    }

    @Override
    public void onViewClick(String url) {
        // The detail screen gets the tapped URL as the "imageUrl" extra.
        Intent intent = new Intent(getActivity(), DetailsActivity.class);
        intent.putExtra("imageUrl",url);
        startActivity(intent);
    }
}
