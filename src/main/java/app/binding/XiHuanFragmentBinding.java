/*
 * Binds a layout whose LinearLayout root holds a RecyclerView and a text view. The two are mapped
 * through viewIds and handed to RecyclerTextBinding as recyclerView and emptyView. setVariable()
 * records the XiHuanFragment for id 11. No expression is evaluated, so the dirty flags only mark a
 * pending pass: construction and invalidateAll() set them to 2, and executeBindings() clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.fragment.XiHuanFragment;

import jun.fan.cartoon.R;

public class XiHuanFragmentBinding extends RecyclerTextBinding {
    /**
     * Slot 0 is the root, so rv_xihuan takes slot 1 and tv_no_xihuan takes slot 2.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.rv_xihuan, 1);
        viewIds.put(R.id.tv_no_xihuan, 2);
    }

    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public XiHuanFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private XiHuanFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] fields) {
        super(bindingComponent, root, 0, (RecyclerView) fields[1], (TextView) fields[2]);
        rootLayout = (LinearLayout) fields[0];
        rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Set before requestRebind() so that hasPendingBindings() reports work until the first executeBindings().
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean action;
        // Id 11 is the only id accepted. A value of another type throws ClassCastException, and no
        // flag is set because nothing in the pass reads it.
        if (11 == variableId) {
            this.viewModel = (XiHuanFragment) variable;
            action = true;
        } else {
            action = false;
        }
        return action;
    }

    @Override
    public void executeBindings() {
        // Only the flags are cleared. No view is written, so a pass here changes nothing on
        // screen.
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
        return false;
    }
}
