/*
 * Groups static slots named after NotificationManager's context field, its service field and its
 * getService method. TYPE comes from Comparable.init with that class name.
 */
package o;

import android.content.Context;
import android.os.IInterface;

public class NotificationManagerReflection {
    public static Double<Context> mContext;
    public static IllegalMonitorStateException<IInterface> sService;
    public static FunctionalInterface<IInterface> getService;
    public static java.lang.Class<?> TYPE = Comparable.init(NotificationManagerReflection.class, "android.app.NotificationManager");
}
