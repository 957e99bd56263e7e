package o;

// Reflective binding to Huawei's android.common.HwFrameworkFactory; TYPE is null on other builds.
public class URI {
    private static FunctionalInterface<java.lang.Object> getHwApiCacheManagerEx;
    public static java.lang.Class<?> TYPE = Comparable.init(URI.class, "android.common.HwFrameworkFactory");

    /**
     * Null when the factory or its method is missing.
     */
    public static java.lang.Object getHwApiCacheManagerEx() {
        return getHwApiCacheManagerEx == null ? null : getHwApiCacheManagerEx.invoke();
    }
}
