package app.base.ui;

import androidx.lifecycle.Observer;

import stark.app.base.activity.ImageListActivity;

public class ImageListObserver implements Observer<Object> {
    public final BaseViewModelActivity activity;

    public ImageListObserver(BaseViewModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        // The result itself is not used; only the activity is checked.
        if ((ImageListActivity) activity == null) {
            throw null;
        }
    }
}
