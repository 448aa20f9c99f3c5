/*
 * Binds the details layout, fetching the root LinearLayout and five image views once through
 * mapBindings. There are no bound variables or expressions: setVariable keeps nothing. The dirty
 * flag, set to 1 by the constructor and by invalidateAll, only signals a scheduled pass, which
 * executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import jun.fan.cartoon.R;

public class DetailsBindingImpl extends DetailsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_details_back, 1);
        sViewsWithIds.put(R.id.iv_details_love, 2);
        sViewsWithIds.put(R.id.iv_details_iamges, 3);
        sViewsWithIds.put(R.id.iv_details_download, 4);
        sViewsWithIds.put(R.id.iv_details_share, 5);
    }
    /**
     * Starts as -1, with every bit set, until the constructor replaces it with 1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;

    public DetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five mapped ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so the indices jump: download is slot
        // 4, the picture slot 3 and love slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (stark.common.basic.view.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // This binding uses bit 1 where the others use 2. Only nonzero versus zero matters,
            // since no code here tests a specific bit.
            mDirtyFlags = 1L;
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
        synchronized(this) {
            // With no expressions, the pass just resets the flag to zero.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, since this binding has no variable
        // field.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
