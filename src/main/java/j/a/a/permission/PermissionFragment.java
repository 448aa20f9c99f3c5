/*
 * Headless retained fragment that receives runtime-permission results, which AdManager requests
 * after storing a DetailsLoadStarter in callback and the activity in activity. When
 * getDeniedPermissions returns an empty list it starts loading through the callback. When a denied
 * permission can no longer show a rationale, it shows a dialog whose buttons are handled by
 * SettingsClickListener and CancelClickListener. onDestroy clears both references.
 */
package j.a.a.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Bundle;

import common.helper.app.storage.prefs.PrefsListUtil;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.presenter.DetailsLoadStarter;

public class PermissionFragment extends Fragment {

    public Activity activity;
    public PermissionCallback callback;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 66 is handled, the code AdManager passes to requestPermissions.
        if (requestCode == 66) {
            PermissionCallback callback;
            ArrayList<String> deniedPermissions = PrefsListUtil.getDeniedPermissions(getActivity(), permissions);
            // When getDeniedPermissions returns a non-empty list, at most one dialog is shown, and the
            // method returns without calling the callback.
            if (deniedPermissions.size() > 0) {
                //权限被拒绝
                for (int index = 0; index < deniedPermissions.size(); index++) {
                    //被选中了不再提示
                    if (!shouldShowRequestPermissionRationale(deniedPermissions.get(index))) {
                        new AlertDialog
                                .Builder(getActivity())
                                .setTitle("权限被拒绝")
                                .setMessage("权限管理-->打开拒绝的权限")
                                .setPositiveButton("去打开", new SettingsClickListener(this))
                                .setNegativeButton("取消", new CancelClickListener(this))
                                .show();
                        return;
                    }
                }
                // Reached when every denied permission can still show a rationale; no dialog is
                // shown.
                callback = this.callback;
                DetailsLoadStarter starter = (DetailsLoadStarter) callback;
                Objects.requireNonNull(starter);
            } else {
                //权限全部给予
                callback = this.callback;
                // The check is needed because onDestroy sets callback to null.
                if (callback != null) {
                    ((DetailsLoadStarter) callback).startLoading();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps activity and callback, set by AdManager, across recreation
        // of the host activity.
        setRetainInstance(true);
    }

    @Override
    public void onDestroy() {
        activity = null;
        callback = null;
        super.onDestroy();
    }

}
