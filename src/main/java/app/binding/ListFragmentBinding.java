package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.fragment.BiZhiFragment;

/**
 * The same view fields as BiaoQingListBinding, with the list bound from rv_bizhi, but mViewModel is
 * typed BiZhiFragment.
 */
public abstract class ListFragmentBinding extends ViewDataBinding {
  public final SwipeRefreshLayout refreshView;

  public final RecyclerView rvBizhi;

  public BiZhiFragment mViewModel;

  public ListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshView, RecyclerView rvBizhi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshView = refreshView;
    this.rvBizhi = rvBizhi;
  }
}
