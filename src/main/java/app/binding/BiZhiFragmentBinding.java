/*
 * Connects an inflated list screen to code. mapBindings() finds the root and the two views listed
 * in viewIds, and the constructor hands the refresh view and the RecyclerView to
 * ListFragmentBinding. It then tags the root so the binding can be looked up from that view.
 * Construction and invalidateAll() set the shared dirty flags and schedule a pass,
 * executeBindings() clears them, and hasPendingBindings() reads them, each under the object's
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.fragment.BiZhiFragment;

import jun.fan.cartoon.R;

/**
 * Binding for a layout whose LinearLayout root holds a refresh view and a RecyclerView. No
 * expressions are bound, so executeBindings() only clears the flags.
 */
public class BiZhiFragmentBinding extends ListFragmentBinding {
    /**
     * Maps a layout view id to its slot in the array that mapBindings() returns. Slot 0 is the
     * root, so these two views take slots 1 and 2, which is why the array size passed below is 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.refreshView, 1);
        viewIds.put(R.id.rv_bizhi, 2);
    }

    /**
     * Starts at -1 and is replaced by 2 in the constructor. hasPendingBindings() reports pending work while any bit
     * is set.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public BiZhiFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Delegates to a private constructor so the mapped array exists before super() runs,
        // because Java allows no statement ahead of the explicit constructor call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private BiZhiFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] fields) {
        super(bindingComponent, root, 0, (SwipeRefreshLayout) fields[1], (RecyclerView) fields[2]);
        rootLayout = (LinearLayout) fields[0];
        rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean action;
        // Id 3 is the only accepted id, and the cast throws ClassCastException for a value that is
        // not a BiZhiFragment. No flag is set and no pass is scheduled, because executeBindings()
        // reads nothing.
        if (3 == variableId) {
            this.mViewModel = (BiZhiFragment) variable;
            action = true;
        } else {
            action = false;
        }
        return action;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
        // Returns false because the binding was built with a local field count of 0 and watches no
        // observables.
        return false;
    }
}
