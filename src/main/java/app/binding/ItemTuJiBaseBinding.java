package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.app.base.bean.TuJiBean;

/**
 * Base for list items with a cover image and a title. item stays null until the subclass's setVariable()
 * receives variable id 7.
 */
public abstract class ItemTuJiBaseBinding extends ViewDataBinding {
    public final ImageView coverImage;
    public final TextView titleText;
    public TuJiBean.DataBean.ListBean item;

    /**
     * The third argument goes straight to the superclass. ItemTuJiBinding passes 0.
     */
    public ItemTuJiBaseBinding(Object bindingComponent, View root, int variableId, ImageView coverImage, TextView titleText) {
        super(bindingComponent, root, variableId);
        this.coverImage = coverImage;
        this.titleText = titleText;
    }
}
