/*
 * Binds one list item to a layout holding a root LinearLayout and a rounded image view.
 * setVariable() stores the item and ORs in flag value 1. The next executeBindings() then hands the
 * item's image_source_url to BiZhiAdapter.loadImageUrl(). Construction and invalidateAll() set
 * flag value 2 instead, which also forces a load.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.app.base.adapter.BiZhiAdapter;
import stark.app.base.bean.BiZhiBean;
import stark.common.basic.view.RoundImageView;

public class ItemBiZhiBinding extends ItemBiZhiBaseBinding {
    public final RoundImageView image;
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public ItemBiZhiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // No viewIds table is passed, so the slots come from the views' binding tags: slot 0 holds
        // the root and slot 1 the image.
        Object[] fields = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        rootLayout = (LinearLayout) fields[0];
        rootLayout.setTag(null);
        image = (RoundImageView) fields[1];
        image.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean action;
        // Only variable id 2 is accepted. Bit 1 is set so the next executeBindings() reloads the image.
        if (2 == variableId) {
            this.item = (BiZhiBean.DataBean.ListBean) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            notifyPropertyChanged(2);
            super.requestRebind();
            action = true;
        } else {
            action = false;
        }
        return action;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BiZhiBean.DataBean.ListBean item = this.item;


        String bizhiCover = null;
        // Mask 3 covers both flag values. Example: after construction the flags are 2, and 2 & 3 =
        // 2, so the loader runs even if item is still null. A setVariable() on a cleared binding
        // gives 1, and 1 & 3 = 1.
        long rebindFlags = dirtyFlags & 3;
        if (!(rebindFlags == 0 || item == null)) {
            bizhiCover = item.getImage_source_url();
        }
        if (rebindFlags != 0) {
            // When item is null this passes a null URL, so the view still reaches the loader on
            // the initial pass.
            BiZhiAdapter.loadImageUrl(image, bizhiCover);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
