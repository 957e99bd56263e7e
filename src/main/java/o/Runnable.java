package o;

import android.os.IInterface;

// Reflective binding to the hidden android.app.ISearchManager; fields are matched by name.
public class Runnable {
    /**
     * TYPE is resolved by class name when this class loads; the fields below bind by name.
     */
    public static java.lang.Class<?> TYPE = Comparable.init(Runnable.class, "android.app.ISearchManager");

    public static class ActionBar {
        public static java.lang.Class<?> TYPE = Comparable.init(ActionBar.class, "android.app.ISearchManager$Stub");

        /**
         * The parameter types select the asInterface overload that takes one IBinder.
         */
        @Error(android.os.IBinder.class)
        public static FunctionalInterface<IInterface> asInterface;
    }
}
