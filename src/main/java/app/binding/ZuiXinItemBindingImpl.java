/*
 * Binds one ZuiXin list item by passing mItem's image_source_url into a RoundImageView through
 * ZuiXinAdapter.zuiXinImageUrl. mDirtyFlags uses bit 0x1 for a new item and 0x2 for a full
 * invalidation. setVariable and invalidateAll each set a bit and request a rebind. executeBindings
 * snapshots and clears the bits, then binds if either bit was set.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.app.base.adapter.ZuiXinAdapter;
import stark.app.base.bean.ZuiXinBean;

public class ZuiXinItemBindingImpl extends ZuiXinItemBinding  {

    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;
    public final stark.common.basic.view.RoundImageView mboundView1;

    public ZuiXinItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root LinearLayout and the RoundImageView. No id map is passed, since
        // neither view is exposed through a named field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ZuiXinItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (stark.common.basic.view.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Starting with 0x2 makes the first executeBindings() pass bind even before mItem is set, since 2 &
            // 0x3 is nonzero.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a setVariable arriving during the pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageSourceUrl = null;
        // Read once into a local, so the null check and the read use the same item even if
        // setVariable replaces it mid-pass.
        ZuiXinBean.DataBean.ListBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.image_source_url
                    itemImageSourceUrl = item.getImage_source_url();
                }
        }
        // A null item still reaches the adapter with a null URL. This happens on the first pass,
        // where the flags are 0x2 and mItem is unset.
        if ((dirtyFlags & 0x3L) != 0) {
            ZuiXinAdapter.zuiXinImageUrl(this.mboundView1, itemImageSourceUrl);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            this.mItem = (ZuiXinBean.DataBean.ListBean) variable;
            synchronized(this) {
                // Example: flags of 0 become 0x1, and the next pass sees 1 & 0x3 as nonzero and
                // rebinds the image.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2, which also passes the 0x3 mask. The assignment drops a pending 0x1 bit,
            // and both bits lead to the same work.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
