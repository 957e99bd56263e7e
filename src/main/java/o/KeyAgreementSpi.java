package o;

import java.io.File;

// Reflective binding to android.graphics.HardwareRenderer.setupDiskCache(File) (API 23+ renderer cache).
public class KeyAgreementSpi {
    @Error(File.class)
    public static FunctionalInterface<java.lang.Void> setupDiskCache;
    public static java.lang.Class<?> TYPE = Comparable.init(KeyAgreementSpi.class, "android.graphics.HardwareRenderer");
}
