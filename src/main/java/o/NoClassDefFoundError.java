package o;

import android.content.Context;

// Reflective binding to the hidden android.app.ContextImpl.
public class NoClassDefFoundError {
    // The LoadedApk the context belongs to.
    public static Double<java.lang.Object> mPackageInfo;
    @Error(Context.class)
    public static EnumConstantNotPresentException<java.lang.Void> setOuterContext;
    public static EnumConstantNotPresentException<Context> getReceiverRestrictedContext;
    public static java.lang.Class<?> TYPE = Comparable.init(NoClassDefFoundError.class, "android.app.ContextImpl");
}
