package o;

// Reflective binding to android.app.ContextImpl's display adjustments (present before API 24).
public class NoSuchMethodError {
    public static Double<java.lang.Object> mDisplayAdjustments;
    public static java.lang.Class<?> TYPE = Comparable.init(NoSuchMethodError.class, "android.app.ContextImpl");
}
