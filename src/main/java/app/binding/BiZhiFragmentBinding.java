package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.fragment.BiZhiFragment;

import jun.fan.cartoon.R;

/**
 * Binding for a layout whose LinearLayout root holds a refresh view and a RecyclerView. No
 * expressions are bound, so b() only clears the flags.
 */
public class BiZhiFragmentBinding extends ListFragmentBinding {
    /**
     * Maps each view id to its slot in the fields array. Slot 0 is always the root, so these ids
     * fill slots 1 and 2.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.refreshView, 1);
        viewIds.put(R.id.rv_bizhi, 2);
    }

    /**
     * Starts at -1 and is replaced by 2 in the constructor. e() reports pending work while any bit
     * is set.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public BiZhiFragmentBinding(d.k.c_2 bindingComponent, View root) {
        // 3 slots: the root plus the two mapped ids. Adding a view id to viewIds means raising
        // this count.
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 3, viewIds));
    }

    private BiZhiFragmentBinding(d.k.c_2 bindingComponent, View root, Object[] fields) {
        super(bindingComponent, root, 0, (SwipeRefreshLayout) fields[1], (RecyclerView) fields[2]);
        rootLayout = (LinearLayout) fields[0];
        rootLayout.setTag(null);

        root.setTag(d.k.f.a.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        j();
    }

    @Override
    public boolean k(int variableId, Object variable) {
        boolean action;
        // Only variable id 3 is taken. Any other id returns false and leaves viewModel unchanged.
        // Setting it does not mark the binding dirty.
        if (3 == variableId) {
            this.viewModel = (BiZhiFragment) variable;
            action = true;
        } else {
            action = false;
        }
        return action;
    }

    @Override
    public void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
