/*
 * Holds a static handle for RenderScript's disk-cache setup, tied to the class that TYPE names.
 */
package o;

import java.io.File;

// Reflective binding to android.renderscript.RenderScript.setupDiskCache(File) (before API 24).
public class PBEKeySpec {
    /**
     * The annotation lists the parameter types, picking the setupDiskCache form that takes one
     * File.
     */
    @Error(File.class)
    public static FunctionalInterface<java.lang.Void> setupDiskCache;
    public static java.lang.Class<?> TYPE = Comparable.init(PBEKeySpec.class, "android.renderscript.RenderScript");
}
