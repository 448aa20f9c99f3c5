/*
 * Binds the XiHuan layout by locating six views once, the root LinearLayout and five named
 * children, and exposing them as final fields. The flag handling only schedules and clears passes.
 * executeBindings writes nothing to any view, so mActivity, stored by setVariable under id 9, has
 * no effect on rendering here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import jun.fan.cartoon.R;

import stark.app.base.activity.XiHuanActivity;

public class XiHuanBindingImpl extends XiHuanBinding  {

    /**
     * Maps the child view ids to bindings slots 1 to 5. The table is static and shared by every
     * instance.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_xihuan_back, 1);
        sViewsWithIds.put(R.id.tv_xihuan_edit, 2);
        sViewsWithIds.put(R.id.rv_xihuan, 3);
        sViewsWithIds.put(R.id.tv_no_xihuan, 4);
        sViewsWithIds.put(R.id.tv_xihuan_delete, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;

    public XiHuanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids above. The count must exceed 5, the largest index
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private XiHuanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameters, so tvXihuanEdit from slot 2 is passed
        // last, and tvNoXihuan comes from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Flag 2, the invalidation bit, makes hasPendingBindings report true until the
            // scheduled pass clears it.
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
            // With no expressions, the pass just resets the flags to zero.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 9 is accepted. mActivity is stored without a dirty bit, because executeBindings() reads
        // nothing from it.
        if (9 == variableId) {
            this.mActivity = (XiHuanActivity) variable;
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
        // Always false, since this binding observes no fields.
        return false;
    }
}
