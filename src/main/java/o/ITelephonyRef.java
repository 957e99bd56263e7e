/*
 * Keeps Class handles for the internal telephony interface and its Stub. Each comes from
 * Comparable.init, given a holder class and a framework class name.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public class ITelephonyRef {
    public static Class<?> TYPE;

    static {
        TYPE = Comparable.init(ITelephonyRef.class, "com.android.internal.telephony.ITelephony");
    }

    public static class StubRef {
        public static Class<?> TYPE;

        /**
         * Tagged with IBinder.class, matching the binder argument of the Stub's asInterface.
         */
        @Error(IBinder.class)
        public static FunctionalInterface<IInterface> asInterface;

        static {
            TYPE = Comparable.init(StubRef.class, "com.android.internal.telephony.ITelephony$Stub");
        }
    }
}
