/*
 * Reflection handles for the window manager interface and its Stub class, the latter exposing an
 * asInterface field declared for an IBinder argument.
 */
package o;

import android.os.IInterface;

public class OAEPParameterSpec {
    public static java.lang.Class<?> TYPE = Comparable.init(OAEPParameterSpec.class, "android.view.IWindowManager");

    public static class Application {
        @Error(android.os.IBinder.class)
        public static FunctionalInterface<IInterface> asInterface;
        public static java.lang.Class<?> TYPE = Comparable.init(Application.class, "android.view.IWindowManager$Stub");
    }
}
