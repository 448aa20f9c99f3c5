/*
 * Dialog in a fixed-size, centered window that shows one message and ignores touches outside it;
 * the observers create it and change its text through setMessage.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import app.R;
import app.databinding.view.DialogLoadingBinding;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
        this.setCanceledOnTouchOutside(false);

        // create binding
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = (DialogLoadingBinding) androidx.databinding.DataBindingUtil.inflate(
                inflater, R.layout.dialog_loading, null, false
        );
        setContentView(binding.getRoot());

        // dialog size
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Converts 150 by 110 dp to pixels, adding 0.5 so truncation rounds. At density 1.5 the
        // width is 225.5, cut to 225, and the height is 165.5, cut to 165.
        layoutParams.width = (int) (150 * context.getResources().getDisplayMetrics().density + 0.5f);
        layoutParams.height = (int) (110 * context.getResources().getDisplayMetrics().density + 0.5f);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    public void setMessage(String msg) {
        // Null or empty text is ignored, so the previous message stays.
        if (TextUtils.isEmpty(msg)) return;
        binding.tvMsg.setText(msg);
    }

    public DialogLoadingBinding binding;
}
