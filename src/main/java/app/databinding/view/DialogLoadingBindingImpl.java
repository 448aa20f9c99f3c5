package app.databinding.view;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.R;

public class DialogLoadingBindingImpl extends DialogLoadingBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_msg, 1);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public DialogLoadingBindingImpl(d.k.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 2, sViewsWithIds));
    }

    private DialogLoadingBindingImpl(d.k.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(d.k.f.a.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        j();
    }

    @Override
    public boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean k(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void b() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
