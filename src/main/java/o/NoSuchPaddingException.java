/*
 * Holds reflection handles for the persistent data block service interface and its Stub class,
 * each bound by Comparable.init to the named framework class.
 */
package o;

import android.os.IInterface;

public class NoSuchPaddingException {
    public static java.lang.Class<?> TYPE = Comparable.init(NoSuchPaddingException.class, "android.service.persistentdata.IPersistentDataBlockService");

    public static class ActionBar {
        @Error(android.os.IBinder.class)
        public static FunctionalInterface<IInterface> asInterface;
        public static java.lang.Class<?> TYPE = Comparable.init(ActionBar.class, "android.service.persistentdata.IPersistentDataBlockService$Stub");
    }
}
