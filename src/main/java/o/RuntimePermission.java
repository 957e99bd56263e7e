package o;

import android.os.IInterface;

// Reflective binding to the hidden android.app.usage.IUsageStatsManager; fields are matched by name.
public class RuntimePermission {
    /**
     * TYPE is resolved by class name when this class loads.
     */
    public static java.lang.Class<?> TYPE = Comparable.init(RuntimePermission.class, "android.app.usage.IUsageStatsManager");

    public static class TaskDescription {
        public static java.lang.Class<?> TYPE = Comparable.init(TaskDescription.class, "android.app.usage.IUsageStatsManager$Stub");

        /**
         * The IBinder parameter type picks the Stub's static conversion to the usage stats
         * interface.
         */
        @Error(android.os.IBinder.class)
        public static FunctionalInterface<IInterface> asInterface;
    }
}
