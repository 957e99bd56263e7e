package o;

// Reflective binding to the hidden android.view.DisplayAdjustments.
public class PBEParameterSpec {
    public static EnumConstantNotPresentException<java.lang.Void> setCompatibilityInfo;
    public static java.lang.Class<?> TYPE = Comparable.init(PBEParameterSpec.class, "android.view.DisplayAdjustments");
}
