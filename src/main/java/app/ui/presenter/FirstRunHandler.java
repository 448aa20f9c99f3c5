/*
 * Handles the privacy dialog's answer for MainActivity: agreeing stores isFirst=false in the
 * sp_config preferences, and declining finishes the activity.
 */
package app.ui.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import stark.privacy.dialog.PrivacyDialogCallback;

import stark.app.base.activity.MainActivity;

public class FirstRunHandler implements PrivacyDialogCallback {

    public final MainActivity activity;

    public void onPrivacyResult(boolean isAgree) {
        if (isAgree) {
            SharedPreferences sp = activity.getSharedPreferences("sp_config",Context.MODE_PRIVATE);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            sp.edit().putBoolean("isFirst",false).apply();
        } else {
            activity.finish();
        }
    }

    public FirstRunHandler(MainActivity activity) {
        this.activity = activity;
    }
}
