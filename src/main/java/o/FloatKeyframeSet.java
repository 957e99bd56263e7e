package o;

/**
 * Mirror of dalvik.system.VMRuntime (see Comparable.init); a member the runtime lacks stays null.
 */
public class FloatKeyframeSet {
    public static FunctionalInterface<java.lang.Object> getRuntime;
    public static EnumConstantNotPresentException<java.lang.Boolean> isJavaDebuggable;
    @Error(int.class)
    public static EnumConstantNotPresentException<java.lang.Void> setTargetSdkVersion;
    public static java.lang.Class<?> TYPE = Comparable.init(FloatKeyframeSet.class, "dalvik.system.VMRuntime");
}
