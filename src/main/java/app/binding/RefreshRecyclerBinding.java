package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.fragment.TuJiFragment;

/**
 * Base for a swipe-refresh view wrapped around a RecyclerView. Both views are fixed at
 * construction; viewModel is assigned later through the subclass's setVariable().
 */
public abstract class RefreshRecyclerBinding extends ViewDataBinding {
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public TuJiFragment viewModel;

    public RefreshRecyclerBinding(Object bindingComponent, View view, int localFieldCount, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
