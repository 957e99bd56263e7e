/*
 * Forwards package queries, install and uninstall requests, component lookups, and permission,
 * signature and enabled-state calls to the AuthenticationRequiredException that getService()
 * returns, logging failures through ArrayIndexOutOfBoundsException.warn. getInstance() builds one
 * shared instance under the class lock, and its constructor hands the superclass a string that
 * decode rebuilds from the four static key chars. wrap and asInterface turn an IBinder into that
 * service interface through AuthenticationRequiredException.Application.asInterface. Several
 * convenience overloads fill in a default, such as the user id from AnyThread.myVirtualUserId(),
 * and delegate to a fuller overload in this class. Most methods also update the static counterA
 * and counterB, which every caller shares without a lock.
 */
package o;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageInfo;
import android.content.pm.ParceledListSlice;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;
import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;

import java.lang.Exception;
import java.lang.Object;
import java.lang.String;
import java.util.ArrayList;
import java.util.List;

/**
 * Client over a package-manager style binder interface. Each method forwards to the
 * AuthenticationRequiredException returned by getService(). Most failures become a
 * fixed fallback instead of an exception, so null, -1, -3, 0, false or an empty collection can
 * mean either "nothing found" or "the call failed".
 */
public final class FilterReader extends EOFException {
    // Branch-selection state: the parity of these counters picks between equivalent code paths,
    // some of which deliberately throw (null dereference or division by zero).
    private static int counterA;
    /**
     * Shared singleton, created on the first getInstance() call and never reset or replaced
     * anywhere in this class.
     */
    private static FilterReader instance;
    /**
     * These four chars are the key words that decode reads: key1 and key0 in the
     * first update of each round, key2 and key3 in the second. As static
     * initializers they are set before getInstance() can build the instance and decode the
     * constructor message. Changing any of them changes every decoded string.
     */
    public static char key1 = '\uf456';
    public static char key2 = '\ubfee';
    public static char key0 = '\u59ad';
    /**
     * counterB starts at 1 and counterA at the int default of 0. Each update adds a constant to
     * one counter and stores the sum modulo 128 in the other, so both stay in 0..127. Because the
     * read and the write are separate steps with no lock, concurrent calls can overwrite each
     * other's values.
     */
    private static int counterB = 1;
    public static char key3 = '\udfaa';

    /**
     * The returned interface is the one asInterface(binder) produces, and both branches make that
     * same call. Worked example with counterA = 0: step is 71, so counterB becomes 71 and the else
     * branch runs; next is 71 + 79 = 150, so counterA becomes 22.
     */
    @Override
    public IInterface wrap(IBinder binder) {
        int step = counterA + 71;
        counterB = step % 128;
        AuthenticationRequiredException service;
        if (step % 2 == 0) {
            service = asInterface(binder);
            int length = ((Object[]) null).length;
        } else {
            service = asInterface(binder);
        }
        int next = counterB + 79;
        counterA = next % 128;
        int parity = next % 2;
        return service;
    }

    /**
     * The superclass gets an interned string decoded from eight encoded chars, which form four
     * pairs. The length argument is 7 minus the tap timeout shifted right by 16. Any timeout below
     * 65536 ms shifts to 0, so seven of the eight decoded chars are kept. The key fields are
     * static initializers, so they are already set when this runs.
     */
    private FilterReader() {
        super(decode(7 - (ViewConfiguration.getTapTimeout() >> 16),
                new char[]{'\u2e08', '\u7949', '\u4a2a', '\u470d', '\u6623', '\u9c00', '\u5eaf', '\ubb7c'}).intern());
    }

    /**
     * The null check and the construction both run inside synchronized on FilterReader.class, so
     * concurrent first calls build only one instance. The return reads the field outside the lock.
     * That field is written only once in this class.
     */
    public static FilterReader getInstance() {
        synchronized (FilterReader.class) {
            if (instance == null) {
                instance = new FilterReader();
            }
        }
        return instance;
    }

    /**
     * The service comes from AuthenticationRequiredException.Application.asInterface(binder) and
     * is returned unchanged. The counter arithmetic around the call never touches the returned
     * reference.
     */
    public AuthenticationRequiredException asInterface(IBinder binder) {
        int step = counterA + 115;
        counterB = step % 128;
        boolean odd = step % 2 != 0;
        AuthenticationRequiredException service = AuthenticationRequiredException.Application.asInterface(binder);
        if (!odd) {
            int crash = 44 / 0;
        }
        int next = counterB + 47;
        counterA = next % 128;
        if (next % 2 == 0) {
            return service;
        }
        ((Object) null).hashCode();
        return service;
    }

    /**
     * The package name goes to the service unchanged, and the boolean answer is returned as the
     * service gave it. Only the catch path substitutes a value.
     */
    public boolean isPackageInstalled(String packageName) {
        int step = counterB + 5;
        counterA = step % 128;
        int parity = step % 2;
        boolean isPackageInstalled;
        try {
            // The cast runs on every call. If getService() returns another type, the
            // ClassCastException falls into the catch and the method returns false, the same as
            // for a remote failure.
            isPackageInstalled = ((AuthenticationRequiredException) getService()).isPackageInstalled(packageName);
        } catch (Exception e) {
            // The exception is logged and then swallowed; it is never rethrown to the caller.
            ArrayIndexOutOfBoundsException.warn(e);
            return false;
        }
        int next = counterB + 23;
        counterA = next % 128;
        if (next % 2 == 0) {
            return isPackageInstalled;
        }
        ((Object) null).hashCode();
        return isPackageInstalled;
    }

