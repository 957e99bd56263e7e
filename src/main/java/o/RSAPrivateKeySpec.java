package o;

import android.content.pm.ApplicationInfo;

// Reflective binding to the constructors of the hidden android.content.res.CompatibilityInfo.
public class RSAPrivateKeySpec {
    @Error({ApplicationInfo.class, int.class, int.class, boolean.class})
    public static CtorRef<java.lang.Object> ctor;
    // The form with an extra int argument found on some vendor (LG) builds.
    @Error({ApplicationInfo.class, int.class, int.class, boolean.class, int.class})
    public static CtorRef<java.lang.Object> ctorLG;
    public static java.lang.Class<?> TYPE = Comparable.init(RSAPrivateKeySpec.class, "android.content.res.CompatibilityInfo");
}
