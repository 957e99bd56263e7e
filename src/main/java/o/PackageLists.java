/*
 * Keeps fixed sets of package names and permission strings, filled once by the static initializer,
 * and answers membership queries against them. Every SMS permission also appears in the sensitive
 * set. The trusted check looks at both the trusted set and the Google system set, and removal
 * edits both sets. The sets are plain HashSets with no synchronization. getGoogleSystemPackages
 * hands out the live set, so whatever a caller does to it changes later answers.
 */
package o;

import java.util.HashSet;
import java.util.Set;

public class PackageLists {
    public static final boolean DISABLED_FLAG = false;
    public static final boolean ENABLED_FLAG = true;
    public static final java.lang.String GMS_PACKAGE = "com.google.android.gms";
    public static final java.lang.String GSF_PACKAGE = "com.google.android.gsf";
    public static final java.lang.String TRANSLATE_PACKAGE = "com.google.android.apps.translate";
    public static final java.lang.String VENDING_PACKAGE = "com.android.vending";
    /**
     * Holds exactly the three constants above, and isCorePackage consults only this set.
     */
    private static final Set<java.lang.String> CORE_PACKAGES = new HashSet<>();
    private static final Set<java.lang.String> SMS_PERMISSIONS = new HashSet<>();
    private static final Set<java.lang.String> SENSITIVE_PERMISSIONS = new HashSet<>();
    /**
     * Includes the Play Store package, so com.android.vending counts as both core and trusted.
     */
    private static final HashSet<java.lang.String> TRUSTED_PACKAGES = new HashSet<>();
    /**
     * Holds GMS and GSF but not the Play Store package, so it differs from CORE_PACKAGES.
     */
    private static final HashSet<java.lang.String> GOOGLE_SYSTEM_PACKAGES = new HashSet<>();

    static {
        SMS_PERMISSIONS.add("android.permission.SEND_SMS");
        SMS_PERMISSIONS.add("android.permission.READ_SMS");
        SMS_PERMISSIONS.add("android.permission.RECEIVE_SMS");
        SMS_PERMISSIONS.add("android.permission.RECEIVE_MMS");
        SMS_PERMISSIONS.add("android.permission.RECEIVE_WAP_PUSH");
        SMS_PERMISSIONS.add("android.permission.WRITE_CALL_LOG");

        SENSITIVE_PERMISSIONS.add("android.permission.DELETE_PACKAGES");
        SENSITIVE_PERMISSIONS.add("android.permission.READ_RUNTIME_PROFILES");
        SENSITIVE_PERMISSIONS.add("android.permission.OBSERVE_GRANT_REVOKE_PERMISSIONS");
        SENSITIVE_PERMISSIONS.add("android.permission.GET_ACCOUNTS");
        SENSITIVE_PERMISSIONS.add("android.permission.SEND_SMS");
        SENSITIVE_PERMISSIONS.add("android.permission.READ_SMS");
        SENSITIVE_PERMISSIONS.add("android.permission.RECEIVE_SMS");
        SENSITIVE_PERMISSIONS.add("android.permission.RECEIVE_MMS");
        SENSITIVE_PERMISSIONS.add("android.permission.RECEIVE_WAP_PUSH");
        SENSITIVE_PERMISSIONS.add("android.permission.READ_CELL_BROADCASTS");
        SENSITIVE_PERMISSIONS.add("android.permission.READ_CALL_LOG");
        SENSITIVE_PERMISSIONS.add("android.permission.WRITE_CALL_LOG");
        SENSITIVE_PERMISSIONS.add("android.permission.PROCESS_OUTGOING_CALLS");
        SENSITIVE_PERMISSIONS.add("android.permission.MANAGE_EXTERNAL_STORAGE");

        CORE_PACKAGES.add(VENDING_PACKAGE);
        CORE_PACKAGES.add(GMS_PACKAGE);
        CORE_PACKAGES.add(GSF_PACKAGE);

        TRUSTED_PACKAGES.add("com.android.vending");
        TRUSTED_PACKAGES.add("com.google.android.play.games");
        TRUSTED_PACKAGES.add("com.google.android.wearable.app");
        TRUSTED_PACKAGES.add("com.google.android.wearable.app.cn");
        TRUSTED_PACKAGES.add("com.google.ar.core");
        TRUSTED_PACKAGES.add("com.google.android.apps.tachyon");

        GOOGLE_SYSTEM_PACKAGES.add("com.google.android.gms");
        GOOGLE_SYSTEM_PACKAGES.add("com.google.android.gsf");
        GOOGLE_SYSTEM_PACKAGES.add("com.google.android.gsf.login");
        GOOGLE_SYSTEM_PACKAGES.add("com.google.android.backuptransport");
        GOOGLE_SYSTEM_PACKAGES.add("com.google.android.backup");
        GOOGLE_SYSTEM_PACKAGES.add("com.google.android.configupdater");
        GOOGLE_SYSTEM_PACKAGES.add("com.google.android.syncadapters.contacts");
        GOOGLE_SYSTEM_PACKAGES.add("com.google.android.feedback");
        GOOGLE_SYSTEM_PACKAGES.add("com.google.android.onetimeinitializer");
        GOOGLE_SYSTEM_PACKAGES.add("com.google.android.partnersetup");
        GOOGLE_SYSTEM_PACKAGES.add("com.google.android.setupwizard");
        GOOGLE_SYSTEM_PACKAGES.add("com.google.android.syncadapters.calendar");

    }

    public static HashSet<java.lang.String> getGoogleSystemPackages() {
        // Returns the set itself rather than a copy, so changes made by the caller alter
        // isGoogleSystemPackage and isTrustedPackage.
        return GOOGLE_SYSTEM_PACKAGES;
    }

    public static boolean isCorePackage(java.lang.String str) {
        return CORE_PACKAGES.contains(str);
    }

    public static boolean isGoogleSystemPackage(java.lang.String str) {
        return GOOGLE_SYSTEM_PACKAGES.contains(str);
    }

    public static boolean isSensitivePermission(java.lang.String str) {
        return SENSITIVE_PERMISSIONS.contains(str);
    }

    public static boolean isSmsPermission(java.lang.String str) {
        return SMS_PERMISSIONS.contains(str);
    }

    public static boolean isTrustedPackage(java.lang.String str) {
        // Example: com.google.android.gms is not in TRUSTED_PACKAGES but still returns true
        // through the Google system set, while an unlisted name returns false.
        return TRUSTED_PACKAGES.contains(str) || GOOGLE_SYSTEM_PACKAGES.contains(str);
    }

    public static void removeTrustedPackage(java.lang.String packageName) {
        // Removes the name from both sets so that isTrustedPackage becomes false. CORE_PACKAGES is
        // left alone, so isCorePackage still returns true for gms and gsf. The change lasts for
        // the life of the process, because only the static initializer adds entries.
        GOOGLE_SYSTEM_PACKAGES.remove(packageName);
        TRUSTED_PACKAGES.remove(packageName);
    }
}
