/*
 * Binds the wrapper below to the platform class through Comparable; a missing class or method
 * leaves it null.
 */
package o;

import java.io.File;

// Reflective binding to android.view.HardwareRenderer.setupDiskCache(File) (before API 23).
public class Destroyable {
    @Error(File.class)
    public static FunctionalInterface<java.lang.Void> setupDiskCache;
    /**
     * Resolves setupDiskCache by reflection when this class loads; TYPE is null when the class is
     * missing.
     */
    public static java.lang.Class<?> TYPE = Comparable.init(Destroyable.class, "android.view.HardwareRenderer");
}
