/*
 * Binds the image list layout, holding its root LinearLayout, back icon, title TextView and
 * RecyclerView. A nonzero mDirtyFlags marks a pass as pending. The constructor and invalidateAll
 * set it to 2 and request a rebind, and executeBindings resets it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import jun.fan.cartoon.R;

import stark.app.base.activity.ImageListActivity;

public class ImageListBindingImpl extends ImageListBinding  {

    /**
     * Maps iv_images_list_back, tv_image_list_title and rv_image_list to slots 1, 2 and 3 of the
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_images_list_back, 1);
        sViewsWithIds.put(R.id.tv_image_list_title, 2);
        sViewsWithIds.put(R.id.rv_image_list, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;

    public ImageListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array size of 4 covers slot 0 for the root and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ImageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows ImageListBinding's constructor: the RecyclerView from slot 3
        // comes before the title from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view under the dataBinding tag key, where
        // DataBindingUtil.getBinding finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Stored without setting a dirty bit, because executeBindings() reads nothing from it. Only id 1 is
            // accepted.
            this.mActivity = (ImageListActivity) variable;
        } else {
            // Unknown ids return false, so the caller can tell the variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
