/*
 * Base holding the rounded avatar image and the selector image that its subclass maps from the
 * layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemXiHuanBaseBinding extends ViewDataBinding {
    public final RoundImageView avatarImage;
    public final ImageView selectorImage;

    /**
     * Both views are fixed here and stay final for the binding's life.
     */
    public ItemXiHuanBaseBinding(Object bindingComponent, View view, int localFieldCount, RoundImageView avatarImage, ImageView selectorImage) {
        super(bindingComponent, view, localFieldCount);
        this.avatarImage = avatarImage;
        this.selectorImage = selectorImage;
    }
}
