package o;

// Reflective binding to Huawei's API cache manager (android.app.HwApiCacheMangerEx).
public class InetAddress {
    public static EnumConstantNotPresentException<java.lang.Void> disableCache;
    public static java.lang.Class<?> TYPE = Comparable.init(InetAddress.class, "android.app.HwApiCacheMangerEx");
}
