/*
 * Static handles on LoadedApk members; TYPE, initialized last, hands this class and the platform
 * class name to Comparable.init as the class loads.
 */
package o;

import android.app.Application;
import android.app.Instrumentation;

// Reflective binding to the hidden android.app.LoadedApk.
public class StackTraceElement {
    /**
     * Parameter types of makeApplication: a boolean, then an Instrumentation.
     */
    @Error({boolean.class, Instrumentation.class})
    public static EnumConstantNotPresentException<Application> makeApplication;
    public static Double<Application> mApplication;
    public static Cloneable mSecurityViolation;
    public static EnumConstantNotPresentException<ClassLoader> getClassLoader;
    public static Double<java.lang.Object> mDisplayAdjustments;
    public static java.lang.Class<?> TYPE = Comparable.init(StackTraceElement.class, "android.app.LoadedApk");
}
