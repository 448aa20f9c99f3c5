/*
 * Process-wide holder of live activities, which BaseActivity adds in onCreate and removes in
 * onDestroy while locking on the singleton.
 */
package app.util;

import android.app.Activity;

import java.util.Stack;

/**
 * Description: Maintain the activity stack.
 */
public class ActivityStack {

    public static ActivityStack instance;
    public static Stack<Activity> activityStack;

    /**
     * activityStack is null until the first getInstance call creates it.
     */
    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
            activityStack = new Stack<>();
        }
        return instance;
    }
}
