/*
 * Album list adapter binding each entry to item_tuji with variable id 7. loadImageUrl only loads
 * the cover with Glide. tuJi shows the title and makes the row's root pass the whole entry to the
 * static listener.
 */
package stark.app.base.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import app.binding.ItemTuJiBaseBinding;
import app.binding.adapter.DataBindingAdapter;
import jun.fan.cartoon.R;
import stark.app.base.bean.TuJiBean;

/** 图集列表，每行封面、名称、标题，点一行把该图集交给 ViewClickListener */
public class TuJiAdapter extends DataBindingAdapter<TuJiBean.DataBean.ListBean, ItemTuJiBaseBinding> {
    /**
     * Static, so the last listener set by any instance is used, and it must exist before a row is
     * tapped.
     */
    public static ViewClickListener listener;

    public TuJiAdapter() {
        super(R.layout.item_tuji, 7);
    }

    public void setViewClickListener(ViewClickListener listener) {
        TuJiAdapter.listener = listener;
    }

    public static void loadImageUrl(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public static void tuJi(TextView view, TuJiBean.DataBean.ListBean item) {
        // A null entry leaves the text and the row's click listener as they were.
        if (item == null) {
            return;
        }
        view.setText(item.getTitle());
        // The listener receives the whole entry, not just a URL, so it can read id, name and
        // cover.
        DataBindingUtil.findBinding(view).getRoot().setOnClickListener(v -> listener.onViewClick(item));
    }

    public interface ViewClickListener {
        void onViewClick(TuJiBean.DataBean.ListBean listBean);
    }
}
