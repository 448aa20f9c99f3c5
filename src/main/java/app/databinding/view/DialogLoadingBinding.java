/*
 * Binding type for the loading dialog layout, exposing its message TextView as tvMsg so
 * LoadingDialog can set its text.
 */
package app.databinding.view;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogLoadingBinding extends ViewDataBinding {

  public final TextView tvMsg;

  public DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
  }
}
