package c.h.a.e.a;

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
public class k {
    public static SharedPreferences a_4;

    public static List<DetailsBean> W(String key) {
        String json = a_4.getString(key, null);
        if (json == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new DetailsListType().getType());
    }

    public static void p0(String key, List<DetailsBean> list) {
        a_4.edit().putString(key, new Gson().toJson(list)).apply();
    }

    public static ArrayList<String> X(Activity activity, String[] permissions) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
