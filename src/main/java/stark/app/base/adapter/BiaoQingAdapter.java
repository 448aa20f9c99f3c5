/*
 * Emoji grid adapter that binds each item to item_biaoqing with binding variable id 4.
 * loadImageUrl loads the URL with Glide and makes the item's root clickable. A tap then passes
 * that URL to the static listener.
 */
package stark.app.base.adapter;

import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import app.binding.ItemBiaoQingBaseBinding;
import app.binding.adapter.DataBindingAdapter;
import jun.fan.cartoon.R;
import stark.app.base.bean.BiaoQingBean;

/** 表情页的图片网格，点一格把图片地址交给 ViewClickListener */
public class BiaoQingAdapter extends DataBindingAdapter<BiaoQingBean.DataBean.ListBean, ItemBiaoQingBaseBinding> {
    /**
     * Static and shared by every instance, so the latest setViewClickListener wins, and it must be
     * set before any tap.
     */
    public static ViewClickListener listener;

    public BiaoQingAdapter() {
        super(R.layout.item_biaoqing, 4);
    }

    public void setViewClickListener(ViewClickListener listener) {
        BiaoQingAdapter.listener = listener;
    }

    public static void loadImageUrl(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
        // The listener goes on the root of the binding that owns this image, so a tap anywhere in
        // the cell counts.
        DataBindingUtil.findBinding(view).getRoot().setOnClickListener(v -> listener.onViewClick(url));
    }

    public interface ViewClickListener {
        void onViewClick(String url);
    }
}
