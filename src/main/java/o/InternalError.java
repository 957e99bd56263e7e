package o;

// Reflective binding to android.app.ActivityManagerNative: getDefault() gives the IActivityManager.
public class InternalError {
    public static FunctionalInterface<java.lang.Object> getDefault;
    public static java.lang.Class<?> TYPE = Comparable.init(InternalError.class, "android.app.ActivityManagerNative");
}
