package app.ui.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c.a.a.a.a.f.f_2;

import d.o.q;
import d.o.y;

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
     * Next page to request. It starts at 1 and moves on only when the observer receives a page.
     */
    public int page = 1;
    public ArrayList<BiaoQingBean.DataBean.ListBean> items = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_biaoqing;
    }

    @Override
    public BaseViewModel createViewModel() {
        return (BiaoQingViewModel) new y(this).a(BiaoQingViewModel.class);
    }

    @Override
    public void initView() {
        ((BiaoQingListBinding)binding).recyclerView.setLayoutManager(new GridLayoutManager(q(),3));
        adapter=new BiaoQingAdapter();
        ((BiaoQingListBinding)binding).recyclerView.setAdapter(adapter);
        adapter.setViewClickListener(this);
        ((BiaoQingViewModel) viewModel).adapter=adapter;
        // Loads the current page when the list reaches its end
        adapter.getLoadMoreModule().a = new f_2() {
            @Override
            public void a() {
                adapter.getLoadMoreModule().h(true);
                ((BiaoQingViewModel)viewModel).loadPage(page);
                adapter.getLoadMoreModule().f();
            }
        };
        adapter.getLoadMoreModule().h(true);
        // Pull-to-refresh starts again from the first page
        ((BiaoQingListBinding)binding).refreshView.setOnRefreshListener(new SwipeRefreshLayout.h_2() {
            @Override
            public void a() {
                // Reset before requesting, so after page 1 arrives and the observer increments it,
                // load-more continues with page 2.
                page = 1;
                ((BiaoQingViewModel)viewModel).loadPage(1);
            }
        });

    }

    @Override
    public void handleResult(Object obj) {

    }

    @Override
    public void initData() {
        ((BiaoQingViewModel)viewModel).data.d(this, new q<BiaoQingBean>() {
            @Override
            public void a(BiaoQingBean data) {
                // Each page is appended, and the adapter is always handed the full accumulated
                // list rather than only the new rows.
                items.addAll(data.getData().getList());
               adapter.setNewInstance(items);
                page++;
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
        Intent intent = new Intent(q(), DetailsActivity.class);
        intent.putExtra("imageUrl",url);
        B0(intent);
    }
}
