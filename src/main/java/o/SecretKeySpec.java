/*
 * Static handle on setupDiskCache; the TYPE initializer passes this class and the platform class
 * name to Comparable.init when the class loads.
 */
package o;

import java.io.File;

// Reflective binding to android.renderscript.RenderScriptCacheDir.setupDiskCache(File) (API 24+).
public class SecretKeySpec {
    @Error(File.class)
    public static FunctionalInterface<java.lang.Void> setupDiskCache;
    public static java.lang.Class<?> TYPE = Comparable.init(SecretKeySpec.class, "android.renderscript.RenderScriptCacheDir");
}
