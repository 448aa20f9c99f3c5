package app.base.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.ui.dialog.LoadingDialog;
import app.util.ActivityStack;

public abstract class BaseActivity<DB extends ViewDataBinding> extends androidx.appcompat.app.AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        // push current activity into stack
        synchronized (ActivityStack.getInstance()) {
            ActivityStack.activityStack.add(this);
        }

        // create binding
        binding = createBinding(getLayoutId());

        initData();
        initView();
    }

    /**
     * Sub classes can override this method to do such as providing sub binding.
     *
     * @return binding instance.
     */
    public DB createBinding(int layoutId) {
        return androidx.databinding.DataBindingUtil.setContentView(
                this, layoutId
        );
    }

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initView();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
        // pop current activity stack when destroyed
        synchronized (ActivityStack.getInstance()) {
            ActivityStack.activityStack.remove(this);
        }
    }

    public DB binding;
    public Context context;
    public LoadingDialog loadingDialog;
}
