/*
 * Reflection handles for the named vendor permission service interface and its Stub class, the
 * Stub exposing an asInterface field declared for an IBinder.
 */
package o;

import android.os.IInterface;

public class ObjectAnimator {
    public static java.lang.Class<?> TYPE = Comparable.init(ObjectAnimator.class, "vivo.app.security.IVivoPermissionService");

    public static class ActionBar {
        @Error(android.os.IBinder.class)
        public static FunctionalInterface<IInterface> asInterface;
        public static java.lang.Class<?> TYPE = Comparable.init(ActionBar.class, "vivo.app.security.IVivoPermissionService$Stub");
    }
}
