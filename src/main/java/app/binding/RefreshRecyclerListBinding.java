package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.fragment.ZuiXinFragment;

/**
 * Base for a swipe-refresh view around a RecyclerView, typed for ZuiXinFragment. Both views are
 * final, and viewModel is set later by the subclass's setVariable().
 */
public abstract class RefreshRecyclerListBinding extends ViewDataBinding {
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public ZuiXinFragment viewModel;

    public RefreshRecyclerListBinding(Object bindingComponent, View view, int localFieldCount, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
