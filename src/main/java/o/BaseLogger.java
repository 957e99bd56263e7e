package o;

import java.io.File;

/**
 * Back end that writes log lines somewhere of its own (XlogLogger: files under the given directory).
 * Levels are android.util.Log's (VERBOSE to ERROR).
 */
public abstract class BaseLogger {
    protected final File cacheDir;

    protected BaseLogger(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public abstract void log(int level, java.lang.String tag, java.lang.String msg);
}
