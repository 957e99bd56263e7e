/*
 * Holds a static slot for the LoadedApk component factory, with TYPE set at class load from
 * Comparable.init and the class name.
 */
package o;

public class LoadedApkReflection {
    public static Double<android.app.AppComponentFactory> mAppComponentFactory;
    public static java.lang.Class<?> TYPE = Comparable.init(LoadedApkReflection.class, "android.app.LoadedApk");
}
