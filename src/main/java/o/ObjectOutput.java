package o;

import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the dangerous (runtime) permissions out of a package's requested permissions, by their
 * protection level as the system package manager knows it.
 */
public final class ObjectOutput {
    private ObjectOutput() {
    }

    /**
     * Permissions the system does not know are left out. A null list gives an empty array.
     */
    public static java.lang.String[] dangerousPermissions(List<java.lang.String> requestedPermissions) {
        List<java.lang.String> dangerous = new ArrayList<>();
        if (requestedPermissions != null) {
            PackageManager pm = ObjectStreamField.getContext().getPackageManager();
            for (java.lang.String permission : requestedPermissions) {
                try {
                    PermissionInfo info = pm.getPermissionInfo(permission, 0);
                    if (info.getProtection() == PermissionInfo.PROTECTION_DANGEROUS) {
                        dangerous.add(permission);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // not a platform permission
                }
            }
        }
        return dangerous.toArray(new java.lang.String[0]);
    }
}
