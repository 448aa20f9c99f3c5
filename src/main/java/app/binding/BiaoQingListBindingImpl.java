/*
 * Binds the BiaoQing list layout. At construction, mapBindings locates the root LinearLayout, the
 * refresh view and the list. Any nonzero mDirtyFlags marks a pass as pending until executeBindings
 * runs. No bound expression reads a variable, so a pass only clears the flags, and the stored
 * fragment never changes a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.fragment.BiaoQingFragment;

import jun.fan.cartoon.R;

public class BiaoQingListBindingImpl extends BiaoQingListBinding  {

    /**
     * Maps each child view id to its slot in the bindings array: refreshView to 1 and rv_biaoqing
     * to 2. Slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshView, 1);
        sViewsWithIds.put(R.id.rv_biaoqing, 2);
    }
    /**
     * -1 sets every bit; the constructor overwrites it with 2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;

    public BiaoQingListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two mapped ids, matching the largest index, 2, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BiaoQingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding key, where
        // DataBindingUtil.getBinding looks it up.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Value 2 is the bit invalidateAll also sets. Any nonzero value keeps
            // hasPendingBindings true until executeBindings clears it.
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
        synchronized(this) {
            // There is nothing to bind, so a pass only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 5 is accepted. mViewModel is stored without a dirty bit, because executeBindings() reads
        // nothing from it.
        if (5 == variableId) {
            this.mViewModel = (BiaoQingFragment) variable;
        } else {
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
        // The local field count is 0, so no observed field exists and no change ever requests a
        // rebind.
        return false;
    }
}
