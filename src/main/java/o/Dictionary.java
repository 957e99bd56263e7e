/*
 * TYPE fields are filled once, when their class is initialized, by Comparable.init from the holder
 * class and a platform class name; ActionBar repeats this for the Stub.
 */
package o;

import android.os.IInterface;

// Reflection mirror of the hidden IContextHubService interface.
public class Dictionary {

    public static java.lang.Class<?> TYPE = Comparable.init(Dictionary.class,
            "android.hardware.location.IContextHubService");

    public static class ActionBar {

        public static java.lang.Class<?> TYPE = Comparable.init(ActionBar.class,
                "android.hardware.location.IContextHubService$Stub");

        @Error(android.os.IBinder.class)
        public static FunctionalInterface<IInterface> asInterface;
    }
}
