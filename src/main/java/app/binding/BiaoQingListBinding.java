/*
 * Declares the view handles for a layout with a SwipeRefreshLayout and a RecyclerView, plus a
 * BiaoQingFragment slot. BiaoQingListBindingImpl passes the views it finds in the inflated layout
 * to the constructor and fills the slot through setVariable.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.fragment.BiaoQingFragment;

public abstract class BiaoQingListBinding extends ViewDataBinding {
  public final SwipeRefreshLayout refreshView;

  public final RecyclerView rvBiaoqing;

  public BiaoQingFragment mViewModel;

  public BiaoQingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshView, RecyclerView rvBiaoqing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshView = refreshView;
    this.rvBiaoqing = rvBiaoqing;
  }
}
