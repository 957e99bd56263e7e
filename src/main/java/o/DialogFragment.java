package o;

import android.content.pm.PackageParser;

/**
 * Record for one package. It holds the package name, the parsed package, a uid, a key name and the
 * referrer (the host package the app was installed for).
 */
public class DialogFragment {

    /**
     * Prefix that keeps shared-user keys apart from plain package names.
     */
    public static final java.lang.String SHARED_USER_PREFIX = "sharedUser@";

    public java.lang.String packageName;

    public PackageParser.Package pkg;

    public java.lang.String key;

    public int uid;

    public java.lang.String referrer;

    public DialogFragment(PackageParser.Package pkg, int uid, java.lang.String name, java.lang.String referrer) {
        // Reads from pkg first, so a null pkg fails here with NullPointerException.
        this.packageName = pkg.packageName;
        this.pkg = pkg;
        this.uid = uid;
        this.key = name;
        this.referrer = referrer;
    }

    public DialogFragment(PackageParser.Package pkg, int uid, java.lang.String referrer) {
        // Derives the key from pkg: "sharedUser@" plus the shared id, or the bare package name.
        this(pkg, uid, keyOf(pkg), referrer);
    }

    // Packages sharing a user id are keyed by that id, others by their package name.
    public static java.lang.String keyOf(PackageParser.Package pkg) {
        return pkg.mSharedUserId == null ? pkg.packageName : SHARED_USER_PREFIX + pkg.mSharedUserId;
    }

    public static java.lang.String sharedUserKey(java.lang.String shareUserId) {
        return SHARED_USER_PREFIX + shareUserId;
    }
}
