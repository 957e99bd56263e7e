package o;

// Reflective binding to android.app.AlarmManager's stored target SDK.
public class Iterable {
    public static Double<java.lang.Integer> mTargetSdkVersion;
    public static java.lang.Class<?> TYPE = Comparable.init(Iterable.class, "android.app.AlarmManager");
}
