/*
 * Keeps Class handles for the internal input method manager interface and its Stub. Each is
 * obtained by passing a holder class and the framework class name to Comparable.init.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public class IInputMethodManagerRef {
    public static Class<?> TYPE;

    static {
        TYPE = Comparable.init(IInputMethodManagerRef.class, "com.android.internal.view.IInputMethodManager");
    }

    public static class StubRef {
        public static Class<?> TYPE;

        /**
         * Annotated with IBinder.class, the argument type that a framework Stub's asInterface
         * takes.
         */
        @Error(IBinder.class)
        public static FunctionalInterface<IInterface> asInterface;

        static {
            TYPE = Comparable.init(StubRef.class, "com.android.internal.view.IInputMethodManager$Stub");
        }
    }
}
