/*
 * Maps the dialog_loading layout to its binding. getDataBinder first checks the layout id, then
 * the root view's tag, and getLayoutId turns that same tag back into the id. Other layouts and
 * tags, multi-root layouts and BR ids give null or 0.
 */
package stark.common.basic;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.databinding.view.DialogLoadingBindingImpl;

/** Data-binding mapper of the basic module: binds its loading dialog layout. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Null lets a merged mapper try its other mappers.
        if (layoutId != R.layout.dialog_loading) {
            return null;
        }
        // The tag must match this layout's binding tag. A root with another tag throws instead of
        // returning null.
        if ("layout/dialog_loading_0".equals(view.getTag())) {
            return new DialogLoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + view.getTag());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // An unknown tag gives 0.
        return "layout/dialog_loading_0".equals(tag) ? R.layout.dialog_loading : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
