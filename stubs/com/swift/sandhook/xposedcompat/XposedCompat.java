// Stand-in for SandHook's Xposed-compatible layer (com.swift.sandhook.xposedcompat.XposedCompat),
// which generates hook bridge classes into a cache directory on an Android device. The JVM has no
// ART to hook, so no classes are generated; the cache directory set by the caller is only stored.
package com.swift.sandhook.xposedcompat;

import java.io.File;

public class XposedCompat {
    public static volatile File cacheDir;
}
