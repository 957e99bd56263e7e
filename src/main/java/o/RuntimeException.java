package o;

import android.os.IInterface;

// Reflective binding to the hidden android.app.IUiModeManager; fields are matched by name.
public class RuntimeException {
    /**
     * TYPE is resolved by class name when this class loads.
     */
    public static java.lang.Class<?> TYPE = Comparable.init(RuntimeException.class, "android.app.IUiModeManager");

    public static class StateListAnimator {
        public static java.lang.Class<?> TYPE = Comparable.init(StateListAnimator.class, "android.app.IUiModeManager$Stub");

        /**
         * The IBinder parameter type picks the Stub's static conversion from a raw binder.
         */
        @Error(android.os.IBinder.class)
        public static FunctionalInterface<IInterface> asInterface;
    }
}
