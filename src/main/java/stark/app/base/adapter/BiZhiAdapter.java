/*
 * Wallpaper grid adapter that binds each item to item_bizhi through binding variable id 2.
 * loadImageUrl loads the URL into the image with Glide, then sets a click listener on the item's
 * root. That listener reports the URL to the static listener.
 */
package stark.app.base.adapter;

import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import app.binding.ItemBiZhiBaseBinding;
import app.binding.adapter.DataBindingAdapter;
import jun.fan.cartoon.R;
import stark.app.base.bean.BiZhiBean;

/** 壁纸页的图片网格，点一格把图片地址交给 ViewClickListener */
public class BiZhiAdapter extends DataBindingAdapter<BiZhiBean.DataBean.ListBean, ItemBiZhiBaseBinding> {
    /**
     * Static, so the last setViewClickListener call from any instance wins, and it must be set
     * before a cell is tapped.
     */
    public static ViewClickListener listener;

    public BiZhiAdapter() {
        super(R.layout.item_bizhi, 2);
    }

    public void setViewClickListener(ViewClickListener listener) {
        BiZhiAdapter.listener = listener;
    }

    public static void loadImageUrl(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
        // findBinding finds the binding that owns the image, so the whole cell becomes clickable,
        // not only the image.
        DataBindingUtil.findBinding(view).getRoot().setOnClickListener(v -> listener.onViewClick(url));
    }

    public interface ViewClickListener {
        void onViewClick(String url);
    }
}
