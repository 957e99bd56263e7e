package o;

import android.os.IInterface;

// Reflective binding to the hidden android.app.IWallpaperManager; fields are matched by name.
public class SafeVarargs {
    /**
     * TYPE is resolved by class name when this class loads.
     */
    public static java.lang.Class<?> TYPE = Comparable.init(SafeVarargs.class, "android.app.IWallpaperManager");

    public static class ActionBar {
        public static java.lang.Class<?> TYPE = Comparable.init(ActionBar.class, "android.app.IWallpaperManager$Stub");

        /**
         * The IBinder parameter type picks the Stub's static conversion to the wallpaper
         * interface.
         */
        @Error(android.os.IBinder.class)
        public static FunctionalInterface<IInterface> asInterface;
    }
}
