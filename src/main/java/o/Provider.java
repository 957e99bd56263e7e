package o;

/**
 * Mirror of ApplicationInfo fields that apps cannot reach through the SDK (see Comparable).
 */
public final class Provider {
    public static java.lang.Class<?> TYPE = Comparable.init(Provider.class, "android.content.pm.ApplicationInfo");
    public static Double<java.lang.String> scanSourceDir;
    public static Double<java.lang.String> scanPublicSourceDir;
    public static Double<java.lang.String> primaryCpuAbi;

    private Provider() {
    }
}
