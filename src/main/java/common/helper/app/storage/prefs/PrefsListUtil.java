/*
 * Keeps a list of DetailsBean as a single JSON string under one SharedPreferences key, written by
 * putList and read back by getList with the list type from DetailsListType. getDeniedPermissions
 * is separate: it filters a permission array down to those the activity does not hold.
 */
package common.helper.app.storage.prefs;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import j.a.a.permission.DetailsListType;
import stark.app.base.bean.DetailsBean;

/**
 * The favourites list kept as Gson text in SharedPreferences, and the check for permissions not yet granted.
 */
public class PrefsListUtil {
    /**
     * Must be assigned before getList or putList runs, since both use it directly.
     */
    public static SharedPreferences preferences;

    public static List<DetailsBean> getList(String key) {
        String json = preferences.getString(key, null);
        // A key never written gives a new empty list rather than null.
        if (json == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new DetailsListType().getType());
    }

    public static void putList(String key, List<DetailsBean> list) {
        // The whole list is rewritten each time; apply() returns before the write reaches storage.
        preferences.edit().putString(key, new Gson().toJson(list)).apply();
    }

    public static ArrayList<String> getDeniedPermissions(Activity activity, String[] permissions) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // Result keeps the input order, and an empty array gives an empty list.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
