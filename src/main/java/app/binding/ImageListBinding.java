/*
 * Declares the back ImageView, the title TextView and the RecyclerView of an image list layout,
 * plus an ImageListActivity slot that ImageListBindingImpl fills through setVariable. The
 * constructor receives the views in its parameter order, not their layout order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.app.base.activity.ImageListActivity;

public abstract class ImageListBinding extends ViewDataBinding {
  public final ImageView ivImagesListBack;

  public ImageListActivity mActivity;

  public final RecyclerView rvImageList;

  public final TextView tvImageListTitle;

  public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImagesListBack, RecyclerView rvImageList, TextView tvImageListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImagesListBack = ivImagesListBack;
    this.rvImageList = rvImageList;
    this.tvImageListTitle = tvImageListTitle;
  }
}
