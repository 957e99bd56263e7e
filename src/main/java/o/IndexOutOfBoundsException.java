/*
 * Static handles for reflective access to android.app.Activity's hidden parent, token and
 * ActivityInfo fields, bound to that class through Comparable.init.
 */
package o;

import android.content.pm.ActivityInfo;
import android.os.IBinder;

// Reflective binding to the hidden fields of android.app.Activity.
public class IndexOutOfBoundsException {
    public static Double<android.app.Activity> mParent;
    public static Double<IBinder> mToken;
    public static Double<ActivityInfo> mActivityInfo;
    public static java.lang.Class<?> TYPE = Comparable.init(IndexOutOfBoundsException.class, "android.app.Activity");
}
