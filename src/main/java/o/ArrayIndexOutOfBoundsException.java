package o;

import android.util.Log;

/**
 * The SDK's logger. Every message goes to android.util.Log, under the SDK's tag unless the caller
 * names one, and to the back end (XlogLogger) once one is set. Message forms with arguments are String.format patterns. Levels: asInterface = info,
 * getDefaultImpl = warn, asBinder = error, setDefaultImpl(tag, ...) = debug.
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
         * Turns the debug output (the checks callers make with onTransact()) on or off.
         */
        public ActionBar onTransact(boolean debug) {
            this.debug = debug;
            return this;
        }

        public boolean asBinder() {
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
    public static ActionBar setDefaultImpl() {
        return config;
    }

    /**
     * Whether debug output is on.
     */
    public static boolean onTransact() {
        return config.asBinder();
    }

    /**
     * Same switch as onTransact(), for callers that read it once.
     */
    public static boolean asBinder() {
        return config.asBinder();
    }

    // info

    public static void asInterface(String msg) {
        print(Log.INFO, TAG, msg, null);
    }

    public static void asInterface(String format, Object... args) {
        print(Log.INFO, TAG, format(format, args), null);
    }

    public static void asInterface(String tag, String format, Object... args) {
        print(Log.INFO, tag, format(format, args), null);
    }

    // warn

    public static void getDefaultImpl(String msg) {
        print(Log.WARN, TAG, msg, null);
    }

    public static void getDefaultImpl(String format, Object... args) {
        print(Log.WARN, TAG, format(format, args), null);
    }

    public static void getDefaultImpl(Throwable th) {
        print(Log.WARN, TAG, null, th);
    }

    // error

    public static void asBinder(String msg) {
        print(Log.ERROR, TAG, msg, null);
    }

    public static void asBinder(String msg, Throwable th) {
        print(Log.ERROR, TAG, msg, th);
    }

    public static void asBinder(String format, Object... args) {
        print(Log.ERROR, TAG, format(format, args), null);
    }

    public static void asBinder(Throwable th) {
        print(Log.ERROR, TAG, null, th);
    }

    // debug, only while debug output is on

    public static void setDefaultImpl(String tag, String format, Object... args) {
        if (onTransact()) {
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
