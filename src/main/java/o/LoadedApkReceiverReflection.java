/*
 * Holds a static slot for a LoadedApk member, with TYPE set at class load from Comparable.init and
 * the framework class name.
 */
package o;

public class LoadedApkReceiverReflection {
    public static Double<java.lang.Object> mReceiverResource;
    public static java.lang.Class<?> TYPE = Comparable.init(LoadedApkReceiverReflection.class, "android.app.LoadedApk");
}
