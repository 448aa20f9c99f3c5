package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.app.base.bean.ImageListBean;

/**
 * Base holding the bound list item. It is null until the subclass's setVariable() receives variable id 6.
 */
public abstract class ItemImageBaseBinding extends ViewDataBinding {
    public ImageListBean.DataBean.ListBean item;

    public ItemImageBaseBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
