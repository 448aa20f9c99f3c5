/*
 * Maps a fragment layout: a LinearLayout root, a refresh view and a RecyclerView. The last two are
 * passed to RefreshRecyclerListBinding, which owns them. setVariable() records the ZuiXinFragment
 * for variable id 13. The dirty flags, guarded by the object's lock, are set to 2 by construction
 * and invalidateAll() and cleared by executeBindings(). hasPendingBindings() reports whether the
 * flags are non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.fragment.ZuiXinFragment;

import jun.fan.cartoon.R;

/**
 * Same layout shape as the TuJi binding, with rv_zuixin in slot 2. executeBindings() does nothing but clear the
 * flags.
 */
public class ZuiXinFragmentBinding extends RefreshRecyclerListBinding {
    /**
     * Slot 0 is the root, so the refresh view takes slot 1 and rv_zuixin slot 2, giving the array
     * size 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.refreshView, 1);
        viewIds.put(R.id.rv_zuixin, 2);
    }

    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public ZuiXinFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ZuiXinFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] fields) {
        // The casts throw ClassCastException if the tagged views are of other types.
        super(bindingComponent, root, 0, (SwipeRefreshLayout) fields[1], (RecyclerView) fields[2]);
        rootLayout = (LinearLayout) fields[0];
        rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 2 marks the initial pass, so hasPendingBindings() is true until executeBindings() runs.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean action;
        // Id 13 is the only accepted id. The fragment is stored, but no flag is set and no pass is
        // requested.
        if (13 == variableId) {
            this.viewModel = (ZuiXinFragment) variable;
            action = true;
        } else {
            action = false;
        }
        return action;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, because no view depends on a variable.
            this.dirtyFlags = 0L;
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
