/*
 * Looks up the system status_bar_height dimension by name and returns its pixel size, or 0 when it
 * is not found.
 */
package lib.common.base.util;

import android.content.Context;

/**
 * 状态栏工具。
 */
public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
