/*
 * Declares references to the XiHuan layout's views: a back ImageView, the rvXihuan RecyclerView
 * and three TextViews (tvNoXihuan, tvXihuanDelete, tvXihuanEdit). It also holds an XiHuanActivity
 * slot. XiHuanBindingImpl passes the views in the constructor's parameter order, which is not
 * their layout index order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.app.base.activity.XiHuanActivity;

public abstract class XiHuanBinding extends ViewDataBinding {
  public final ImageView ivXihuanBack;

  public XiHuanActivity mActivity;

  public final RecyclerView rvXihuan;

  public final TextView tvNoXihuan;

  public final TextView tvXihuanDelete;

  public final TextView tvXihuanEdit;

  public XiHuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivXihuanBack, RecyclerView rvXihuan, TextView tvNoXihuan, TextView tvXihuanDelete,
      TextView tvXihuanEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivXihuanBack = ivXihuanBack;
    this.rvXihuan = rvXihuan;
    this.tvNoXihuan = tvNoXihuan;
    this.tvXihuanDelete = tvXihuanDelete;
    this.tvXihuanEdit = tvXihuanEdit;
  }
}
