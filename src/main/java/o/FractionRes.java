package o;

import android.content.pm.ActivityInfo;
import android.content.pm.ComponentInfo;

/**
 * Completes class names given relative to a package (".Foo" or "Foo") into full names.
 */
public final class FractionRes {
    private FractionRes() {
    }

    /**
     * ".Foo" and "Foo" in com.x give "com.x.Foo"; full names and null come back unchanged.
     */
    public static java.lang.String buildClassName(java.lang.String packageName, java.lang.String className) {
        if (className == null || packageName == null || className.isEmpty()) {
            return className;
        }
        if (className.charAt(0) == '.') {
            return packageName + className;
        }
        if (className.indexOf('.') < 0) {
            return packageName + '.' + className;
        }
        return className;
    }

    /**
     * Completes the class names a component info carries: its own name, an activity's target
     * and parent activity, and its application's class.
     */
    public static void fixClassNames(ComponentInfo info) {
        if (info == null) {
            return;
        }
        info.name = buildClassName(info.packageName, info.name);
        if (info instanceof ActivityInfo) {
            ActivityInfo activityInfo = (ActivityInfo) info;
            activityInfo.targetActivity = buildClassName(info.packageName, activityInfo.targetActivity);
            activityInfo.parentActivityName = buildClassName(info.packageName, activityInfo.parentActivityName);
        }
        if (info.applicationInfo != null) {
            info.applicationInfo.className = buildClassName(info.packageName, info.applicationInfo.className);
        }
    }
}
