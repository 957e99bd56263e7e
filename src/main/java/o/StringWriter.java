package o;

import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Build;

/**
 * Package and permission classes the virtual package manager treats specially.
 */
public final class StringWriter {
    private StringWriter() {
    }

    /**
     * Whether the package is one of Google's service apps (Play services, services framework,
     * Play Store), which the virtual space runs like system apps.
     */
    public static boolean isGoogleServiceApp(String packageName) {
        return "com.google.android.gms".equals(packageName)
                || "com.google.android.gsf".equals(packageName)
                || "com.android.vending".equals(packageName);
    }

    /**
     * Whether the virtual package manager reports the package as a system app.
     */
    public static boolean isSystemApp(String packageName) {
        return isGoogleServiceApp(packageName);
    }

    /**
     * Whether the platform defines the permission with signature protection, so that only
     * privileged packages may hold it.
     */
    public static boolean isSignaturePermission(String permission) {
        return protection(permission) == PermissionInfo.PROTECTION_SIGNATURE;
    }

    /**
     * Whether the platform defines the permission with normal protection.
     */
    public static boolean isNormalPermission(String permission) {
        return protection(permission) == PermissionInfo.PROTECTION_NORMAL;
    }

    // Base protection level of a platform permission, or -1 when it is unknown
    private static int protection(String permission) {
        if (permission == null) {
            return -1;
        }
        try {
            PermissionInfo info = ObjectStreamField.getContext().getPackageManager().getPermissionInfo(permission, 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return info.getProtection();
            }
            return info.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
