package app.base.ui;

import d.o.q;

import stark.app.base.activity.ImageListActivity;

public class ImageListObserver implements q<Object> {
    public final BaseViewModelActivity activity;

    public ImageListObserver(BaseViewModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object data) {
        // The result itself is not used; only the activity is checked.
        if ((ImageListActivity) activity == null) {
            throw null;
        }
    }
}
