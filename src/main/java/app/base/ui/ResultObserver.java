package app.base.ui;

import androidx.lifecycle.Observer;

import java.util.Objects;

public class ResultObserver implements Observer<Object> {
    public final BaseViewModelActivity activity;

    public ResultObserver(BaseViewModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        // The result itself is not used; only the activity is checked.
        Objects.requireNonNull(activity);
    }
}
