package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.fragment.BiZhiFragment;

/**
 * Same view fields as BiaoQingListBinding, including the name rvBiaoqing, but mViewModel is typed
 * BiZhiFragment.
 */
public abstract class ListFragmentBinding extends ViewDataBinding {
  public final SwipeRefreshLayout refreshView;

  public final RecyclerView rvBiaoqing;

  public BiZhiFragment mViewModel;

  public ListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshView, RecyclerView rvBiaoqing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshView = refreshView;
    this.rvBiaoqing = rvBiaoqing;
  }
}
