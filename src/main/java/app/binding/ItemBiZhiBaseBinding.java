package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.app.base.bean.BiZhiBean;

/**
 * Base holding the bound list item. It is null until variable id 2 reaches the subclass's setVariable().
 */
public abstract class ItemBiZhiBaseBinding extends ViewDataBinding {
    public BiZhiBean.DataBean.ListBean item;

    public ItemBiZhiBaseBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
