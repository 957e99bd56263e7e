/*
 * Answers permission checks for a package from an in-memory map that is loaded once from
 * PackageDatabase and keyed by makeKey(pkg, permission). When the map has no entry, or the entry
 * is 0, FragmentHostCallback is asked instead. setPermissionResults saves to the database first
 * and only touches the map after the save succeeds. Bad input gives -1 per permission, and errors
 * are logged rather than thrown.
 */
package o;

import android.database.sqlite.SQLiteException;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.InvalidParameterException;
import java.util.Arrays;
import java.util.Map;

public class ApplicationThreadConstants extends ApplicationErrorReport.Activity {
    /**
     * Created on the first getDefault call, under the class lock.
     */
    private static ApplicationThreadConstants instance;
    /**
     * Filled once in the constructor; only setPermissionResults changes it afterwards.
     */
    private final Map<String, Integer> permissionResults;

    public static ApplicationThreadConstants getDefault() {
        synchronized (ApplicationThreadConstants.class) {
            if (instance == null) {
                instance = new ApplicationThreadConstants();
            }
        }
        return instance;
    }

    public ApplicationThreadConstants() {
        permissionResults = PackageDatabase.getInstance().queryAllPermissions();
    }

    private int checkPermissionInternal(String pkg, String permission) {
        try {
            String key = PackageDatabase.getInstance().makeKey(pkg, permission);
            Integer result = permissionResults.get(key);
            // Fall back to the system check when no non-zero result is stored
            if (result == null || result == 0) {
                result = FragmentHostCallback.getDefault().checkPermission(permission, pkg, 0);
            }
            return result;
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.error("checkPermissionInternal [" + pkg + "] " + permission, e);
            return -1;
        }
    }

    @Override
    public int checkPermission(String pkg, String permission) {
        if (TextUtils.isEmpty(pkg) || TextUtils.isEmpty(permission)) {
            ArrayIndexOutOfBoundsException.warn("check permission parameter is null [" + pkg
                    + "] " + permission, new Object[0]);
            return -1;
        }
        return checkPermissionInternal(pkg, permission);
    }

    @Override
    public int[] checkPermissions(String pkg, String[] permissions) throws RemoteException {
        if (permissions == null) {
            ArrayIndexOutOfBoundsException.warn("check permissions is null");
            // A null array gives an empty result, not -1 entries.
            return new int[0];
        }
        int[] results = new int[permissions.length];
        // The result keeps the input length; e.g. three permissions with an empty package give
        // {-1, -1, -1}.
        if (TextUtils.isEmpty(pkg)) {
            for (int i = 0; i < permissions.length; i++) {
                results[i] = -1;
            }
            ArrayIndexOutOfBoundsException.warn("check permissions packageName is null");
            return results;
        }
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (TextUtils.isEmpty(permission)) {
                results[i] = -1;
            } else {
                results[i] = checkPermissionInternal(pkg, permission);
            }
        }
        return results;
    }

    @Override
    public void setPermissionResults(String pkg, String[] permissions, int[] results) {
        try {
            // These throws land in the catch below, so the caller only ever sees a log entry.
            if (TextUtils.isEmpty(pkg) || permissions == null || results == null) {
                throw new InvalidParameterException("set permission results params is null");
            }
            if (!PackageDatabase.getInstance().savePermissions(pkg, permissions, results)) {
                throw new SQLiteException("persist permission results failed");
            }
            // results[i] pairs with permissions[i] by position.
            for (int i = 0; i < permissions.length; i++) {
                String key = PackageDatabase.getInstance().makeKey(pkg, permissions[i]);
                permissionResults.put(key, results[i]);
            }
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.error("[" + pkg + "] permissions = " + Arrays.toString(permissions)
                    + ", result = " + Arrays.toString(results), e);
        }
    }

    public void onPackageUninstalled(String pkg) {
        PackageDatabase.getInstance().deletePermissions(pkg);
    }
}
