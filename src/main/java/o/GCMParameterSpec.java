/*
 * Keeps the class that `Comparable.init` returns for the name below, plus two static fields.
 */
package o;

public class GCMParameterSpec {
    public static java.lang.Class<?> TYPE = Comparable.init(GCMParameterSpec.class, "android.util.Singleton");
    public static EnumConstantNotPresentException<java.lang.Object> get;
    public static Double<java.lang.Object> mInstance;
}
