/*
 * Handles the cancel button of PermissionFragment's denied-permission dialog: it dismisses the
 * dialog, then casts the fragment's callback to DetailsLoadStarter and requires it non-null,
 * throwing if it is missing or another type.
 */
package j.a.a.permission;

import android.content.DialogInterface;

import java.util.Objects;

import app.ui.presenter.DetailsLoadStarter;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public final PermissionFragment fragment;

    public CancelClickListener(PermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PermissionCallback callback = fragment.callback;
        DetailsLoadStarter starter = (DetailsLoadStarter) callback;
        Objects.requireNonNull(starter);
    }
}