    /**
     * Single-argument form. The ResultParcel from the three-argument overload, including one built
     * from an exception, is passed back without change.
     */
    public ResultParcel installPackage(String source) {
        int step = counterB + 121;
        counterA = step % 128;
        int parity = step % 2;
        // Installs with no InstallConfig, and ObjectStreamField.getPackageName() as the calling
        // package.
        ResultParcel installPackage = installPackage(source, null, ObjectStreamField.getPackageName());
        int next = counterA + 93;
        counterB = next % 128;
        if (next % 2 != 0) {
            return installPackage;
        }
        int crash = 97 / 0;
        return installPackage;
    }

    /**
     * source, the optional InstallConfig and callingPackage go straight to the service. The cast
     * to AuthenticationRequiredException is inside the try, so a ClassCastException also turns
     * into a ResultParcel instead of reaching the caller.
     */
    public ResultParcel installPackage(String source, InstallConfig installConfig, String callingPackage) {
        int step = counterA + 31;
        counterB = step % 128;
        ResultParcel installPackage;
        try {
            installPackage = ((AuthenticationRequiredException) getService()).installPackage(source, installConfig, callingPackage);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            // Install failures are never thrown. The exception goes to ResultParcel.fromException, so
            // the caller always receives a ResultParcel to inspect.
            return ResultParcel.fromException(e);
        }
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int next = counterA + 81;
        counterB = next % 128;
        int parity = next % 2;
        return installPackage;
    }

    public boolean uninstallPackage(String packageName) {
        int step = counterB + 29;
        counterA = step % 128;
        int parity = step % 2;
        // Always uninstalls with the flag set to true. Use uninstallPackage(String, boolean) to pass
        // false.
        boolean uninstallPackage = uninstallPackage(packageName, true);
        int next = counterB + 95;
        counterA = next % 128;
        int nextParity = next % 2;
        return uninstallPackage;
    }

    /**
     * The boolean is forwarded unchanged as the service's second argument. A thrown exception also
     * yields false, which is the same value the service itself may return when an uninstall does
     * not happen.
     */
    public boolean uninstallPackage(String packageName, boolean removeLibraries) {
        int step = counterB + 65;
        counterA = step % 128;
        int parity = step % 2;
        boolean uninstallPackage;
        try {
            uninstallPackage = ((AuthenticationRequiredException) getService()).uninstallPackage(packageName, removeLibraries);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return false;
        }
        int next = counterB + 75;
        counterA = next % 128;
        int nextParity = next % 2;
        return uninstallPackage;
    }

    /**
     * A null result comes back both when the service returns null and when the call throws, so
     * callers cannot tell a missing setting from a failed call.
     */
    public PackageSettingEx getPackageSetting(String packageName) {
        int step = counterB + 17;
        counterA = step % 128;
        int parity = step % 2;
        PackageSettingEx packageSetting;
        try {
            packageSetting = ((AuthenticationRequiredException) getService()).getPackageSetting(packageName);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
        int next = counterB + 79;
        counterA = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
            return packageSetting;
        }
        return packageSetting;
    }

