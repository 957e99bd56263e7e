/*
 * Holds Class handles for a platform location-manager interface and its Stub, each built by
 * Comparable.init, plus an annotated asInterface field.
 */
package o;

public class ListIterator {
    public static java.lang.Class<?> TYPE = Comparable.init(o.ListIterator.class, "android.location.ILocationManager");

    public static class Application {
        @Error(android.os.IBinder.class)
        public static o.FunctionalInterface<android.os.IInterface> asInterface;
        public static java.lang.Class<?> TYPE = Comparable.init(o.ListIterator.Application.class, "android.location.ILocationManager$Stub");
    }
}
