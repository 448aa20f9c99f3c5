package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.app.base.bean.ZuiXinBean;

public abstract class ZuiXinItemBinding extends ViewDataBinding {
  /**
   * Set through setVariable with id 12; executeBindings() reads its image source URL.
   */
  public ZuiXinBean.DataBean.ListBean mItem;

  public ZuiXinItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
