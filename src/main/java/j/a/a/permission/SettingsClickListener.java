/*
 * Handles the positive button of PermissionFragment's denied-permission dialog: it dismisses the
 * dialog and opens this app's system details-settings screen, started from the fragment with
 * request code 55.
 */
package j.a.a.permission;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class SettingsClickListener implements DialogInterface.OnClickListener {
    public final PermissionFragment fragment;

    public SettingsClickListener(PermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Relies on fragment.activity, which AdManager sets before calling requestPermissions.
        Uri uri = Uri.fromParts("package", fragment.activity.getPackageName(), null);
        intent.setData(uri);
        fragment.startActivityForResult(intent, 55);
    }
}
