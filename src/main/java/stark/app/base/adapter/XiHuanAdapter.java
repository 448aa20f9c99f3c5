/*
 * Favourites grid adapter that binds DetailsBean items to item_xihuan with variable id 10. That
 * binding evaluates no expressions, so show fills the views by hand: Glide loads imageUrl into the
 * avatar image, and the selector's selected state copies showPlay. XiHuanAdapterBack calls show
 * too.
 */
package stark.app.base.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.binding.ItemXiHuanBinding;
import app.binding.ItemXiHuanBaseBinding;
import app.binding.adapter.DataBindingAdapter;
import jun.fan.cartoon.R;
import stark.app.base.bean.DetailsBean;

/**
 * The favourites page grid: each item_xihuan shows the saved image and its selection mark.
 */
public class XiHuanAdapter extends DataBindingAdapter<DetailsBean, ItemXiHuanBinding> {

    public XiHuanAdapter() {
        super(R.layout.item_xihuan, 10);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemXiHuanBinding> holder, DetailsBean item) {
        super.convert(holder, item);
        show(holder.getDataBinding(), item);
    }

    public static void show(ItemXiHuanBaseBinding binding, DetailsBean bean) {
        Glide.with(binding.avatarImage).load(bean.getImageUrl()).into(binding.avatarImage);
        binding.selectorImage.setSelected(bean.isShowPlay());
    }
}
