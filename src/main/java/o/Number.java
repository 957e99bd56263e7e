/*
 * Reflection handles for the activity task manager interface and its Stub class, the latter
 * exposing an asInterface field declared for an IBinder.
 */
package o;

import android.os.IInterface;

public class Number {
    public static java.lang.Class<?> TYPE = Comparable.init(Number.class, "android.app.IActivityTaskManager");

    public static class Activity {
        @Error(android.os.IBinder.class)
        public static FunctionalInterface<IInterface> asInterface;
        public static java.lang.Class<?> TYPE = Comparable.init(Activity.class, "android.app.IActivityTaskManager$Stub");
    }
}
