package o;

// Reflective binding to the hidden network security config field of android.content.pm.ApplicationInfo.
public class SecureRandomSpi {
    public static Double<java.lang.Integer> networkSecurityConfigRes;
    public static java.lang.Class<?> TYPE = Comparable.init(SecureRandomSpi.class, "android.content.pm.ApplicationInfo");
}
