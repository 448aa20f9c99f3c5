/*
 * Holds the root LinearLayout of a fragment layout and passes its refresh view and RecyclerView to
 * RefreshRecyclerBinding. The view ids in viewIds decide which mapped slot each view fills. The
 * array of three slots is built before the private constructor runs. setVariable() only records
 * the TuJiFragment for variable id 8. The dirty flags are set to 2 by construction and
 * invalidateAll(), reset by executeBindings() and read by hasPendingBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.fragment.TuJiFragment;

import jun.fan.cartoon.R;

/**
 * Same shape as the other fragment bindings, with rv_tuji in slot 2. No expressions are bound, so
 * executeBindings() only clears the flags.
 */
public class TuJiFragmentBinding extends RefreshRecyclerBinding {
    /**
     * Slot 0 is the root, so the refresh view takes slot 1 and rv_tuji slot 2. These two slots are
     * cast to the base-class types below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.refreshView, 1);
        viewIds.put(R.id.rv_tuji, 2);
    }

    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public TuJiFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private TuJiFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] fields) {
        // The casts fail with ClassCastException if the layout's views do not match these types.
        super(bindingComponent, root, 0, (SwipeRefreshLayout) fields[1], (RecyclerView) fields[2]);
        rootLayout = (LinearLayout) fields[0];
        rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The constructor sets bit 2 before calling requestRebind(), so hasPendingBindings() is true until executeBindings() runs.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean action;
        // Id 8 is the only id accepted. The value is stored without setting a flag, because the
        // pass reads no variable.
        if (8 == variableId) {
            this.viewModel = (TuJiFragment) variable;
            action = true;
        } else {
            action = false;
        }
        return action;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flags without touching any view. Passes here come from construction and
            // invalidateAll().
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
