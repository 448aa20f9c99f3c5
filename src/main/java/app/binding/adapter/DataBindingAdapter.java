package app.binding.adapter;

import androidx.databinding.ViewDataBinding;

import c.a.a.a.a.b.e_2;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class DataBindingAdapter<Data, DB extends ViewDataBinding>
        extends c.a.a.a.a.a<Data, BaseDataBindingHolder<DB>> implements e_2 {

    public int mVariable;

    public DataBindingAdapter(int layoutResId, int variableId) {
        super(layoutResId);
        this.mVariable = variableId;
    }

    @Override
    public void convert(BaseDataBindingHolder<DB> holder, Data item) {
        DB dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.k(mVariable, item);
            dataBinding.c();
        }
    }
}
