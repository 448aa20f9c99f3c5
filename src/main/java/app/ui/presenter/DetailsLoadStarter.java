/*
 * Starts the details loading work held in DetailsLoader. The activity and its imageUrl travel
 * through DetailsLoader's static fields rather than arguments, so they must be written before the
 * thread starts.
 */
package app.ui.presenter;

import j.a.a.permission.DetailsLoader;
import j.a.a.permission.PermissionCallback;

import stark.app.base.activity.DetailsActivity;

public class DetailsLoadStarter implements PermissionCallback {

    public final DetailsActivity activity;

    public void startLoading() {
        // 把当前页面和图片地址交给加载任务，再在后台线程执行
        DetailsLoader.activity = activity;
        DetailsLoader.imageUrl = activity.imageUrl;
        new Thread(DetailsLoader.task).start();
    }

    public DetailsLoadStarter(DetailsActivity activity) {
        this.activity = activity;
    }
}
