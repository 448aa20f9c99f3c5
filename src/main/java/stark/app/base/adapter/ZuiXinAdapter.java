/*
 * Shows the latest-list images in a grid: the binding method loads each item's URL with Glide and
 * makes the whole item clickable, reporting that URL to one listener shared by every instance.
 */
package stark.app.base.adapter;

import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import app.binding.ZuiXinItemBinding;
import app.binding.adapter.DataBindingAdapter;
import jun.fan.cartoon.R;
import stark.app.base.bean.ZuiXinBean;

/** 最新页的图片网格，点一格把图片地址交给 ViewClickListener */
public class ZuiXinAdapter extends DataBindingAdapter<ZuiXinBean.DataBean.ListBean, ZuiXinItemBinding> {
    /**
     * Must be set before any item is clicked, because the click handler calls it without a check.
     */
    public static ViewClickListener listener;

    public ZuiXinAdapter() {
        super(R.layout.item_zuixin, 12);
    }

    public void setViewClickListener(ViewClickListener listener) {
        ZuiXinAdapter.listener = listener;
    }

    public static void zuiXinImageUrl(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
        // The click goes on the item's root view, not only the image.
        DataBindingUtil.findBinding(view).getRoot().setOnClickListener(v -> listener.onViewClick(url));
    }

    public interface ViewClickListener {
        void onViewClick(String url);
    }
}
