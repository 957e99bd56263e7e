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
    public static final java.lang.String getDefaultImpl = "sharedUser@";

    public java.lang.String asBinder;

    public PackageParser.Package onTransact;

    public java.lang.String asInterface;

    public int RemoteActionCompatParcelizer;

    public java.lang.String setDefaultImpl;

    public DialogFragment(PackageParser.Package pkg, int uid, java.lang.String name, java.lang.String referrer) {
        // Reads from pkg first, so a null pkg fails here with NullPointerException.
        this.asBinder = pkg.packageName;
        this.onTransact = pkg;
        this.RemoteActionCompatParcelizer = uid;
        this.asInterface = name;
        this.setDefaultImpl = referrer;
    }

    public DialogFragment(PackageParser.Package pkg, int uid, java.lang.String referrer) {
        // Derives the key from pkg: "sharedUser@" plus the shared id, or the bare package name.
        this(pkg, uid, getDefaultImpl(pkg), referrer);
    }

    // Packages sharing a user id are keyed by that id, others by their package name.
    public static java.lang.String getDefaultImpl(PackageParser.Package pkg) {
        return pkg.mSharedUserId == null ? pkg.packageName : getDefaultImpl + pkg.mSharedUserId;
    }

    public static java.lang.String asBinder(java.lang.String shareUserId) {
        return getDefaultImpl + shareUserId;
    }
}
