/*
 * Keeps Class handles for the internal telephony registry interface and its Stub, each looked up
 * by name through Comparable.init with its holder class.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public class ITelephonyRegistryRef {
    public static Class<?> TYPE;

    static {
        TYPE = Comparable.init(ITelephonyRegistryRef.class, "com.android.internal.telephony.ITelephonyRegistry");
    }

    public static class StubRef {
        public static Class<?> TYPE;

        /**
         * Carries IBinder.class as the parameter type of the Stub's asInterface.
         */
        @Error(IBinder.class)
        public static FunctionalInterface<IInterface> asInterface;

        static {
            TYPE = Comparable.init(StubRef.class, "com.android.internal.telephony.ITelephonyRegistry$Stub");
        }
    }

}
