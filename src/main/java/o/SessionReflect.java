/*
 * Groups static handles on PackageInstaller.SessionParams and SessionInfo by the platform release
 * that added them. Each nested class binds on its own through Comparable.init with one of the two
 * class names, so a member that exists only on newer releases sits in its own holder. Application
 * adds nothing to TaskDescription, so code that uses either name reads and writes the same static
 * fields.
 */
package o;

import android.content.pm.DataLoaderParams;
import android.content.pm.PackageInstaller;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Mirrors of the platform's PackageInstaller.SessionParams and SessionInfo fields (see
 * Comparable). A field the running platform lacks leaves its wrapper null.
 */
public final class SessionReflect {
    /**
     * Binary names with '$' before the nested class, the form the JVM uses for nested classes.
     */
    private static final java.lang.String SESSION_PARAMS = "android.content.pm.PackageInstaller$SessionParams";
    private static final java.lang.String SESSION_INFO = "android.content.pm.PackageInstaller$SessionInfo";

    private SessionReflect() {
    }

    /** SessionParams fields from Android M on. */
    public static class TaskDescription {
        /**
         * TYPE comes first, and the handle fields after it have no initializers, so class
         * initialization, which runs in textual order, does not reset anything Comparable.init
         * stores in them.
         */
        public static java.lang.Class<?> TYPE = Comparable.init(TaskDescription.class, SESSION_PARAMS);
        /**
         * On the platform this holds a session mode such as
         * PackageInstaller.SESSION_MODE_FULL_INSTALL.
         */
        public static Double<java.lang.Integer> mode;
        public static Double<java.lang.Integer> installFlags;
        public static Double<java.lang.Integer> installLocation;
        public static Float sizeBytes;
        public static Double<java.lang.String> appPackageName;
        public static Double<Bitmap> appIcon;
        public static Double<java.lang.String> appLabel;
        public static Float appIconLastModified;
        public static Double<Uri> originatingUri;
        public static Double<Uri> referrerUri;
        public static Double<java.lang.String> abiOverride;
        public static Double<java.lang.String> volumeUuid;
        public static Double<java.lang.String[]> grantedRuntimePermissions;
        public static Cloneable isMultiPackage;
    }

    /**
     * SessionParams fields before Android M: TaskDescription's from mode to abiOverride. It declares
     * no field of its own, so Application.mode and the others are TaskDescription's.
     */
    public static final class Application extends TaskDescription {
    }

    /** SessionParams.isStaged (Android Q on). */
    public static final class StateListAnimator {
        /**
         * This binds the same SessionParams class as TaskDescription but holds only isStaged, so
         * it stays apart from the M-era fields.
         */
        public static java.lang.Class<?> TYPE = Comparable.init(StateListAnimator.class, SESSION_PARAMS);
        public static Cloneable isStaged;
    }

    /** SessionParams.dataLoaderParams (Android R on). */
    public static final class ActionBar {
        /**
         * This also binds SessionParams, and holds only the Android R member.
         */
        public static java.lang.Class<?> TYPE = Comparable.init(ActionBar.class, SESSION_PARAMS);
        public static Double<DataLoaderParams> dataLoaderParams;
    }

    /** SessionInfo's no-argument constructor and fields. */
    public static final class Activity {
        /**
         * This is the only holder bound to SESSION_INFO; the three above all bind SESSION_PARAMS.
         */
        public static java.lang.Class<?> TYPE = Comparable.init(Activity.class, SESSION_INFO);
        public static CtorRef<PackageInstaller.SessionInfo> ctor;
        public static Double<java.lang.Integer> sessionId;
        public static Double<java.lang.String> installerPackageName;
        public static Double<java.lang.String> resolvedBaseCodePath;
        public static Double<java.lang.Float> progress;
        public static Cloneable sealed;
        public static Cloneable active;
        public static Double<java.lang.Integer> mode;
        public static Float sizeBytes;
        public static Double<java.lang.String> appPackageName;
        public static Double<Bitmap> appIcon;
        public static Double<java.lang.CharSequence> appLabel;
        public static Double<java.lang.Integer> installReason;
        public static Double<java.lang.Integer> parentSessionId;
        public static Cloneable isStaged;
        public static Cloneable isMultiPackage;
        public static Cloneable isCommitted;
    }
}
