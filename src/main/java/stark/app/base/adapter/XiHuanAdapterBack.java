/*
 * RecyclerView adapter over a list owned by the caller. Each row inflates item_xihuan through data
 * binding and is filled by XiHuanAdapter.show. A tap flips that bean's showPlay and updates the
 * selector view at once, so the marks live in the beans themselves.
 */
package stark.app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.ItemXiHuanBaseBinding;
import jun.fan.cartoon.R;
import stark.app.base.bean.DetailsBean;

/**
 * The favourites grid of XiHuanActivity; a tap flips the item's showPlay, its selection mark.
 */
public class XiHuanAdapterBack extends RecyclerView.Adapter<XiHuanAdapterBack.Holder> {
    public final Context context;
    /**
     * Held by reference, so the toggled flags can be read by whoever owns the list.
     */
    public final List<DetailsBean> list;

    public XiHuanAdapterBack(Context context, List<DetailsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself.
        return new Holder(DataBindingUtil.<ItemXiHuanBaseBinding>inflate(LayoutInflater.from(context), R.layout.item_xihuan, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final DetailsBean bean = list.get(position);
        XiHuanAdapter.show(holder.binding, bean);
        // Each bind sets a new listener, replacing the one for the row's previous item, so a
        // recycled row toggles its current bean.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setShowPlay(!bean.isShowPlay());
                // Sets the view directly instead of notifying the adapter, so the row is not
                // rebound.
                holder.binding.selectorImage.setSelected(bean.isShowPlay());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ItemXiHuanBaseBinding binding;

        public Holder(ItemXiHuanBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
