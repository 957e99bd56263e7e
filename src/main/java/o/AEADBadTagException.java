/*
 * Holds a handle for a method of android.os.Message, typed by its int parameter; TYPE comes from
 * Comparable.init.
 */
package o;

// Reflective binding to android.os.Message.updateCheckRecycle(int targetSdkVersion).
public class AEADBadTagException {
    @Error(int.class)
    public static FunctionalInterface<java.lang.Void> updateCheckRecycle;
    public static java.lang.Class<?> TYPE = Comparable.init(AEADBadTagException.class, "android.os.Message");
}
