/*
 * Binds one list item to a layout with a root LinearLayout and a rounded image view. setVariable()
 * keeps the item in the base-class field and marks flag value 1. Construction and invalidateAll()
 * reset the flags to 2. executeBindings() takes a snapshot of the flags. If either value is
 * present, it hands the item's image_source_url, or null when no item is set, to
 * BiaoQingAdapter.loadImageUrl().
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.app.base.adapter.BiaoQingAdapter;
import stark.app.base.bean.BiaoQingBean;
import stark.common.basic.view.RoundImageView;

public class ItemBiaoQingBinding extends ItemBiaoQingBaseBinding {
    public final RoundImageView image;
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public ItemBiaoQingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // With a null viewIds table, the two slots are filled from the views' binding tags: 0 is
        // the root and 1 is the image.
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
        // Only id 4 is accepted. Storing the item sets bit 1 so the next executeBindings() reloads the image.
        if (4 == variableId) {
            this.item = (BiaoQingBean.DataBean.ListBean) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            // Tells observers of this binding that property 4 changed, then schedules the pass
            // that will read the new item.
            notifyPropertyChanged(4);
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
            // Flags are read and cleared under the lock, so a set made during executeBindings() keeps its bit
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BiaoQingBean.DataBean.ListBean item = this.item;
        String currentItemImageSourceUrl = null;
        // Example: the constructor leaves the flags at 2, and 2 & 3 = 2, so a pass runs even with
        // no item. After setVariable() on a cleared binding the flags are 1, and 1 & 3 = 1. A
        // snapshot of 0 loads nothing.
        long rebindFlags = dirtyFlags & 3;
        if (!(rebindFlags == 0 || item == null)) {
            currentItemImageSourceUrl = item.getImage_source_url();
        }
        if (rebindFlags != 0) {
            // Reached with a null URL when item is null, for example on the first pass before any
            // setVariable().
            BiaoQingAdapter.loadImageUrl(image, currentItemImageSourceUrl);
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
