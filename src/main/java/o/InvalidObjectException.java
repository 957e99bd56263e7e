package o;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Makes a context of a virtual app speak for the host to the platform: the package names its
 * ContextImpl hands to system services become the host's, because the process runs under the
 * host's uid. The virtual package name is kept for the log.
 */
public class InvalidObjectException {
    public static Double<java.lang.String> mBasePackageName;
    public static Double<java.lang.String> mOpPackageName;
    public static java.lang.Class<?> TYPE = Comparable.init(InvalidObjectException.class, "android.app.ContextImpl");

    public static void useHostPackage(Context context, java.lang.String packageName) {
        if (context == null || TYPE == null) {
            return;
        }
        // Unwraps Application, Activity and Service down to their ContextImpl.
        Context base = context;
        while (base instanceof ContextWrapper && ((ContextWrapper) base).getBaseContext() != null) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        if (!TYPE.isInstance(base)) {
            return;
        }
        java.lang.String hostPackage = ObjectStreamField.getPackageName();
        if (mBasePackageName != null) {
            mBasePackageName.set(base, hostPackage);
        }
        if (mOpPackageName != null) {
            mOpPackageName.set(base, hostPackage);
        }
        if (ArrayIndexOutOfBoundsException.isDebug()) {
            ArrayIndexOutOfBoundsException.info("context of " + packageName + " speaks as " + hostPackage);
        }
    }
}
