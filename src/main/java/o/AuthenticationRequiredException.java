/*
 * Declares the calls the virtual package manager answers: installing and removing packages,
 * looking up package, application and component info, resolving intents, checking permissions,
 * signatures and uids, and reaching the installer. Some lookups come in pairs with and without a
 * userId, and lists come back either as ParceledListSlice or as InstantAppResolverService. The
 * nested Application is the binder base a server extends; a caller in the same process gets that
 * serving object straight from asInterface.
 */
package o;

import android.content.ComponentName;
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
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;
import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;

import java.util.List;

/**
 * Binder contract of the virtual package manager service. FragmentHostCallback serves it and
 * FilterReader is its client.
 */
public interface AuthenticationRequiredException extends IInterface {

    /**
     * Installs the file at filePath under the given InstallConfig and referrer; the outcome comes
     * back as a ResultParcel.
     */
    ResultParcel installPackage(String filePath, InstallConfig config, String referrer) throws RemoteException;

    boolean uninstallPackage(String packageName, boolean removeLibraries) throws RemoteException;

    boolean isPackageInstalled(String packageName) throws RemoteException;

    PackageSettingEx getPackageSetting(String packageName) throws RemoteException;

    String getReferrer(String packageName) throws RemoteException;

    String getHostPackageName(String packageName) throws RemoteException;

    String getServerPackageName() throws RemoteException;

    LaunchActivityInfo getLaunchActivityInfoForPackage(String packageName) throws RemoteException;

    Intent getLaunchIntentForPackage(String packageName) throws RemoteException;

    /**
     * Takes no resolvedType, unlike resolveIntent and resolveService below, so the server gets
     * only the Intent, flags and userId to match on.
     */
    ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId) throws RemoteException;

    ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    /**
     * Same lookup as getPackageInfoAsUser but with no userId argument, so choosing the user is
     * left to the server.
     */
    PackageInfo getPackageInfo(String packageName, int flags) throws RemoteException;

    PackageInfo getPackageInfoAsUser(String packageName, int flags, int userId) throws RemoteException;

    /**
     * Each of these four returns one component kind of packageName wrapped in
     * InstantAppResolverService; receivers use ActivityInfo, as in the platform's
     * PackageInfo.receivers.
     */
    InstantAppResolverService<ActivityInfo> getPackageInfoActivities(String packageName, int flags) throws RemoteException;

    InstantAppResolverService<ServiceInfo> getPackageInfoServices(String packageName, int flags) throws RemoteException;

    InstantAppResolverService<ActivityInfo> getPackageInfoReceivers(String packageName, int flags) throws RemoteException;

    InstantAppResolverService<ProviderInfo> getPackageInfoProviders(String packageName, int flags) throws RemoteException;

    /**
     * Same pairing as getPackageInfo: this form has no userId, the AsUser form below names one.
     */
    ApplicationInfo getApplicationInfo(String packageName, int flags) throws RemoteException;

    ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId) throws RemoteException;

    /**
     * Returned as ParceledListSlice, the platform's list parcel that can span several binder
     * transactions, the same shape the platform package manager gives.
     */
    ParceledListSlice<PackageInfo> getInstalledPackages(int flags) throws RemoteException;

    ParceledListSlice<ApplicationInfo> getInstalledApplications(int flags) throws RemoteException;

    List<String> getInstalledPackageNames() throws RemoteException;

    /**
     * These four look up a single component by ComponentName for a given user, one per component
     * kind.
     */
    ActivityInfo getActivityInfo(ComponentName className, int flags, int userId) throws RemoteException;

    ActivityInfo getReceiverInfo(ComponentName className, int flags, int userId) throws RemoteException;

    ServiceInfo getServiceInfo(ComponentName className, int flags, int userId) throws RemoteException;

    ProviderInfo getProviderInfo(ComponentName className, int flags, int userId) throws RemoteException;

    ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId)
            throws RemoteException;

    ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId)
            throws RemoteException;

    ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId)
            throws RemoteException;

    ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId)
            throws RemoteException;

    /**
     * Lists providers by process name and uid rather than by package.
     */
    ParceledListSlice<ProviderInfo> queryContentProviders(String processName, int uid, int flags) throws RemoteException;

    ProviderInfo resolveContentProvider(String authority, int flags, int userId) throws RemoteException;

    /**
     * Keyed by package and process, so a caller can ask for the receivers of one process of a
     * package.
     */
    InstantAppResolverService<ReceiverInfo> getReceiverInfos(String packageName, String processName, int userId)
            throws RemoteException;

    PermissionInfo getPermissionInfo(String name, int flags) throws RemoteException;

    PermissionGroupInfo getPermissionGroupInfo(String name, int flags) throws RemoteException;

    /**
     * Checks by package name and user; checkUidPermission below checks by uid and also takes a
     * package name.
     */
    int checkPermission(String permName, String pkgName, int userId) throws RemoteException;

    int checkUidPermission(String permName, int uid, String packageName) throws RemoteException;

    /**
     * Compares two packages by name; checkUidSignatures below compares by uid.
     */
    int checkSignatures(String pkg1, String pkg2) throws RemoteException;

    int checkUidSignatures(int uid1, int uid2) throws RemoteException;

    /**
     * These four map between uids, package names and shared user names.
     */
    String[] getPackagesForUid(int uid) throws RemoteException;

    int getPackageUid(String packageName, int flags, int userId) throws RemoteException;

    int getUidForSharedUser(String sharedUserName) throws RemoteException;

    String getNameForUid(int uid) throws RemoteException;

    String[] getDangerousPermissions(String packageName) throws RemoteException;

    boolean activitySupportsIntent(ComponentName className, Intent intent, String resolvedType) throws RemoteException;

    /**
     * Pairs with getComponentEnabledSetting, which reads a component's state for a user.
     */
    void setComponentEnabledSetting(ComponentName className, int newState, int flags, int userId) throws RemoteException;

    int getComponentEnabledSetting(ComponentName className, int userId) throws RemoteException;

    /**
     * observer is the platform's IPackageDataObserver callback type.
     */
    void clearApplicationUserData(String packageName, IPackageDataObserver observer, int userId) throws RemoteException;

    /**
     * Hands out the installer contract, whose sessions stage APKs and install them into the
     * virtual package manager on commit.
     */
    AutomaticZenRule getPackageInstaller() throws RemoteException;

    /**
     * In-process binder base: the service and its clients live in one process, so a client gets
     * the service object itself back from asInterface.
     */
    abstract class Application extends Binder implements AuthenticationRequiredException {
        /**
         * Differs from the platform IPackageManager descriptor, so queryLocalInterface on a
         * platform binder does not match it.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.IPackageManager";

        public Application() {
            // Registers this object under DESCRIPTOR; without it asInterface returns null even
            // within this process.
            attachInterface(this, DESCRIPTOR);
        }

        public static AuthenticationRequiredException asInterface(IBinder binder) {
            // A binder from another process yields null here, since no proxy class exists for this
            // contract.
            return binder == null ? null : (AuthenticationRequiredException) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
