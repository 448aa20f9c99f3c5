/*
 * Binds a layout whose RelativeLayout root holds an avatar image and a selector image. The private
 * constructor maps three slots and gives slots 1 and 2 to the base class. It clears the root's tag
 * and registers this binding on the root view. The dirty flags alone carry state: construction and
 * invalidateAll() set them to 2 and schedule a pass, and the pass resets them to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jun.fan.cartoon.R;

import stark.app.base.bean.DetailsBean;
import stark.common.basic.view.RoundImageView;

/**
 * Binding with a RelativeLayout root holding the avatar and selector images. No expressions are
 * bound, so executeBindings() only clears the flags.
 */
public class ItemXiHuanBinding extends ItemXiHuanBaseBinding {
    /**
     * Maps the two image view ids to slots 1 and 2 of the mapped array. Slot 0 is reserved for the
     * root.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_xihuan_image, 1);
        viewIds.put(R.id.iv_xihuan_selector, 2);
    }

    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public ItemXiHuanBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 covers the root plus the two images listed in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ItemXiHuanBinding(DataBindingComponent bindingComponent, View root, Object[] fields) {
        super(bindingComponent, root, 0, (RoundImageView) fields[1], (ImageView) fields[2]);
        rootLayout = (RelativeLayout) fields[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Set before requestRebind() so that hasPendingBindings() is true until the first executeBindings().
            this.dirtyFlags = 2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean action;
        // Accepts only id 10. A non-null value that is not a DetailsBean makes the cast throw
        // ClassCastException. Nothing is stored or flagged, and no pass is scheduled.
        if (10 == variableId) {
            DetailsBean bean = (DetailsBean) variable;
            action = true;
        } else {
            action = false;
        }
        return action;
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
