/*
 * Album-detail image grid adapter that binds items to item_image through binding variable id 6.
 * loadImageUrl puts the picture in with Glide and sets a click on the item's root, which hands the
 * URL to the static listener.
 */
package stark.app.base.adapter;

import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import app.binding.ItemImageBaseBinding;
import app.binding.adapter.DataBindingAdapter;
import jun.fan.cartoon.R;
import stark.app.base.bean.ImageListBean;

/** 图集详情的图片网格，点一格把图片地址交给 ViewClickListener */
public class ImageListAdapter extends DataBindingAdapter<ImageListBean.DataBean.ListBean, ItemImageBaseBinding> {
    /**
     * One static listener serves all instances; the last one set wins, and it must be set before a
     * cell is tapped.
     */
    public static ViewClickListener listener;

    public ImageListAdapter() {
        super(R.layout.item_image, 6);
    }

    public void setViewClickListener(ViewClickListener listener) {
        ImageListAdapter.listener = listener;
    }

    public static void loadImageUrl(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
        // The click is set on the root of the binding that contains this image, so the whole cell
        // responds.
        DataBindingUtil.findBinding(view).getRoot().setOnClickListener(v -> listener.onViewClick(url));
    }

    public interface ViewClickListener {
        void onViewClick(String url);
    }
}
