package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Holds direct references to five image views of a details layout: back, download, love and share
 * icons, and a RoundImageView for the picture. DetailsBindingImpl supplies them in the
 * constructor's parameter order. That order is alphabetical by field name and differs from the
 * views' layout indices.
 */
public abstract class DetailsBinding extends ViewDataBinding {
  public final ImageView ivDetailsBack;

  public final ImageView ivDetailsDownload;

  public final RoundImageView ivDetailsIamges;

  public final ImageView ivDetailsLove;

  public final ImageView ivDetailsShare;

  public DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDetailsBack, ImageView ivDetailsDownload, RoundImageView ivDetailsIamges,
      ImageView ivDetailsLove, ImageView ivDetailsShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetailsBack = ivDetailsBack;
    this.ivDetailsDownload = ivDetailsDownload;
    this.ivDetailsIamges = ivDetailsIamges;
    this.ivDetailsLove = ivDetailsLove;
    this.ivDetailsShare = ivDetailsShare;
  }
}
