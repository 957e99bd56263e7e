/*
 * A singleton client that sends permission checks and permission-result updates to a remote
 * ApplicationErrorReport interface obtained through the inherited getService. The instance is
 * built with the name "permission". Failures are logged through warn and answered as denial: a
 * single check returns PERMISSION_DENIED, and a batch check returns one denial per requested
 * permission. The single-permission setter goes through the batch setter, so there is only one
 * remote write path.
 */
package o;

import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;

public class FilterOutputStream extends EOFException {
    private static FilterOutputStream instance;

    @Override
    public IInterface wrap(IBinder binder) {
        return asInterface(binder);
    }

    public static FilterOutputStream getInstance() {
        FilterOutputStream filterOutputStream;
        synchronized (FilterOutputStream.class) {
            if (instance == null) {
                instance = new FilterOutputStream();
            }
            filterOutputStream = instance;
        }
        return filterOutputStream;
    }

    /**
     * Public, so callers can create instances besides the shared one from getInstance.
     */
    public FilterOutputStream() {
        super("permission");
    }

    public ApplicationErrorReport asInterface(IBinder binder) {
        return ApplicationErrorReport.Activity.asInterface(binder);
    }

    /**
     * Returns PERMISSION_DENIED when the remote check fails.
     */
    public int checkPermission(java.lang.String packageName, java.lang.String permission) {
        try {
            return ((ApplicationErrorReport) getService()).checkPermission(packageName, permission);
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return PackageManager.PERMISSION_DENIED;
        }
    }

    /**
     * If the remote call throws for {"a", "b", "c"}, the result is {PERMISSION_DENIED,
     * PERMISSION_DENIED, PERMISSION_DENIED}, one entry per index.
     */
    public int[] checkPermissions(java.lang.String packageName, java.lang.String[] permissions) {
        try {
            return ((ApplicationErrorReport) getService()).checkPermissions(packageName, permissions);
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            // A null input yields an empty array rather than null, so callers can always iterate
            // the result.
            if (permissions == null) {
                return new int[0];
            }
            // Report every permission as denied
            int[] results = new int[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                results[i] = PackageManager.PERMISSION_DENIED;
            }
            return results;
        }
    }

    /**
     * Wraps the one pair in one-element arrays so that both setters share a single remote call,
     * with index 0 of each array aligned.
     */
    public void setPermissionResult(java.lang.String packageName, java.lang.String permission, int result) {
        setPermissionResults(packageName, new java.lang.String[]{permission}, new int[]{result});
    }

    /**
     * The permissions and results arrays are index-aligned pairs. Errors are logged and dropped,
     * so the caller gets no signal that the write failed.
     */
    public void setPermissionResults(java.lang.String packageName, java.lang.String[] permissions, int[] results) {
        try {
            ((ApplicationErrorReport) getService()).setPermissionResults(packageName, permissions, results);
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
    }
}
