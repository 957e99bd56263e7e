package o;

// Reflective binding to android.security.net.config.ApplicationConfig, the cached network security config.
public class SecretKey {
    public static IllegalMonitorStateException<java.lang.Object> sInstance;
    public static FunctionalInterface<java.lang.Void> setDefaultInstance;
    public static java.lang.Class<?> TYPE = Comparable.init(SecretKey.class, "android.security.net.config.ApplicationConfig");
}
