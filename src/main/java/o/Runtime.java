/*
 * Static fields are set when the class loads: TYPE for the outer and nested class comes from
 * Comparable.init, given the owning class and a name string.
 */
package o;

import android.os.IInterface;

// Reflective binding to the hidden android.app.IApplicationThread; fields are matched by name.
public class Runtime {
    public static java.lang.Class<?> TYPE = Comparable.init(Runtime.class, "android.app.IApplicationThread");

    /**
     * Parameter types are named as strings here, since ParceledListSlice is a hidden platform
     * class that app code cannot reference.
     */
    @Error.Names({"android.os.IBinder", "android.content.pm.ParceledListSlice"})
    public static EnumConstantNotPresentException<java.lang.Void> scheduleServiceArgs;

    public static final class ActionBar {
        public static java.lang.Class<?> TYPE = Comparable.init(ActionBar.class, "android.app.IApplicationThread$Stub");

        @Error(android.os.IBinder.class)
        public static FunctionalInterface<IInterface> asInterface;
    }
}
