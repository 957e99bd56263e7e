// Stand-in for the Log front end of Tencent Mars xlog (com.tencent.mars:mars-xlog): hands each line
// to the Xlog appender set with setLogImp; before one is set, lines are dropped.
package com.tencent.mars.xlog;

public class Log {
    private static volatile Xlog logImp;

    public static void setLogImp(Xlog imp) {
        logImp = imp;
    }

    public static void v(String tag, String msg) {
        write(Xlog.LEVEL_VERBOSE, tag, msg);
    }

    public static void d(String tag, String msg) {
        write(Xlog.LEVEL_DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        write(Xlog.LEVEL_INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        write(Xlog.LEVEL_WARNING, tag, msg);
    }

    public static void e(String tag, String msg) {
        write(Xlog.LEVEL_ERROR, tag, msg);
    }

    private static void write(int level, String tag, String msg) {
        Xlog imp = logImp;
        if (imp != null) {
            imp.write(level, tag, msg);
        }
    }
}
