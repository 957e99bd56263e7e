/*
 * Holds a Class handle for the framework LaunchActivityItem type and three Double fields typed to
 * Intent, ActivityInfo and IInterface, all static.
 */
package o;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.IInterface;

public class LaunchActivityItemRef {
    public static Class<?> TYPE;

    public static Double<Intent> mIntent;
    public static Double<ActivityInfo> mInfo;
    public static Double<IInterface> mActivityClientController;

    static {
        TYPE = Comparable.init(LaunchActivityItemRef.class, "android.app.servertransaction.LaunchActivityItem");
    }

}
