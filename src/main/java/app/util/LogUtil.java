/*
 * Logs any number of values at ERROR level under the tag "LogUtil: ".
 */
package app.util;

import android.util.Log;

public final class LogUtil {

    public static void log(Object... args) {
        printArgs(Log.ERROR, tag, args);
    }

    public static void printArgs(int type, String tag, Object... args) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0, size = args.length; i < size; i++) {
            Object arg = args[i];
            // Each argument gets its own line; for example, log("a", null) prints "ARGS[0] = a"
            // and then "ARGS[1] = null". With no arguments the message is empty.
            sb.append("ARGS").append("[").append(i).append("]")
                    .append(" = ").append(arg == null ? "null" : arg.toString())
                    .append(LINE_SEPARATOR);
        }
        Log.println(type, tag, sb.toString());
    }

    private static final String tag = "LogUtil: ";

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
}
