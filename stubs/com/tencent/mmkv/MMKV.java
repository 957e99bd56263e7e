// Stand-in for Tencent's MMKV key-value store (com.tencent:mmkv). The published AAR needs its
// native library, which a plain JVM cannot load; this keeps the one call the app makes, and really
// lays out MMKV's storage directory under the app's files directory.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {
    private static String rootDir;
    private static MMKVLogLevel logLevel;

    /** Creates {@code files/mmkv} and returns its path, as MMKV's initialize does. */
    public static String initialize(Context context, MMKVLogLevel level) {
        File dir = new File(context.getFilesDir(), "mmkv");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create " + dir);
        }
        logLevel = level;
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }

    public static String getRootDir() {
        return rootDir;
    }
}
