package o;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.IInterface;

public class LaunchActivityItemRef {
    public static Class<?> TYPE;

    public static Holder<Intent> mIntent;
    public static Holder<ActivityInfo> mInfo;
    public static Holder<IInterface> mActivityClientController;

    static {
        // Looked up by string because servertransaction classes are not in the public SDK.
        TYPE = Reflect.init(LaunchActivityItemRef.class, "android.app.servertransaction.LaunchActivityItem");
    }

}
