/*
 * Forwards one event id with its context to MobclickAgent for analytics reporting.
 */
package app.common.analytics.event;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * 统计事件上报（友盟）。
 */
public class AnalyticsReporter {

    public static void report(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }
}
