package o;

import android.util.Log;

/**
 * The SDK's logger. Every message goes to android.util.Log, under the SDK's tag unless the caller
 * names one, and to the back end (XlogLogger) once one is set. Message forms with arguments are String.format patterns.
 */
public final class ArrayIndexOutOfBoundsException {
    private static final String TAG = "calvitia";
    private static volatile ActionBar config = new ActionBar(false);
    // Back end that also gets every line (XlogLogger, set when the SDK is configured).
    static volatile BaseLogger backEnd;

    private ArrayIndexOutOfBoundsException() {
    }

    /**
     * Log settings, handed to the SDK with its configuration (Typeface.Activity.setLogConfig).
     */
    public static final class ActionBar {
        private volatile boolean debug;

        public ActionBar(boolean debug) {
            this.debug = debug;
        }

        /**
         * Turns the debug output (the checks callers make with isDebug()) on or off.
         */
        public ActionBar setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public boolean isDebug() {
            return debug;
        }
    }

    /**
     * Makes the given settings the active ones; called when the SDK is configured.
     */
    static void install(ActionBar settings) {
        if (settings != null) {
            config = settings;
        }
    }

    /**
     * The active log settings.
     */
    public static ActionBar settings() {
        return config;
    }

    /**
     * Whether debug output is on.
     */
    public static boolean isDebug() {
        return config.isDebug();
    }

    /**
     * Same switch as isDebug(), for callers that read it once.
     */
    public static boolean debugEnabled() {
        return config.isDebug();
    }

    // info

    public static void info(String msg) {
        print(Log.INFO, TAG, msg, null);
    }

    public static void info(String format, Object... args) {
        print(Log.INFO, TAG, format(format, args), null);
    }

    public static void info(String tag, String format, Object... args) {
        print(Log.INFO, tag, format(format, args), null);
    }

    // warn

    public static void warn(String msg) {
        print(Log.WARN, TAG, msg, null);
    }

    public static void warn(String format, Object... args) {
        print(Log.WARN, TAG, format(format, args), null);
    }

    public static void warn(Throwable th) {
        print(Log.WARN, TAG, null, th);
    }

    // error

    public static void error(String msg) {
        print(Log.ERROR, TAG, msg, null);
    }

    public static void error(String msg, Throwable th) {
        print(Log.ERROR, TAG, msg, th);
    }

    public static void error(String format, Object... args) {
        print(Log.ERROR, TAG, format(format, args), null);
    }

    public static void error(Throwable th) {
        print(Log.ERROR, TAG, null, th);
    }

    // debug, only while debug output is on

    public static void debug(String tag, String format, Object... args) {
        if (isDebug()) {
            print(Log.DEBUG, tag, format(format, args), null);
        }
    }

    private static String format(String format, Object[] args) {
        if (format == null || args == null || args.length == 0) {
            return format;
        }
        try {
            return String.format(format, args);
        } catch (java.util.IllegalFormatException e) {
            return format + " " + java.util.Arrays.toString(args);
        }
    }

    private static void print(int level, String tag, String msg, Throwable th) {
        StringBuilder text = new StringBuilder();
        if (msg != null) {
            text.append(msg);
        }
        if (th != null) {
            if (msg != null) {
                text.append('\n');
            }
            text.append(Log.getStackTraceString(th));
        }
        Log.println(level, tag == null ? TAG : tag, text.toString());
        BaseLogger logger = backEnd;
        if (logger != null) {
            logger.log(level, tag == null ? TAG : tag, text.toString());
        }
    }
}