    /**
     * The referrer string comes from the service, or null after a logged failure. hasOtherReferrer
     * makes this same service call twice and compares the result against the host package name.
     */
    public String getReferrer(String packageName) {
        int step = counterA + 29;
        counterB = step % 128;
        String referrer;
        try {
            referrer = ((AuthenticationRequiredException) getService()).getReferrer(packageName);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
        if (step % 2 == 0) {
            int crash = 89 / 0;
        }
        int next = counterA + 79;
        counterB = next % 128;
        int parity = next % 2;
        return referrer;
    }

    /**
     * On success this returns whatever the service returns, which may itself be null. Only the
     * exception path substitutes a non-null default.
     */
    public String getHostPackageName(String packageName) {
        int step = counterA + 51;
        counterB = step % 128;
        String hostPackageName;
        try {
            hostPackageName = ((AuthenticationRequiredException) getService()).getHostPackageName(packageName);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            // Unlike the other lookups, a failure here falls back to
            // ObjectStreamField.getPackageName() instead of null.
            return ObjectStreamField.getPackageName();
        }
        if (step % 2 == 0) {
            int crash = 46 / 0;
        }
        return hostPackageName;
    }

    /**
     * Takes no argument. The server package name comes from the service, or null after a logged
     * failure.
     */
    public String getServerPackageName() {
        int step = counterA + 111;
        counterB = step % 128;
        int parity = step % 2;
        String serverPackageName;
        try {
            serverPackageName = ((AuthenticationRequiredException) getService()).getServerPackageName();
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
        int next = counterA + 101;
        counterB = next % 128;
        int nextParity = next % 2;
        return serverPackageName;
    }

    // True when the package has a referrer that differs from the host's own package.
    public boolean hasOtherReferrer(String packageName) {
        int step = counterA + 53;
        counterB = step % 128;
        int parity = step % 2;
        boolean differs;
        try {
            // A null referrer returns false before the comparison runs. The service is queried
            // twice, once here and once in the equals call below, so the two reads can differ if
            // the referrer changes between them. Example: a referrer equal to
            // OutputStream.hostPackageName() gives false, and any other non-null referrer gives
            // true.
            if (((AuthenticationRequiredException) getService()).getReferrer(packageName) == null) {
                int noReferrer = counterA + 49;
                counterB = noReferrer % 128;
                int noReferrerParity = noReferrer % 2;
                return false;
            }
            // equals is called on the value from OutputStream.hostPackageName(). If
            // that value were null, the NullPointerException would be caught below and the method
            // would return false.
            differs = !OutputStream.hostPackageName().equals(((AuthenticationRequiredException) getService()).getReferrer(packageName));
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return false;
        }
        int next = counterB + 63;
        counterA = next % 128;
        if (next % 2 == 0) {
            return differs;
        }
        int length = ((Object[]) null).length;
        return differs;
    }

    /**
     * The package name goes to the service unchanged. null means either no launch activity or a
     * failed call.
     */
    public LaunchActivityInfo getLaunchActivityInfoForPackage(String packageName) {
        int step = counterA + 25;
        counterB = step % 128;
        LaunchActivityInfo launchActivityInfoForPackage;
        try {
            launchActivityInfoForPackage = ((AuthenticationRequiredException) getService()).getLaunchActivityInfoForPackage(packageName);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int next = counterA + 53;
        counterB = next % 128;
        if (next % 2 == 0) {
            int crash = 27 / 0;
            return launchActivityInfoForPackage;
        }
        return launchActivityInfoForPackage;
    }

    /**
     * The counter parity chooses between two identical calls, so it never changes the result.
     * Failures are caught inside resolveActivityAsUser, which then returns null.
     */
    public ResolveInfo resolveActivity(Intent intent, int flags) {
        int step = counterA + 23;
        counterB = step % 128;
        ResolveInfo resolveActivityAsUser;
        if (step % 2 == 0) {
            // Delegates with the user id from AnyThread.myVirtualUserId().
            resolveActivityAsUser = resolveActivityAsUser(intent, flags, AnyThread.myVirtualUserId());
            int length = ((Object[]) null).length;
        } else {
            resolveActivityAsUser = resolveActivityAsUser(intent, flags, AnyThread.myVirtualUserId());
        }
        return resolveActivityAsUser;
    }

    /**
     * intent, flags and userId are passed through unchanged. null means either no matching
     * activity or a failed call.
     */
    public ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId) {
        int step = counterB + 99;
        counterA = step % 128;
        int parity = step % 2;
        ResolveInfo resolveActivityAsUser;
        try {
            resolveActivityAsUser = ((AuthenticationRequiredException) getService()).resolveActivityAsUser(intent, flags, userId);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
        int next = counterA + 55;
        counterB = next % 128;
        if (next % 2 != 0) {
            return resolveActivityAsUser;
        }
        ((Object) null).hashCode();
        return resolveActivityAsUser;
    }

    /**
     * Builds a PackageInfo in up to five service calls. The base info is fetched with the
     * component bits masked off. Then each requested component kind is fetched on its own and
     * copied into the matching array field. Example: flags 0x45 are sent to getPackageInfo as
     * 0x40, and the 0x1 and 0x4 bits then trigger the activity and service fetches below.
     */
    public PackageInfo getPackageInfo(String packageName, int flags) {
        try {
            // Component lists are fetched separately, so the GET_ACTIVITIES/RECEIVERS/SERVICES/PROVIDERS bits are cleared here.
            PackageInfo packageInfo = ((AuthenticationRequiredException) getService()).getPackageInfo(packageName, (flags & -5) & -3 & -9 & -2);
            // An unknown package ends the method here, so no component lookups are made for it.
            if (packageInfo == null) {
                return packageInfo;
            }
            // Bit 0x1 selects activities. The component query receives the original flags, not the
            // masked value sent for the base info.
            if ((flags & 1) != 0) {
                int step = counterB + 21;
                counterA = step % 128;
                int parity = step % 2;
                InstantAppResolverService<ActivityInfo> packageInfoActivities = ((AuthenticationRequiredException) getService()).getPackageInfoActivities(packageName, flags);
                if (packageInfoActivities != null) {
                    // A null slice or an empty list leaves packageInfo.activities as the base call
                    // returned it, rather than setting an empty array. The array is sized from
                    // this first getList() call.
                    int size = packageInfoActivities.getList().size();
                    if (size != 0) {
                        int next = counterA + 87;
                        counterB = next % 128;
                        int nextParity = next % 2;
                        packageInfo.activities = (ActivityInfo[]) packageInfoActivities.getList().toArray(new ActivityInfo[size]);
                    }
                }
            }
            // Bit 0x4 selects services and follows the same copy rule as activities.
            if ((flags & 4) != 0) {
                InstantAppResolverService<ServiceInfo> packageInfoServices = ((AuthenticationRequiredException) getService()).getPackageInfoServices(packageName, flags);
                if (packageInfoServices != null) {
                    int size2 = packageInfoServices.getList().size();
                    if (size2 != 0) {
                        packageInfo.services = (ServiceInfo[]) packageInfoServices.getList().toArray(new ServiceInfo[size2]);
                    }
                }
            }
            // Bit 0x2 selects receivers. Receivers come back as ActivityInfo and are stored in
            // packageInfo.receivers.
            if ((flags & 2) != 0) {
                InstantAppResolverService<ActivityInfo> packageInfoReceivers = ((AuthenticationRequiredException) getService()).getPackageInfoReceivers(packageName, flags);
                if (packageInfoReceivers != null) {
                    int size3 = packageInfoReceivers.getList().size();
                    if (size3 != 0) {
                        int next = counterA + 87;
                        counterB = next % 128;
                        int nextParity = next % 2;
                        packageInfo.receivers = (ActivityInfo[]) packageInfoReceivers.getList().toArray(new ActivityInfo[size3]);
                    }
                }
            }
            // Bit 0x8 selects providers. An empty list leaves packageInfo.providers untouched.
            if ((flags & 8) != 0) {
                InstantAppResolverService<ProviderInfo> packageInfoProviders = ((AuthenticationRequiredException) getService()).getPackageInfoProviders(packageName, flags);
                if (packageInfoProviders != null) {
                    int next = counterB + 117;
                    counterA = next % 128;
                    int nextParity = next % 2;
                    int size4 = packageInfoProviders.getList().size();
                    if (size4 != 0) {
                        packageInfo.providers = (ProviderInfo[]) packageInfoProviders.getList().toArray(new ProviderInfo[size4]);
                    }
                }
            }
            return packageInfo;
        } catch (Exception e) {
            // An exception in any of the five service calls, including a component lookup made
            // after the base info arrived, discards the partly filled PackageInfo and returns
            // null.
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
    }

    /**
     * Unlike getPackageInfo, the flags go to the service unmasked, and no user id is sent.
     */
    public ApplicationInfo getApplicationInfo(String packageName, int flags) {
        int step = counterB + 21;
        counterA = step % 128;
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = ((AuthenticationRequiredException) getService()).getApplicationInfo(packageName, flags);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
        if (step % 2 == 0) {
            return applicationInfo;
        }
        int length = ((Object[]) null).length;
        return applicationInfo;
    }

    /**
     * A null slice and a thrown exception both fall through to the new empty ArrayList at the end.
     * A successful call returns the slice's own list object.
     */
    public List<PackageInfo> getInstalledPackages(int flags) {
        try {
            ParceledListSlice<PackageInfo> installedPackages = ((AuthenticationRequiredException) getService()).getInstalledPackages(flags);
            if (installedPackages != null) {
                int step = counterA + 3;
                counterB = step % 128;
                int parity = step % 2;
                return installedPackages.getList();
            }
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
        ArrayList<PackageInfo> arrayList = new ArrayList<>();
        int next = counterB + 101;
        counterA = next % 128;
        int nextParity = next % 2;
        return arrayList;
    }

    /**
     * A failure returns a new empty list. A successful call returns the service's list as it is,
     * and there is no null check on it.
     */
    public List<String> getInstalledPackageNames() {
        int step = counterB + 17;
        counterA = step % 128;
        List<String> installedPackageNames;
        try {
            installedPackageNames = ((AuthenticationRequiredException) getService()).getInstalledPackageNames();
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return new ArrayList<>();
        }
        if (step % 2 == 0) {
            return installedPackageNames;
        }
        int crash = 33 / 0;
        return installedPackageNames;
    }

    /**
     * The component and flags go to the service along with the virtual user id. null means no such
     * activity or a failed call.
     */
    public ActivityInfo getActivityInfo(ComponentName componentName, int flags) {
        int step = counterA + 119;
        counterB = step % 128;
        ActivityInfo activityInfo;
        try {
            // The activity, receiver, service, provider, permission and enabled-state calls all
            // use the user id from AnyThread.myVirtualUserId().
            activityInfo = ((AuthenticationRequiredException) getService()).getActivityInfo(componentName, flags, AnyThread.myVirtualUserId());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
        if (step % 2 == 0) {
            int crash = 86 / 0;
        }
        int next = counterB + 13;
        counterA = next % 128;
        int parity = next % 2;
        return activityInfo;
    }

    /**
     * Two-argument form. It works out the resolved type and the user id itself, then delegates to
     * the four-argument overload, which handles remote failures.
     */
    public List<ResolveInfo> queryIntentActivities(Intent intent, int flags) {
        int step = counterB + 5;
        counterA = step % 128;
        int parity = step % 2;
        // This line is outside any try block, so a null intent throws to the caller. The MIME type
        // is resolved through the content resolver of ObjectStreamField.getContext() first, so a
        // content: URI without an explicit type is matched by its resolved type.
        ContentResolver contentResolver = ObjectStreamField.getContext().getContentResolver();
        List<ResolveInfo> queryIntentActivities = queryIntentActivities(intent, intent.resolveTypeIfNeeded(contentResolver), flags, AnyThread.myVirtualUserId());
        int next = counterB + 103;
        counterA = next % 128;
        if (next % 2 == 0) {
            return queryIntentActivities;
        }
        int length = ((Object[]) null).length;
        return queryIntentActivities;
    }

    /**
     * There are three separate empty-list fallbacks: the remote call throwing, a null slice, and
     * getList() throwing. Each one returns a newly created ArrayList, so callers can modify it
     * without affecting later calls.
     */
    public List<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) {
        int step = counterA + 99;
        counterB = step % 128;
        ParceledListSlice<ResolveInfo> queryIntentActivities;
        try {
            queryIntentActivities = ((AuthenticationRequiredException) getService()).queryIntentActivities(intent, resolvedType, flags, userId);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return new ArrayList<>();
        }
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (queryIntentActivities == null) {
            return new ArrayList<>();
        }
        int next = counterA + 33;
        counterB = next % 128;
        int parity = next % 2;
        try {
            return queryIntentActivities.getList();
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return new ArrayList<>();
        }
    }

    /**
     * The launch Intent comes from the service, or null after a logged failure. No user id is
     * passed.
     */
    public Intent getLaunchIntentForPackage(String packageName) {
        int step = counterB + 123;
        counterA = step % 128;
        int parity = step % 2;
        Intent launchIntentForPackage;
        try {
            launchIntentForPackage = ((AuthenticationRequiredException) getService()).getLaunchIntentForPackage(packageName);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
        int next = counterA + 47;
        counterB = next % 128;
        if (next % 2 != 0) {
            return launchIntentForPackage;
        }
        int length = ((Object[]) null).length;
        return launchIntentForPackage;
    }

    /**
     * processName, uid and flags are passed through unchanged. A null slice or a thrown exception
     * both reach the new empty ArrayList at the end.
     */
    public List<ProviderInfo> queryContentProviders(String processName, int uid, int flags) {
        int step = counterA + 91;
        counterB = step % 128;
        int parity = step % 2;
        try {
            ParceledListSlice<ProviderInfo> queryContentProviders = ((AuthenticationRequiredException) getService()).queryContentProviders(processName, uid, flags);
            if (queryContentProviders != null) {
                return queryContentProviders.getList();
            }
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
        ArrayList<ProviderInfo> arrayList = new ArrayList<>();
        int next = counterA + 61;
        counterB = next % 128;
        int nextParity = next % 2;
        return arrayList;
    }

    /**
     * Unlike checkPermission, this call sends no user id; only the permission name and flags are
     * passed.
     */
    public PermissionInfo getPermissionInfo(String permissionName, int flags) {
        int step = counterB + 113;
        counterA = step % 128;
        int parity = step % 2;
        PermissionInfo permissionInfo;
        try {
            permissionInfo = ((AuthenticationRequiredException) getService()).getPermissionInfo(permissionName, flags);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
        int next = counterA + 49;
        counterB = next % 128;
        int nextParity = next % 2;
        return permissionInfo;
    }

    /**
     * Receivers are looked up by component with the virtual user id and returned as ActivityInfo.
     * null means no match or a failed call.
     */
    public ActivityInfo getReceiverInfo(ComponentName componentName, int flags) {
        int step = counterA + 107;
        counterB = step % 128;
        int parity = step % 2;
        ActivityInfo receiverInfo;
        try {
            receiverInfo = ((AuthenticationRequiredException) getService()).getReceiverInfo(componentName, flags, AnyThread.myVirtualUserId());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
        int next = counterB + 21;
        counterA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            return receiverInfo;
        }
        return receiverInfo;
    }

    /**
     * The service lookup uses the virtual user id. null covers both a missing service and a failed
     * call.
     */
    public ServiceInfo getServiceInfo(ComponentName componentName, int flags) {
        int step = counterA + 39;
        counterB = step % 128;
        ServiceInfo serviceInfo;
        try {
            serviceInfo = ((AuthenticationRequiredException) getService()).getServiceInfo(componentName, flags, AnyThread.myVirtualUserId());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
        if (step % 2 != 0) {
            return serviceInfo;
        }
        ((Object) null).hashCode();
        return serviceInfo;
    }

    /**
     * The provider is looked up by ComponentName with the virtual user id. Compare
     * resolveContentProvider, which looks a provider up by authority instead.
     */
    public ProviderInfo getProviderInfo(ComponentName componentName, int flags) {
        int step = counterA + 33;
        counterB = step % 128;
        int parity = step % 2;
        ProviderInfo providerInfo;
        try {
            providerInfo = ((AuthenticationRequiredException) getService()).getProviderInfo(componentName, flags, AnyThread.myVirtualUserId());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
        int next = counterB + 107;
        counterA = next % 128;
        if (next % 2 == 0) {
            return providerInfo;
        }
        ((Object) null).hashCode();
        return providerInfo;
    }

    /**
     * A failure returns -1, the value PackageManager uses for PERMISSION_DENIED. A failed call
     * therefore reads as a denied permission, never as granted.
     */
    public int checkPermission(String permissionName, String packageName) {
        int step = counterB + 59;
        counterA = step % 128;
        int checkPermission;
        try {
            checkPermission = ((AuthenticationRequiredException) getService()).checkPermission(permissionName, packageName, AnyThread.myVirtualUserId());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return -1;
        }
        if (step % 2 == 0) {
            return checkPermission;
        }
        int length = ((Object[]) null).length;
        return checkPermission;
    }

    public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags) {
        try {
            // The user id comes from AnyThread.myVirtualUserId(); the caller cannot pick a user for
            // this lookup.
            ResolveInfo resolveIntent = ((AuthenticationRequiredException) getService()).resolveIntent(intent, resolvedType, flags, AnyThread.myVirtualUserId());
            // A non-null match returns at once. Only a null result goes on to the action and
            // client-package checks below.
            if (resolveIntent != null) {
                return resolveIntent;
            }
            int step = counterB + 95;
            counterA = step % 128;
            // This line is inside the try, so a null intent that reaches it throws and the method
            // returns null.
            String action = intent.getAction();
            String virtualClientPkgName = Looper.getInst().getVirtualClientPkgName();
            boolean emptyAction = TextUtils.isEmpty(action);
            if (step % 2 != 0) {
                int crash = 29 / 0;
            }
            // An empty action or an empty virtual client package name returns the null result
            // without further checks.
            if (emptyAction) {
                return resolveIntent;
            }
            if (TextUtils.isEmpty(virtualClientPkgName)) {
                return resolveIntent;
            }
            int next = counterA + 55;
            counterB = next % 128;
            int parity = next % 2;
            // Every path below returns the unresolved null result unchanged. Matching a
            // speech-recognition intent from the maps client only writes a message through
            // ArrayIndexOutOfBoundsException.info.
            if (!action.equals("android.speech.action.RECOGNIZE_SPEECH")) {
                return resolveIntent;
            }
            int after = counterB + 45;
            counterA = after % 128;
            boolean isMaps = virtualClientPkgName.equals("com.google.android.apps.maps");
            if (after % 2 != 0) {
                int crash = 57 / 0;
            }
            if (!isMaps) {
                return resolveIntent;
            }
            ArrayIndexOutOfBoundsException.info("resolveIntent request speech " + virtualClientPkgName);
            return resolveIntent;
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
    }

    /**
     * A failure returns -3, the value PackageManager uses for SIGNATURE_NO_MATCH. A failed call
     * therefore looks like mismatched signatures, not like a match.
     */
    public int checkSignatures(String packageName1, String packageName2) {
        int step = counterA + 1;
        counterB = step % 128;
        int parity = step % 2;
        int checkSignatures;
        try {
            checkSignatures = ((AuthenticationRequiredException) getService()).checkSignatures(packageName1, packageName2);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return -3;
        }
        int next = counterB + 93;
        counterA = next % 128;
        int nextParity = next % 2;
        return checkSignatures;
    }

    /**
     * Only RemoteException is caught here, unlike the other methods. A ClassCastException from the
     * cast, or any other runtime exception from the service, propagates to the caller. -3 is the
     * same failure value that checkSignatures uses.
     */
    public int checkUidSignatures(int uid1, int uid2) {
        int step = counterB + 101;
        counterA = step % 128;
        int checkUidSignatures;
        try {
            checkUidSignatures = ((AuthenticationRequiredException) getService()).checkUidSignatures(uid1, uid2);
        } catch (RemoteException e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return -3;
        }
        if (step % 2 == 0) {
            return checkUidSignatures;
        }
        ((Object) null).hashCode();
        return checkUidSignatures;
    }

    /**
     * There is no return value, so a failed call shows up only in the log. newState and flags go
     * to the service unchanged, together with the virtual user id.
     */
    public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags) {
        int step = counterB + 59;
        counterA = step % 128;
        int parity = step % 2;
        try {
            ((AuthenticationRequiredException) getService()).setComponentEnabledSetting(componentName, newState, flags, AnyThread.myVirtualUserId());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return;
        }
        int next = counterB + 65;
        counterA = next % 128;
        int nextParity = next % 2;
    }

    /**
     * A failure returns 0, the value of COMPONENT_ENABLED_STATE_DEFAULT. A failed call is
     * therefore indistinguishable from a component left in its default state.
     */
    public int getComponentEnabledSetting(ComponentName componentName) {
        int step = counterA + 81;
        counterB = step % 128;
        int componentEnabledSetting;
        try {
            componentEnabledSetting = ((AuthenticationRequiredException) getService()).getComponentEnabledSetting(componentName, AnyThread.myVirtualUserId());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return 0;
        }
        if (step % 2 != 0) {
            return componentEnabledSetting;
        }
        int length = ((Object[]) null).length;
        return componentEnabledSetting;
    }

    /**
     * The provider is looked up by authority, with the flags and the virtual user id. null means
     * no provider or a failed call.
     */
    public ProviderInfo resolveContentProvider(String authority, int flags) {
        int step = counterB + 27;
        counterA = step % 128;
        int parity = step % 2;
        ProviderInfo resolveContentProvider;
        try {
            resolveContentProvider = ((AuthenticationRequiredException) getService()).resolveContentProvider(authority, flags, AnyThread.myVirtualUserId());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
        int next = counterB + 109;
        counterA = next % 128;
        if (next % 2 == 0) {
            return resolveContentProvider;
        }
        int length = ((Object[]) null).length;
        return resolveContentProvider;
    }

    /**
     * -1 is returned when the call throws. Otherwise the service's uid is returned as given.
     */
    public int getUidForSharedUser(String sharedUserName) {
        int step = counterA + 13;
        counterB = step % 128;
        int parity = step % 2;
        int uidForSharedUser;
        try {
            uidForSharedUser = ((AuthenticationRequiredException) getService()).getUidForSharedUser(sharedUserName);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return -1;
        }
        int next = counterA + 49;
        counterB = next % 128;
        int nextParity = next % 2;
        return uidForSharedUser;
    }

    public int getPackageUid(String packageName) {
        int step = counterA + 53;
        counterB = step % 128;
        int parity = step % 2;
        int packageUid;
        try {
            // Flags are always 0 and the user id comes from AnyThread.myVirtualUserId(); -1 means
            // the call failed.
            packageUid = ((AuthenticationRequiredException) getService()).getPackageUid(packageName, 0, AnyThread.myVirtualUserId());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return -1;
        }
        int next = counterB + 65;
        counterA = next % 128;
        int nextParity = next % 2;
        return packageUid;
    }

    /**
     * Returns only the serviceInfo field of the best match, or null when nothing matches or the
     * call throws.
     */
    public ServiceInfo resolveServiceInfo(Intent intent, int userId) {
        try {
            // When PrintStream.isHostIntent(intent) is true, no lookup is made and the result is null.
            if (!PrintStream.isHostIntent(intent)) {
                // The type passed here is intent.getType(), not a type resolved through a content
                // resolver as in queryIntentActivities. The flags are 0, and the caller's userId
                // is passed on.
                ResolveInfo resolveService = resolveService(intent, intent.getType(), 0, userId);
                if (resolveService == null) {
                    return null;
                }
                ServiceInfo serviceInfo = resolveService.serviceInfo;
                int next = counterB + 3;
                counterA = next % 128;
                int parity = next % 2;
                return serviceInfo;
            }
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
        // This point is reached only when PrintStream.isHostIntent(intent) was true. Both branches
        // return null.
        int step = counterA + 75;
        counterB = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
            return null;
        }
        return null;
    }

    /**
     * The installer object comes from the service, or null after a logged failure.
     */
    public AutomaticZenRule getPackageInstaller() {
        int step = counterA + 53;
        counterB = step % 128;
        int parity = step % 2;
        AutomaticZenRule packageInstaller;
        try {
            packageInstaller = ((AuthenticationRequiredException) getService()).getPackageInstaller();
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
        int next = counterA + 67;
        counterB = next % 128;
        if (next % 2 != 0) {
            return packageInstaller;
        }
        ((Object) null).hashCode();
        return packageInstaller;
    }

    /**
     * fetched carries the slice's list out of the try. A null slice or a thrown exception leaves
     * fetched false and leads to a new empty ArrayList.
     */
    public List<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) {
        int step = counterB + 43;
        counterA = step % 128;
        int parity = step % 2;
        boolean fetched = false;
        List<ResolveInfo> list = null;
        try {
            ParceledListSlice<ResolveInfo> queryIntentServices = ((AuthenticationRequiredException) getService()).queryIntentServices(intent, resolvedType, flags, userId);
            if (queryIntentServices != null) {
                int next = counterB + 43;
                counterA = next % 128;
                if (next % 2 == 0) {
                    return queryIntentServices.getList();
                }
                list = queryIntentServices.getList();
                fetched = true;
            }
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
        if (fetched) {
            ((Object) null).hashCode();
            return list;
        }
        ArrayList<ResolveInfo> arrayList = new ArrayList<>();
        int after = counterA + 121;
        counterB = after % 128;
        if (after % 2 != 0) {
            return arrayList;
        }
        int length = ((Object[]) null).length;
        return arrayList;
    }

    /**
     * The four arguments are passed to the service unchanged. resolveServiceInfo calls this method
     * and keeps only the serviceInfo field of the result.
     */
    public ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) {
        int step = counterA + 51;
        counterB = step % 128;
        int parity = step % 2;
        ResolveInfo resolveService;
        try {
            resolveService = ((AuthenticationRequiredException) getService()).resolveService(intent, resolvedType, flags, userId);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
        int next = counterA + 125;
        counterB = next % 128;
        int nextParity = next % 2;
        return resolveService;
    }

    /**
     * The group name and flags go to the service. No user id is sent. null covers both a missing
     * group and a failed call.
     */
    public PermissionGroupInfo getPermissionGroupInfo(String groupName, int flags) {
        int step = counterA + 61;
        counterB = step % 128;
        PermissionGroupInfo permissionGroupInfo;
        try {
            permissionGroupInfo = ((AuthenticationRequiredException) getService()).getPermissionGroupInfo(groupName, flags);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
        if (step % 2 != 0) {
            return permissionGroupInfo;
        }
        int length = ((Object[]) null).length;
        return permissionGroupInfo;
    }

    /**
     * A failure returns a new zero-length array. A successful call returns the service's array
     * unchanged, including a null one.
     */
    public String[] getPackagesForUid(int uid) {
        int step = counterB + 7;
        counterA = step % 128;
        int parity = step % 2;
        String[] packagesForUid;
        try {
            packagesForUid = ((AuthenticationRequiredException) getService()).getPackagesForUid(uid);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return new String[0];
        }
        int next = counterA + 49;
        counterB = next % 128;
        if (next % 2 == 0) {
            int crash = 13 / 0;
            return packagesForUid;
        }
        return packagesForUid;
    }

    /**
     * The uid goes to the service unchanged. null means no name or a failed call.
     */
    public String getNameForUid(int uid) {
        int step = counterB + 37;
        counterA = step % 128;
        String nameForUid;
        try {
            nameForUid = ((AuthenticationRequiredException) getService()).getNameForUid(uid);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        int next = counterB + 77;
        counterA = next % 128;
        int parity = next % 2;
        return nameForUid;
    }

    /**
     * The component, intent and resolved type are passed unchanged. false covers both a real "does
     * not support" answer and a failed call.
     */
    public boolean activitySupportsIntent(ComponentName componentName, Intent intent, String resolvedType) {
        int step = counterB + 47;
        counterA = step % 128;
        boolean activitySupportsIntent;
        try {
            activitySupportsIntent = ((AuthenticationRequiredException) getService()).activitySupportsIntent(componentName, intent, resolvedType);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return false;
        }
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int next = counterA + 55;
        counterB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            return activitySupportsIntent;
        }
        return activitySupportsIntent;
    }

    /**
     * This follows the same three fallbacks as the four-argument queryIntentActivities: remote
     * failure, a null slice, and getList() throwing. Each yields a new empty ArrayList.
     */
    public List<ApplicationInfo> getInstalledApplications(int flags) {
        int step = counterB + 61;
        counterA = step % 128;
        ParceledListSlice<ApplicationInfo> installedApplications;
        try {
            installedApplications = ((AuthenticationRequiredException) getService()).getInstalledApplications(flags);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return new ArrayList<>();
        }
        if (step % 2 != 0) {
            int crash = 11 / 0;
        }
        if (installedApplications == null) {
            return new ArrayList<>();
        }
        List<ApplicationInfo> list;
        try {
            list = installedApplications.getList();
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return new ArrayList<>();
        }
        int next = counterA + 123;
        counterB = next % 128;
        if (next % 2 != 0) {
            return list;
        }
        int crash = 36 / 0;
        return list;
    }

    /**
     * fetched carries the list out of the try. A null slice or a failure leads to a new empty
     * ArrayList.
     */
    public List<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) {
        int step = counterB + 63;
        counterA = step % 128;
        int parity = step % 2;
        boolean fetched = false;
        List<ResolveInfo> list = null;
        try {
            ParceledListSlice<ResolveInfo> queryIntentReceivers = ((AuthenticationRequiredException) getService()).queryIntentReceivers(intent, resolvedType, flags, userId);
            if (queryIntentReceivers != null) {
                list = queryIntentReceivers.getList();
                fetched = true;
            }
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
        if (fetched) {
            int next = counterA + 75;
            counterB = next % 128;
            if (next % 2 != 0) {
                return list;
            }
            ((Object) null).hashCode();
            return list;
        }
        ArrayList<ResolveInfo> arrayList = new ArrayList<>();
        int after = counterB + 81;
        counterA = after % 128;
        int afterParity = after % 2;
        return arrayList;
    }

    /**
     * A null slice and a thrown exception both reach the new empty ArrayList. A successful call
     * returns the slice's list directly.
     */
    public List<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) {
        int step = counterB + 9;
        counterA = step % 128;
        int parity = step % 2;
        try {
            ParceledListSlice<ResolveInfo> queryIntentContentProviders = ((AuthenticationRequiredException) getService()).queryIntentContentProviders(intent, resolvedType, flags, userId);
            if (queryIntentContentProviders != null) {
                return queryIntentContentProviders.getList();
            }
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
        ArrayList<ResolveInfo> arrayList = new ArrayList<>();
        int next = counterA + 113;
        counterB = next % 128;
        int nextParity = next % 2;
        return arrayList;
    }

    /**
     * The list comes from an InstantAppResolverService wrapper through getList(). Without a list,
     * the result is a new empty ArrayList.
     */
    public List<ReceiverInfo> getReceiverInfos(String packageName, String processName, int userId) {
        int step = counterB + 13;
        counterA = step % 128;
        int parity = step % 2;
        boolean fetched = false;
        List<ReceiverInfo> list = null;
        try {
            InstantAppResolverService<ReceiverInfo> receiverInfos = ((AuthenticationRequiredException) getService()).getReceiverInfos(packageName, processName, userId);
            if (receiverInfos != null) {
                list = receiverInfos.getList();
                fetched = true;
            }
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
        if (fetched) {
            int next = counterB + 99;
            counterA = next % 128;
            if (next % 2 == 0) {
                return list;
            }
            int crash = 9 / 0;
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * The observer is handed to the service. This method never calls the observer itself,
     * including when the remote call fails, and it returns without waiting for the clearing to
     * finish.
     */
    public void clearApplicationUserData(String packageName, IPackageDataObserver iPackageDataObserver, int userId) {
        int step = counterA + 47;
        counterB = step % 128;
        int parity = step % 2;
        try {
            ((AuthenticationRequiredException) getService()).clearApplicationUserData(packageName, iPackageDataObserver, userId);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
        int next = counterA + 45;
        counterB = next % 128;
        if (next % 2 != 0) {
            return;
        }
        int crash = 46 / 0;
    }

    /**
     * A failure returns a new zero-length array. A successful call returns the service's array
     * unchanged.
     */
    public String[] getDangerousPermissions(String packageName) {
        int step = counterB + 13;
        counterA = step % 128;
        int parity = step % 2;
        String[] dangerousPermissions;
        try {
            dangerousPermissions = ((AuthenticationRequiredException) getService()).getDangerousPermissions(packageName);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return new String[0];
        }
        int next = counterB + 71;
        counterA = next % 128;
        int nextParity = next % 2;
        return dangerousPermissions;
    }

    // Decodes a string stored as 16-bit TEA-style encrypted char pairs; only the first length chars are kept.
    private static String decode(int length, char[] encoded) {
        String str;
        // Matrix.index is a shared static index that serves as the loop counter, so the
        // whole decode holds the Matrix.LOCK lock. Two decodes running without it would
        // advance each other's index and mix their output.
        synchronized (Matrix.LOCK) {
            // The output array matches the input length. encoded.length must be even, because
            // every step reads both index and index + 1.
            char[] decoded = new char[encoded.length];
            // The index is reset to 0 under the lock before each decode, so the value left by an
            // earlier call cannot make this one skip pairs.
            Matrix.index = 0;
            char[] block = new char[2];
            while (Matrix.index < encoded.length) {
                block[0] = encoded[Matrix.index];
                block[1] = encoded[Matrix.index + 1];
                // Each pair goes through 16 rounds. sum starts at 58224 and drops by 40503 per
                // round in int arithmetic; after the first round it is 58224 - 40503 = 17721. In
                // each round, block[1] is updated from block[0] first, and then block[0] is
                // updated from the new block[1].
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // The shifts and additions are computed in int, so bits above 16 survive until
                    // the outer char cast truncates the result. Changing that cast would change
                    // every decoded char.
                    block[1] = (char) (block[1] - (((sum + block[0]) ^ ((block[0] << 4) + key0)) ^ ((block[0] >>> 5) + key1)));
                    block[0] = (char) (block[0] - (((sum + block[1]) ^ ((block[1] << 4) + key2)) ^ ((block[1] >>> 5) + key3)));
                    sum -= 40503;
                }
                decoded[Matrix.index] = block[0];
                decoded[Matrix.index + 1] = block[1];
                // The index advances by a whole pair, so each pair is decoded exactly once.
                Matrix.index += 2;
            }
            // length must lie between 0 and encoded.length, or the String constructor throws an
            // IndexOutOfBoundsException. Chars past length are decoded but dropped.
            str = new String(decoded, 0, length);
        }
        return str;
    }
}
