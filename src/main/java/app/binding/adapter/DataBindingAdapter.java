/*
 * RecyclerView adapter built on BaseQuickAdapter that binds each item to one data-binding variable
 * of the row layout, with load-more support from LoadMoreModule.
 */
package app.binding.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class DataBindingAdapter<Data, DB extends ViewDataBinding>
        extends com.chad.library.adapter.base.BaseQuickAdapter<Data, BaseDataBindingHolder<DB>> implements LoadMoreModule {

    public int mVariable;

    public DataBindingAdapter(int layoutResId, int variableId) {
        super(layoutResId);
        this.mVariable = variableId;
    }

    @Override
    public void convert(BaseDataBindingHolder<DB> holder, Data item) {
        DB dataBinding = holder.getDataBinding();
        // A null binding is skipped. executePendingBindings applies the item at once instead of on
        // the next frame, so the recycled row shows and measures the new data.
        if (dataBinding != null) {
            dataBinding.setVariable(mVariable, item);
            dataBinding.executePendingBindings();
        }
    }
}
