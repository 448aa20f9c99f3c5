package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.app.base.bean.BiaoQingBean;

/**
 * Base holding the bound list item. It stays null until the subclass's setVariable() receives variable id 4.
 */
public abstract class ItemBiaoQingBaseBinding extends ViewDataBinding {
    public BiaoQingBean.DataBean.ListBean item;

    public ItemBiaoQingBaseBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
