/*
 * Binds one list item to a layout holding a root LinearLayout and a plain ImageView. setVariable()
 * stores the item and marks flag value 1, while construction and invalidateAll() reset the flags
 * to 2. executeBindings() snapshots and clears the flags under the lock. If any of the low two
 * bits was set, it passes the item's image_source_url, or null, to
 * ImageListAdapter.loadImageUrl().
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.app.base.adapter.ImageListAdapter;
import stark.app.base.bean.ImageListBean;

public class ItemImageBinding extends ItemImageBaseBinding {
    public final ImageView image;
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public ItemImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // No viewIds table is given, so slots come from the views' binding tags: root at 0 and
        // image at 1.
        Object[] fields = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        rootLayout = (LinearLayout) fields[0];
        rootLayout.setTag(null);
        image = (ImageView) fields[1];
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
        // Only variable id 6 is accepted. Bit 1 is set so the next executeBindings() reloads the image.
        if (6 == variableId) {
            this.item = (ImageListBean.DataBean.ListBean) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            notifyPropertyChanged(6);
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
            // The snapshot is taken and cleared in one locked step, so a setVariable() that lands
            // during this pass leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String currentItemImageSourceUrl = null;
        ImageListBean.DataBean.ListBean item = this.item;


        // Example: flags of 2 after construction give 2 & 3 = 2, so the image loads even when item
        // is null. Flags of 1 after setVariable() give 1 & 3 = 1. Flags of 0 skip the load.
        long rebindFlags = dirtyFlags & 3;
        if (!(rebindFlags == 0 || item == null)) {
            currentItemImageSourceUrl = item.getImage_source_url();
        }
        if (rebindFlags != 0) {
            // The URL stays null when item is null, and the loader still receives the view.
            ImageListAdapter.loadImageUrl(image, currentItemImageSourceUrl);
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
