/*
 * Keeps an in-memory registry of the apps installed inside the virtual environment and answers
 * package-manager queries from it instead of from the real system. getDefault creates one shared
 * instance. Its constructor loads the host's own requested permissions and then runs each package
 * returned by PackageDatabase.queryAllPackages through addPackage. addPackage registers a
 * package's components into the four resolvers and fills the authority, permission,
 * permission-group and uid maps; removePackage undoes this, and the installer's listener calls
 * both and then sends the matching broadcast. Query methods find a package through
 * getParsedPackage, which hides entries whose APK file is gone, and build platform info objects
 * with ExpandableListActivity helpers. Most shared maps are guarded by a lock on packages, while
 * providersByAuthority and packagePermissions also have locks of their own.
 */
package o;

import android.content.pm.ActivityInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser;
import android.content.pm.ParceledListSlice;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.NewInstallConfig;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;
import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;

import java.util.Collections;
import java.util.LinkedHashSet;

/**
 * Overrides the package-manager calls declared by AuthenticationRequiredException.Application; all
 * of its state lives in the instance maps and resolvers below, and getDefault hands out one shared
 * instance.
 */
public final class FragmentHostCallback extends AuthenticationRequiredException.Application {

    public final java.lang.String TAG = "VirtualPackageManager";
    /**
     * Created lazily and assigned only inside the class-level lock in getDefault.
     */
    private static FragmentHostCallback instance;
    /**
     * Permissions that the host app itself requests in its manifest, refilled by
     * loadHostPermissions. checkUidPermission uses this set to decide whether a normal permission
     * is granted at once or passed on to the later checks.
     */
    private final java.util.Set<java.lang.String> requestedPermissions = new java.util.HashSet<>();
    /**
     * Maps a package name to the dangerous permissions among those it requests, as computed by
     * ObjectOutput.dangerousPermissions in addComponents and dropped in removeComponents. Access
     * goes through a lock on this map, not the packages lock.
     */
    private final java.util.Map<java.lang.String, java.lang.String[]> packagePermissions = new java.util.HashMap<>();
    /**
     * Installed virtual packages keyed by package name. Most reads and updates synchronize on this
     * map, and it is also the lock used when uidToPackage, sharedUserIds and the permission maps
     * are changed or read in those paths.
     */
    private final ArrayMap<java.lang.String, DialogFragment> packages = new ArrayMap<>();
    /**
     * Maps a uid to a package name. A later package with the same uid overwrites the earlier one:
     * packages a and b that both use uid 10050, added in that order, leave 10050 mapped to b.
     */
    private final ArrayMap<java.lang.Integer, java.lang.String> uidToPackage = new ArrayMap<>();
    /**
     * Maps a shared-user key, produced by DialogFragment.keyOf for each added package, to its uid.
     * getUidForSharedUser reads it.
     */
    private final ArrayMap<java.lang.String, java.lang.Integer> sharedUserIds = new ArrayMap<>();
    /**
     * Runs installs and uninstalls. Its results reach this registry only through the listener set
     * in the constructor, which calls addPackage or removePackage.
     */
    private final DownloadManager installer;
    /**
     * Resolver for activities. Its activities map, keyed by ComponentName, backs getActivityInfo
     * and activitySupportsIntent, and it answers activity intent queries.
     */
    final AppOpsManagerInternal activityResolver;
    /**
     * A second instance of the activity resolver type, holding broadcast receivers under the fixed
     * tag "receiver". getReceiverInfo and the receiver queries read it.
     */
    final AppOpsManagerInternal receiverResolver;
    /**
     * Resolver for services. Its services map, keyed by ComponentName, backs getServiceInfo.
     */
    final FragmentState serviceResolver;
    /**
     * Resolver for content providers. Its providers map, keyed by ComponentName, backs
     * getProviderInfo.
     */
    final EnterTransitionCoordinator providerResolver;
    /**
     * Permissions declared by virtual packages, keyed by permission name. If a name is present
     * here, checkPermission and checkUidPermission report that permission as granted.
     */
    private final ArrayMap<java.lang.String, PackageParser.Permission> permissions = new ArrayMap<>();
    /**
     * Permission groups declared by virtual packages, keyed by the group's className and looked up
     * by getPermissionGroupInfo.
     */
    private final ArrayMap<java.lang.String, PackageParser.PermissionGroup> permissionGroups = new ArrayMap<>();
    /**
     * Maps an authority string to its provider. A provider that declares several authorities
     * separated by semicolons gets one entry per authority. When two packages declare the same
     * authority, the first provider to claim it keeps it.
     */
    private final ArrayMap<java.lang.String, PackageParser.Provider> providersByAuthority = new ArrayMap<>();
    // Keys mixed into decodeString
    public static long xorKey3;
    public static int xorKey1 = -540345577;
    public static char xorKey2;
    /**
     * Group ids of the host package, passed to each PackageInfo that generatePackageInfo builds.
     * It stays null if the host's gids could not be read.
     */
    private int[] gids;
    private FragmentContainer fragmentContainer;
    /**
     * The host app's real PackageManager. Permission checks that no virtual rule decides fall
     * through to it.
     */
    private final android.content.pm.PackageManager pm;
    // Counters only used for control-flow checks
    private static int counterA = 1;
    private static int counterB;

    /**
     * The resolvers are created before scanPackages runs because addPackage registers each
     * restored package's components into them. The listener is set before the scan as well, but
     * the scan calls addPackage directly, so restored packages cause no broadcasts.
     */
    public FragmentHostCallback() {
        installer = new DownloadManager();
        activityResolver = new AppOpsManagerInternal();
        receiverResolver = new AppOpsManagerInternal();
        serviceResolver = new FragmentState();
        providerResolver = new EnterTransitionCoordinator();
        pm = ObjectStreamField.getContext().getPackageManager();
        try {
            // getPackageGids throws NameNotFoundException if the host package is unknown. In that
            // case the error is logged and gids stays null, and that null is what
            // generatePackageInfo passes on.
            gids = ObjectStreamField.getContext().getPackageManager().getPackageGids(ObjectStreamField.getPackageName());
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            ArrayIndexOutOfBoundsException.error(e);
        }
        installer.setListener(new DownloadManager.ActionBar() {
            // Runs after the installer reports success. The entry is indexed first so that
            // receivers of the broadcast can already query it. Then a PACKAGE_REPLACED broadcast
            // (replaced true) or a PACKAGE_ADDED broadcast is sent with the data URI
            // package:<name>.
            @Override
            public void onInstalled(DialogFragment fragment, NewInstallConfig config, boolean replaced) {
                addPackage(fragment);
                android.content.Intent intent;
                if (replaced) {
                    // The action actually sent is whatever PrintStream.toVirtualAction returns for
                    // the platform action name, not the platform name itself.
                    intent = new android.content.Intent(PrintStream.toVirtualAction("android.intent.action.PACKAGE_REPLACED"));
                } else {
                    intent = new android.content.Intent(PrintStream.toVirtualAction("android.intent.action.PACKAGE_ADDED"));
                }
                intent.setData(Uri.parse("package:" + fragment.packageName));
                ObjectStreamField.getContext().sendBroadcast(intent);
                // Event 1000 is built and dispatched only when something is subscribed to it. Its
                // bundle carries the package name, the referrer, and whether the install replaced
                // an earlier one.
                if (CallSuper.getDefault().isEventSubscribed(1000)) {
                    android.os.Bundle bundle = new android.os.Bundle();
                    bundle.putString("package_name", fragment.packageName);
                    bundle.putString("referrer", fragment.referrer);
                    bundle.putBoolean("is_override", replaced);
                    PropertyValuesHolder.dispatch(1000, bundle);
                }
            }

            // Mirrors onInstalled. The entry is unindexed before the PACKAGE_REMOVED broadcast
            // goes out, ApplicationThreadConstants is then told about the uninstall, and event
            // 1002 carries only the package name.
            @Override
            public void onRemoved(java.lang.String packageName) {
                removePackage(packageName);
                android.content.Intent intent = new android.content.Intent(PrintStream.toVirtualAction("android.intent.action.PACKAGE_REMOVED"));
                intent.setData(Uri.parse("package:" + packageName));
                ObjectStreamField.getContext().sendBroadcast(intent);
                ApplicationThreadConstants.getDefault().onPackageUninstalled(packageName);
                if (CallSuper.getDefault().isEventSubscribed(1002)) {
                    android.os.Bundle bundle = new android.os.Bundle();
                    bundle.putString("package_name", packageName);
                    PropertyValuesHolder.dispatch(1002, bundle);
                }
            }
        });
        // Host permissions are loaded before any package is scanned. scanPackages runs last so
        // that restored packages are added to resolvers that already exist.
        loadHostPermissions();
        scanPackages();
        int counter = counterA + 31;
        counterB = counter % 128;
        if (counter % 2 == 0) {
            return;
        }
        int length = ((java.lang.Object[]) null).length;
    }

    /**
     * Creates the instance on first use inside a lock on the class, so concurrent first calls
     * construct it only once. The constructor scans all stored packages, so the first call can
     * take noticeably longer than later ones.
     */
    public static FragmentHostCallback getDefault() {
        synchronized (FragmentHostCallback.class) {
            if (instance == null) {
                instance = new FragmentHostCallback();
            }
        }
        return instance;
    }

    /**
     * Passes each entry from PackageDatabase.queryAllPackages to addPackage, which skips null
     * entries and entries whose APK file is missing. It then logs the elapsed uptime in
     * milliseconds.
     */
    private void scanPackages() {
        long startTime = SystemClock.uptimeMillis();
        java.util.Iterator<DialogFragment> it = PackageDatabase.getInstance().queryAllPackages().iterator();
        while (it.hasNext()) {
            int counter = counterB + 53;
            counterA = counter % 128;
            int i = counter % 2;
            addPackage(it.next());
            int counter2 = counterA + 57;
            counterB = counter2 % 128;
            int i2 = counter2 % 2;
        }
        ArrayIndexOutOfBoundsException.info("scan packages cost " + (SystemClock.uptimeMillis() - startTime) + "");
    }

    /**
     * Adds the entry again under its package name. packages.put replaces the previous value for
     * that name, and addComponents registers the components again.
     */
    public void updatePackage(DialogFragment fragment) {
        int counter = counterB + 105;
        counterA = counter % 128;
        boolean odd = counter % 2 != 0;
        addPackage(fragment);
        if (!odd) {
            int crash = 75 / 0;
        }
        int counter2 = counterA + 107;
        counterB = counter2 % 128;
        int i = counter2 % 2;
    }

    /**
     * Indexes an entry only when its parsed package has an ApplicationInfo whose sourceDir names
     * an existing file; otherwise the call does nothing. Components go in first, then
     * fixApplicationInfo rewrites the ApplicationInfo, then the entry and its uid mappings are
     * stored, all under the packages lock. Any exception is logged and swallowed, including a
     * ClassCastException when mExtras is not a PackageSettingEx.
     */
    private void addPackage(DialogFragment fragment) {
        if (fragment == null) {
            return;
        }
        synchronized (packages) {
            try {
                PackageParser.Package p = fragment.pkg;
                if (fragment.pkg != null && p.applicationInfo != null) {
                    java.lang.String sourceDir = p.applicationInfo.sourceDir;
                    if (!TextUtils.isEmpty(sourceDir) && new java.io.File(sourceDir).exists()) {
                        addComponents(p);
                        fixApplicationInfo(p);
                        packages.put(p.packageName, fragment);
                        // mExtras must hold this package's PackageSettingEx. Its uid becomes the
                        // uid under which the package is reported everywhere, including
                        // ApplicationInfo.uid set in fixApplicationInfo.
                        PackageSettingEx setting = (PackageSettingEx) p.mExtras;
                        uidToPackage.put(setting.uid, p.packageName);
                        sharedUserIds.put(DialogFragment.keyOf(p), setting.uid);
                    }
                }
            } catch (java.lang.Exception e) {
                ArrayIndexOutOfBoundsException.error(e);
            }
        }
    }

    /**
     * Does nothing for unknown names or for entries without a parsed package. Otherwise the
     * components, the map entry and the uid mapping are removed together under the packages lock,
     * so a query never sees a half-removed package.
     */
    public void removePackage(java.lang.String packageName) {
        synchronized (packages) {
            DialogFragment fragment = packages.get(packageName);
            if (fragment != null && fragment.pkg != null) {
                removeComponents(fragment.pkg);
                packages.remove(packageName);
                uidToPackage.remove(((PackageSettingEx) fragment.pkg.mExtras).uid);
                // A shared user's entry stays for the other packages of that user.
                sharedUserIds.remove(packageName);
            }
        }
    }

    /**
     * Rewrites the parsed ApplicationInfo in place to describe the app as it runs inside the host.
     * A missing process name defaults to the package name, the app is marked enabled, and uid is
     * taken from the package's PackageSettingEx.
     */
    public void fixApplicationInfo(PackageParser.Package aPackage) {
        android.content.pm.ApplicationInfo info = aPackage.applicationInfo;
        PackageSettingEx setting = (PackageSettingEx) aPackage.mExtras;
        if (TextUtils.isEmpty(info.processName)) {
            info.processName = info.packageName;
        }
        info.enabled = true;
        info.uid = setting.uid;
        // The stored application class name is replaced by what FractionRes.buildClassName returns
        // for the package name and the current name.
        info.name = FractionRes.buildClassName(info.packageName, info.name);
        // On API 21 and later, both scan source directories are set to dataDir, and primaryCpuAbi
        // is copied from the host's own ApplicationInfo. As a result, the virtual app reports the
        // same ABI as the host process that runs it.
        if (Build.VERSION.SDK_INT >= 21) {
            Provider.scanSourceDir.set(info, info.dataDir);
            Provider.scanPublicSourceDir.set(info, info.dataDir);
            Provider.primaryCpuAbi.set(info, Provider.primaryCpuAbi.get(ObjectStreamField.getContext().getApplicationInfo()));
            int counter = counterB + 23;
            counterA = counter % 128;
            int i = counter % 2;
        }
        java.lang.String[] libraryFiles;
        // The library list starts from the existing sharedLibraryFiles. A fresh array is used when
        // that field is null, so the ArrayList below never wraps a null array.
        if (info.sharedLibraryFiles == null) {
            int counter = counterA + 19;
            counterB = counter % 128;
            if (counter % 2 != 0) {
                libraryFiles = new java.lang.String[1];
            } else {
                libraryFiles = new java.lang.String[0];
            }
        } else {
            libraryFiles = info.sharedLibraryFiles;
        }
        java.util.ArrayList<java.lang.String> array = new java.util.ArrayList<>(java.util.Arrays.asList(libraryFiles));
        // Each static library the package uses is located through ObjectStreamClass.baseApk, and
        // only paths whose file exists are appended after the existing entries. Example: an
        // existing [/x/a.jar] plus one library whose base APK exists at /y/base.apk gives
        // [/x/a.jar, /y/base.apk]. A library whose file is missing is left out without any error.
        if (aPackage.usesStaticLibraries != null) {
            java.util.Iterator<java.lang.String> it = aPackage.usesStaticLibraries.iterator();
            while (it.hasNext()) {
                int counter = counterA + 13;
                counterB = counter % 128;
                int i = counter % 2;
                java.io.File file = ObjectStreamClass.baseApk(it.next());
                if (file.exists()) {
                    array.add(file.getAbsolutePath());
                }
            }
        }
        info.sharedLibraryFiles = array.toArray(new java.lang.String[0]);
        // When IOException.isAtLeastS holds and the API level is at least 26, the final array is
        // also handed to ExpandableListActivity.setSharedLibraries.
        if (IOException.isAtLeastS() && Build.VERSION.SDK_INT >= 26) {
            ExpandableListActivity.setSharedLibraries(info, info.sharedLibraryFiles);
        }
    }

    /**
     * Rebuilds requestedPermissions from the host's manifest using GET_PERMISSIONS. The set is
     * cleared first, so a failed lookup leaves it empty rather than stale. Failures such as
     * NameNotFoundException are logged and not rethrown.
     */
    private void loadHostPermissions() {
        try {
            requestedPermissions.clear();
            PackageInfo packageInfo = pm.getPackageInfo(ObjectStreamField.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (packageInfo != null && packageInfo.requestedPermissions != null
                    && packageInfo.requestedPermissions.length > 0) {
                int counter = counterB + 41;
                counterA = counter % 128;
                requestedPermissions.addAll(java.util.Arrays.asList(packageInfo.requestedPermissions));
                if (counter % 2 == 0) {
                    int crash = 18 / 0;
                }
            }
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.error(e);
        }
        int counter = counterB + 83;
        counterA = counter % 128;
        int i = counter % 2;
    }

    /**
     * Returns the referrer recorded at install time. If the package is unknown or has no referrer,
     * the host package name is returned instead. clearApplicationUserData uses this value to
     * choose which host directories hold the app's data.
     */
    @Override
    public java.lang.String getReferrer(java.lang.String packageName) {
        synchronized (packages) {
            DialogFragment fragment = packages.get(packageName);
            return fragment != null && fragment.referrer != null ? fragment.referrer
                    : ObjectStreamField.getPackageName();
        }
    }

    /**
     * Returns the same value as getReferrer: the host package that the installed app belongs to.
     */
    @Override
    public java.lang.String getHostPackageName(java.lang.String packageName) {
        int counter = counterB + 111;
        counterA = counter % 128;
        java.lang.String referrer = getReferrer(packageName);
        if (counter % 2 == 0) {
            int crash = 36 / 0;
        }
        int counter2 = counterB + 69;
        counterA = counter2 % 128;
        if (counter2 % 2 == 0) {
            ((FragmentHostCallback) null).baseHashCode();
        }
        return referrer;
    }

    /**
     * Returns the host package name from ObjectStreamField, whatever packages are installed.
     */
    @Override
    public java.lang.String getServerPackageName() throws RemoteException {
        int counter = counterB + 43;
        counterA = counter % 128;
        int i = counter % 2;
        java.lang.String hostPackage = ObjectStreamField.getPackageName();
        int counter2 = counterA + 93;
        counterB = counter2 % 128;
        int i2 = counter2 % 2;
        return hostPackage;
    }

    /**
     * Returns the raw entry, or null, without the APK-file check that getParsedPackage applies.
     */
    DialogFragment getPackageEntry(java.lang.String packageName) {
        synchronized (packages) {
            return packages.get(packageName);
        }
    }

    /**
     * The central lookup for query methods. It returns the parsed package only while its sourceDir
     * is non-empty and the file exists, so an app whose APK has disappeared behaves as not
     * installed for those queries even though it is still in packages. It returns null for unknown
     * names.
     */
    PackageParser.Package getParsedPackage(java.lang.String packageName) {
        synchronized (packages) {
            DialogFragment fragment = packages.get(packageName);
            if (fragment != null && fragment.pkg != null && fragment.pkg.applicationInfo != null) {
                java.lang.String sourceDir = fragment.pkg.applicationInfo.sourceDir;
                if (!TextUtils.isEmpty(sourceDir) && new java.io.File(sourceDir).exists()) {
                    return fragment.pkg;
                }
            }
            return null;
        }
    }

    /**
     * Accepts the older InstallConfig by converting it with NewInstallConfig.from and delegating
     * to the overload below.
     */
    @Override
    public ResultParcel installPackage(java.lang.String filePath, InstallConfig config, java.lang.String referrer) {
        int counter = counterB + 109;
        counterA = counter % 128;
        int i = counter % 2;
        ResultParcel result = installPackage(filePath, NewInstallConfig.from(config), referrer);
        int counter2 = counterA + 53;
        counterB = counter2 % 128;
        int i2 = counter2 % 2;
        return result;
    }

    /**
     * Hands the file, config and referrer to installer and returns its ResultParcel. This method
     * does not touch packages itself; the installer listener's onInstalled is what indexes a new
     * package.
     */
    public ResultParcel installPackage(java.lang.String filePath, NewInstallConfig config, java.lang.String referrer) {
        int counter = counterA + 113;
        counterB = counter % 128;
        ResultParcel result = installer.install(filePath, config, referrer);
        if (counter % 2 != 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        int counter2 = counterA + 71;
        counterB = counter2 % 128;
        int i = counter2 % 2;
        return result;
    }

    /**
     * The static-library list is read before uninstalling, while getParsedPackage can still find
     * the package. Libraries are uninstalled only when the main package was removed and
     * removeLibraries is true. Their own results are ignored, so the return value reflects the
     * main package alone.
     */
    @Override
    public boolean uninstallPackage(java.lang.String packageName, boolean removeLibraries) {
        java.util.List<java.lang.String> libs = getUsesStaticLibraries(packageName);
        boolean removed = installer.uninstall(packageName);
        if (removed && removeLibraries && libs != null) {
            java.util.Iterator<java.lang.String> it = libs.iterator();
            while (it.hasNext()) {
                int counter = counterB + 115;
                counterA = counter % 128;
                installer.uninstall(it.next());
                if (counter % 2 == 0) {
                    ((FragmentHostCallback) null).baseHashCode();
                }
            }
        }
        int counter = counterA + 11;
        counterB = counter % 128;
        int i = counter % 2;
        return removed;
    }

    /**
     * Compares each key of packages without taking its lock and without the APK-file check that
     * getParsedPackage applies. An exception during the scan, for example from a concurrent
     * change, is logged as a warning and the method returns false.
     */
    @Override
    public boolean isPackageInstalled(java.lang.String packageName) {
        try {
            for (int i = 0; i < packages.size(); i++) {
                int counter = counterB + 31;
                counterA = counter % 128;
                int i2 = counter % 2;
                if (packages.keyAt(i).equals(packageName)) {
                    int counter2 = counterB + 93;
                    counterA = counter2 % 128;
                    int i3 = counter2 % 2;
                    return true;
                }
                int counter3 = counterA + 103;
                counterB = counter3 % 128;
                int i4 = counter3 % 2;
            }
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
        int counter = counterA + 103;
        counterB = counter % 128;
        if (counter % 2 != 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        return false;
    }

    // From API 24 on, also match direct-boot aware and unaware components
    private int updateFlags(int flags) {
        int counter = counterA + 89;
        counterB = counter % 128;
        int i = counter % 2;
        if (Build.VERSION.SDK_INT >= 24) {
            // Widens the flags only when neither direct-boot bit is set; if the caller asked for
            // one of them, the flags pass through unchanged. Example: flags 0 becomes 0x60000,
            // that is MATCH_DIRECT_BOOT_AWARE 0x40000 plus MATCH_DIRECT_BOOT_UNAWARE 0x20000,
            // while 0x40000 stays 0x40000. Below API 24 the flags are returned untouched.
            return (flags & (PackageManager.MATCH_DIRECT_BOOT_AWARE | PackageManager.MATCH_DIRECT_BOOT_UNAWARE)) == 0
                    ? flags | PackageManager.MATCH_DIRECT_BOOT_AWARE | PackageManager.MATCH_DIRECT_BOOT_UNAWARE : flags;
        }
        int counter2 = counterA + 21;
        counterB = counter2 % 128;
        int i2 = counter2 % 2;
        return flags;
    }

    /**
     * Returns null when the package is not visible through getParsedPackage or when its mExtras is
     * not a PackageSettingEx. Otherwise it returns the very setting object the parsed package
     * holds, so changes to it affect later queries.
     */
    @Override
    public PackageSettingEx getPackageSetting(java.lang.String packageName) {
        int counter = counterB + 117;
        counterA = counter % 128;
        boolean even = counter % 2 == 0;
        PackageParser.Package p = getParsedPackage(packageName);
        if (even) {
            int length = ((java.lang.Object[]) null).length;
        }
        if (p == null) {
            return null;
        }
        int counter2 = counterA + 101;
        counterB = counter2 % 128;
        boolean isSetting = p.mExtras instanceof PackageSettingEx;
        if (counter2 % 2 != 0) {
            ((FragmentHostCallback) null).baseHashCode();
        }
        if (!isSetting) {
            return null;
        }
        PackageSettingEx setting = (PackageSettingEx) p.mExtras;
        int counter3 = counterB + 81;
        counterA = counter3 % 128;
        if (counter3 % 2 == 0) {
            int crash = 51 / 0;
        }
        return setting;
    }

    /**
     * Registers each component list of a parsed package into the matching resolver. A missing
     * component processName is first set to the component's package name, so later process
     * comparisons in queryContentProviders and getReceiverInfos always have a value to compare.
     */
    private void addComponents(PackageParser.Package aPackage) {
        int size = aPackage.activities.size();
        for (int i = 0; i < size; i++) {
            PackageParser.Activity activity = aPackage.activities.get(i);
            if (activity.info.processName == null) {
                activity.info.processName = activity.info.packageName;
            }
            AppOpsManagerInternal resolver = this.activityResolver;
            char[] key = {};
            char[] input = {};
            int offset = TextUtils.getOffsetAfter("", 0);
            char seed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            char[] state = {};
            java.lang.Object[] decoded = new java.lang.Object[1];
            decodeString(key, input, offset, seed, state, decoded);
            // The activity resolver receives a type tag that decodeString builds from the values
            // on the preceding lines and that is then interned. removeComponents builds the tag it
            // passes when removing in the same way.
            resolver.addActivity(activity, ((java.lang.String) decoded[0]).intern());
        }
        int size2 = aPackage.services.size();
        for (int i = 0; i < size2; i++) {
            PackageParser.Service service = aPackage.services.get(i);
            if (service.info.processName == null) {
                service.info.processName = service.info.packageName;
            }
            serviceResolver.addService(service);
        }
        int size3 = aPackage.receivers.size();
        for (int i = 0; i < size3; i++) {
            PackageParser.Activity receiver = aPackage.receivers.get(i);
            if (receiver.info.processName == null) {
                receiver.info.processName = receiver.info.packageName;
            }
            // Receivers use the activity resolver type, but they are registered in their own
            // resolver instance under the literal tag "receiver".
            receiverResolver.addActivity(receiver, "receiver");
        }
        int size4 = aPackage.providers.size();
        for (int i = 0; i < size4; i++) {
            PackageParser.Provider provider = aPackage.providers.get(i);
            if (provider.info.processName == null) {
                provider.info.processName = provider.info.packageName;
            }
            providerResolver.addProvider(provider);
            // An authority attribute can list several authorities separated by ';', and each one
            // is mapped separately: "a.one;a.two" yields the keys a.one and a.two for this
            // provider. authority must be non-null here, or split throws and addPackage logs the
            // failure.
            java.lang.String[] authorities = provider.info.authority.split(";");
            synchronized (providersByAuthority) {
                for (java.lang.String authority : authorities) {
                    // An authority already claimed by another provider keeps its first owner;
                    // later claimants are still added to providerResolver.
                    if (!providersByAuthority.containsKey(authority)) {
                        providersByAuthority.put(authority, provider);
                    }
                }
            }
            providerResolver.addProvider(provider);
        }
        int size5 = aPackage.permissions.size();
        for (int i = 0; i < size5; i++) {
            PackageParser.Permission permission = aPackage.permissions.get(i);
            // Declared permissions are keyed by PermissionInfo.name. A later package declaring the
            // same name replaces the earlier entry.
            permissions.put(permission.info.name, permission);
        }
        int size6 = aPackage.permissionGroups.size();
        for (int i = 0; i < size6; i++) {
            PackageParser.PermissionGroup group = aPackage.permissionGroups.get(i);
            // Groups are keyed by the group's className.
            permissionGroups.put(group.className, group);
        }
        synchronized (packagePermissions) {
            // Only the dangerous subset of the package's requested permissions is cached, as
            // chosen by ObjectOutput.dangerousPermissions. getDangerousPermissions returns this
            // array.
            packagePermissions.put(aPackage.packageName, ObjectOutput.dangerousPermissions(aPackage.requestedPermissions));
        }
    }

    /**
     * Returns null for packages that were never added or have already been removed.
     */
    @Override
    public java.lang.String[] getDangerousPermissions(java.lang.String packageName) {
        synchronized (packagePermissions) {
            return packagePermissions.get(packageName);
        }
    }

    /**
     * Reverses addComponents for a package being removed and ignores null. When called from
     * removePackage it runs under the packages lock.
     */
    private void removeComponents(PackageParser.Package aPackage) {
        if (aPackage == null) {
            return;
        }
        int size = aPackage.activities.size();
        for (int i = 0; i < size; i++) {
            PackageParser.Activity activity = aPackage.activities.get(i);
            AppOpsManagerInternal resolver = this.activityResolver;
            char[] key = {};
            char[] input = {};
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // offset is the sign of TypedValue.complexToFraction(0, 0, 0), mapped to 1, 0 or -1,
            // and seed is the tap timeout shifted right by 16. Both are passed to decodeString to
            // build the tag used for removal.
            int offset = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
            char seed = (char) (ViewConfiguration.getTapTimeout() >> 16);
            char[] state = {};
            java.lang.Object[] decoded = new java.lang.Object[1];
            decodeString(key, input, offset, seed, state, decoded);
            resolver.removeActivity(activity, ((java.lang.String) decoded[0]).intern());
        }
        int size2 = aPackage.services.size();
        for (int i = 0; i < size2; i++) {
            serviceResolver.removeService(aPackage.services.get(i));
        }
        int size3 = aPackage.receivers.size();
        for (int i = 0; i < size3; i++) {
            receiverResolver.removeActivity(aPackage.receivers.get(i), "receiver");
        }
        int size4 = aPackage.providers.size();
        for (int i = 0; i < size4; i++) {
            PackageParser.Provider provider = aPackage.providers.get(i);
            providerResolver.removeProvider(provider);
            // Each authority in the ';'-separated list is removed from providersByAuthority by
            // name.
            java.lang.String[] authorities = provider.info.authority.split(";");
            synchronized (providersByAuthority) {
                for (java.lang.String authority : authorities) {
                    providersByAuthority.remove(authority);
                }
            }
        }
        int size5 = aPackage.permissions.size();
        for (int i = 0; i < size5; i++) {
            PackageParser.Permission permission = aPackage.permissions.get(i);
            permissions.remove(permission.className);
        }
        int size6 = aPackage.permissionGroups.size();
        for (int i = 0; i < size6; i++) {
            PackageParser.PermissionGroup group = aPackage.permissionGroups.get(i);
            permissionGroups.remove(group.className);
        }
        synchronized (packagePermissions) {
            packagePermissions.remove(aPackage.packageName);
        }
    }

    /**
     * Finds an entry activity for the package. It first queries MAIN with category INFO and, only
     * if that finds nothing, MAIN with LAUNCHER. The first match wins. The returned intent is a
     * copy of the query intent with NEW_TASK and an explicit class, so it still carries whichever
     * category matched.
     */
    @Override
    public LaunchActivityInfo getLaunchActivityInfoForPackage(java.lang.String packageName) {
        android.content.Intent intent = new android.content.Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.INFO");
        intent.setPackage(packageName);
        java.util.List<ResolveInfo> list = queryIntentActivities(intent, 0);
        boolean found = false;
        if (list != null) {
            int counter = counterA + 73;
            counterB = counter % 128;
            int size = list.size();
            if (counter % 2 != 0) {
                ((FragmentHostCallback) null).baseHashCode();
            }
            found = size > 0;
        }
        if (!found) {
            // INFO is removed before LAUNCHER is added because an intent's categories must all be
            // present in a filter; keeping both would match only activities that declare both.
            intent.removeCategory("android.intent.category.INFO");
            intent.addCategory("android.intent.category.LAUNCHER");
            intent.setPackage(packageName);
            list = queryIntentActivities(intent, 0);
            int counter2 = counterA + 61;
            counterB = counter2 % 128;
            int i = counter2 % 2;
        }
        if (list == null) {
            return null;
        }
        int counter3 = counterA + 17;
        counterB = counter3 % 128;
        int size = list.size();
        if (counter3 % 2 != 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        if (size <= 0) {
            return null;
        }
        // The candidates are not ranked here; whichever activity the resolver lists first becomes
        // the launch target.
        ActivityInfo activityInfo = list.get(0).activityInfo;
        android.content.Intent launchIntent = new android.content.Intent(intent);
        launchIntent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.setClassName(activityInfo.packageName, activityInfo.name);
        return new LaunchActivityInfo(activityInfo, launchIntent);
    }

    /**
     * Derives the MIME type from the intent's data through the host's ContentResolver before
     * resolving, because filter matching on type needs the resolved type rather than the URI.
     */
    @Override
    public ResolveInfo resolveActivityAsUser(android.content.Intent intent, int flags, int userId) {
        int counter = counterA + 109;
        counterB = counter % 128;
        ResolveInfo info = resolveIntent(intent,
                intent.resolveTypeIfNeeded(ObjectStreamField.getContext().getContentResolver()), flags, userId);
        if (counter % 2 != 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        int counter2 = counterA + 17;
        counterB = counter2 % 128;
        if (counter2 % 2 != 0) {
            int crash = 21 / 0;
        }
        return info;
    }

    /**
     * Resolves the intent's type through the host ContentResolver, then queries receivers. A null
     * result becomes an empty list, so callers can iterate without checking for null.
     */
    public java.util.List<ResolveInfo> queryBroadcastReceiversAsUser(android.content.Intent intent, int flags, int userId) {
        java.util.List<ResolveInfo> receivers = queryReceiversInternal(intent,
                intent.resolveTypeIfNeeded(ObjectStreamField.getContext().getContentResolver()), flags, userId, false);
        if (receivers == null) {
            int counter = counterA + 65;
            counterB = counter % 128;
            receivers = Collections.emptyList();
            if (counter % 2 != 0) {
                int crash = 3 / 0;
            }
        }
        int counter2 = counterB + 81;
        counterA = counter2 % 128;
        if (counter2 % 2 == 0) {
            ((FragmentHostCallback) null).baseHashCode();
        }
        return receivers;
    }

    /**
     * Service counterpart of queryBroadcastReceiversAsUser: the type is resolved through the host
     * ContentResolver, and a null result becomes an empty list.
     */
    public java.util.List<ResolveInfo> queryIntentServicesAsUser(android.content.Intent intent, int flags, int userId) {
        int counter = counterB + 103;
        counterA = counter % 128;
        int i = counter % 2;
        java.util.List<ResolveInfo> services = queryIntentServicesInternal(intent,
                intent.resolveTypeIfNeeded(ObjectStreamField.getContext().getContentResolver()), flags, userId);
        if (services == null) {
            int counter2 = counterA + 109;
            counterB = counter2 % 128;
            int i2 = counter2 % 2;
            services = Collections.emptyList();
        }
        return services;
    }

    /**
     * Wraps the service query result in a ParceledListSlice through
     * NotSerializableException.toParceledListSlice, using an empty list in place of null.
     */
    @Override
    public ParceledListSlice<ResolveInfo> queryIntentServices(android.content.Intent intent, java.lang.String resolvedType,
            int flags, int userId) {
        int counter = counterA + 51;
        counterB = counter % 128;
        java.util.List<ResolveInfo> services = queryIntentServicesInternal(intent, resolvedType, flags, userId);
        if (counter % 2 != 0) {
            int crash = 21 / 0;
        }
        if (services == null) {
            return NotSerializableException.toParceledListSlice(Collections.emptyList());
        }
        ParceledListSlice slice = NotSerializableException.toParceledListSlice(services);
        int counter2 = counterB + 17;
        counterA = counter2 % 128;
        if (counter2 % 2 == 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        return slice;
    }

    /**
     * Resolves in this order. An explicit component gives at most one result, from getServiceInfo.
     * Otherwise a package restriction limits matching to that package's services, and an invisible
     * package gives an empty list. With neither, the whole service resolver is queried under the
     * packages lock.
     */
    public java.util.List<ResolveInfo> queryIntentServicesInternal(android.content.Intent intent, java.lang.String resolvedType,
            int flags, int userId) {
        int updatedFlags = updateFlags(flags);
        android.content.ComponentName component = intent.getComponent();
        // When there is no component, the selector replaces the intent for all later steps,
        // including the package read further down.
        if (component == null && intent.getSelector() != null) {
            intent = intent.getSelector();
            component = intent.getComponent();
        }
        android.content.Intent target = intent;
        if (component != null) {
            java.util.List<ResolveInfo> list = new java.util.ArrayList<>(1);
            ServiceInfo serviceInfo = getServiceInfo(component, updatedFlags, userId);
            if (serviceInfo != null) {
                ResolveInfo info = new ResolveInfo();
                info.serviceInfo = serviceInfo;
                list.add(info);
            }
            return list;
        }
        synchronized (packages) {
            java.lang.String packageName = target.getPackage();
            if (packageName == null) {
                return serviceResolver.queryIntent(target, resolvedType, updatedFlags, userId);
            }
            PackageParser.Package p = getParsedPackage(packageName);
            if (p != null) {
                return serviceResolver.queryIntentForPackage(target, resolvedType, updatedFlags, p.services, userId);
            }
            return Collections.emptyList();
        }
    }

    /**
     * Returns the shared instance from IntentService.getDefault.
     */
    @Override
    public AutomaticZenRule getPackageInstaller() throws RemoteException {
        int counter = counterA + 19;
        counterB = counter % 128;
        IntentService service = IntentService.getDefault();
        if (counter % 2 != 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        int counter2 = counterA + 55;
        counterB = counter2 % 128;
        if (counter2 % 2 != 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        return service;
    }

    /**
     * Returns the package's own usesStaticLibraries list, not a copy. The result is null when the
     * package is not visible, and it can also be null when that field itself is null.
     */
    public java.util.List<java.lang.String> getUsesStaticLibraries(java.lang.String packageName) {
        PackageParser.Package p = getParsedPackage(packageName);
        if (p == null) {
            int counter = counterB + 33;
            counterA = counter % 128;
            if (counter % 2 == 0) {
                ((FragmentHostCallback) null).baseHashCode();
            }
            return null;
        }
        int counter = counterA + 75;
        counterB = counter % 128;
        java.util.ArrayList<java.lang.String> libs = p.usesStaticLibraries;
        if (counter % 2 != 0) {
            int crash = 32 / 0;
        }
        return libs;
    }

    /**
     * Answers for the calling virtual user, as reported by AnyThread.myVirtualUserId.
     */
    @Override
    public PackageInfo getPackageInfo(java.lang.String packageName, int flags) {
        int counter = counterA + 39;
        counterB = counter % 128;
        PackageInfo packageInfo = getPackageInfoAsUser(packageName, flags, AnyThread.myVirtualUserId());
        if (counter % 2 != 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        return packageInfo;
    }

    /**
     * Converts the visible package's activities with ExpandableListActivity.getActivities using
     * the caller's flags. A package that is not visible reaches the helper as null.
     */
    @Override
    public InstantAppResolverService<ActivityInfo> getPackageInfoActivities(java.lang.String packageName, int flags) {
        int counter = counterB + 49;
        counterA = counter % 128;
        InstantAppResolverService<ActivityInfo> activities = ExpandableListActivity.getActivities(getParsedPackage(packageName), flags);
        if (counter % 2 == 0) {
            ((FragmentHostCallback) null).baseHashCode();
        }
        return activities;
    }

    /**
     * Same pattern as getPackageInfoActivities, but for services through
     * ExpandableListActivity.getServices.
     */
    @Override
    public InstantAppResolverService<ServiceInfo> getPackageInfoServices(java.lang.String packageName, int flags) {
        int counter = counterB + 89;
        counterA = counter % 128;
        int i = counter % 2;
        InstantAppResolverService<ServiceInfo> services = ExpandableListActivity.getServices(getParsedPackage(packageName), flags);
        int counter2 = counterB + 49;
        counterA = counter2 % 128;
        int i2 = counter2 % 2;
        return services;
    }

    /**
     * Same pattern as getPackageInfoActivities, but for receivers through
     * ExpandableListActivity.getReceivers.
     */
    @Override
    public InstantAppResolverService<ActivityInfo> getPackageInfoReceivers(java.lang.String packageName, int flags) {
        int counter = counterA + 3;
        counterB = counter % 128;
        InstantAppResolverService<ActivityInfo> receivers = ExpandableListActivity.getReceivers(getParsedPackage(packageName), flags);
        if (counter % 2 != 0) {
            int crash = 17 / 0;
        }
        return receivers;
    }

    /**
     * Same pattern as getPackageInfoActivities, but for providers through
     * ExpandableListActivity.getProviders.
     */
    @Override
    public InstantAppResolverService<ProviderInfo> getPackageInfoProviders(java.lang.String packageName, int flags) {
        int counter = counterA + 5;
        counterB = counter % 128;
        InstantAppResolverService<ProviderInfo> providers = ExpandableListActivity.getProviders(getParsedPackage(packageName), flags);
        if (counter % 2 != 0) {
            int crash = 16 / 0;
        }
        int counter2 = counterA + 109;
        counterB = counter2 % 128;
        int i = counter2 % 2;
        return providers;
    }

    /**
     * Returns null when the package is not visible through getParsedPackage; otherwise the result
     * comes from generatePackageInfo.
     */
    @Override
    public PackageInfo getPackageInfoAsUser(java.lang.String packageName, int flags, int userId) {
        int counter = counterB + 21;
        counterA = counter % 128;
        SystemClock.uptimeMillis();
        PackageParser.Package p = getParsedPackage(packageName);
        if (counter % 2 == 0) {
            int crash = 20 / 0;
        }
        if (p != null) {
            return generatePackageInfo(p, flags);
        }
        int counter2 = counterA + 51;
        counterB = counter2 % 128;
        int i = counter2 % 2;
        return null;
    }

    /**
     * Builds a PackageInfo from the parsed package, with the flags widened by updateFlags and the
     * host gids attached. Any exception in the builder is logged and turns into null, which
     * getInstalledPackagesInternal then skips.
     */
    private PackageInfo generatePackageInfo(PackageParser.Package p, int flags) {
        int counter = counterB + 25;
        counterA = counter % 128;
        int i = counter % 2;
        PackageInfo info;
        try {
            info = ExpandableListActivity.generatePackageInfo(p, updateFlags(flags), gids);
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
        int counter2 = counterB + 7;
        counterA = counter2 % 128;
        if (counter2 % 2 == 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        return info;
    }

    /**
     * Answers for the calling virtual user, as reported by AnyThread.myVirtualUserId.
     */
    @Override
    public android.content.pm.ApplicationInfo getApplicationInfo(java.lang.String packageName, int flags) {
        int counter = counterA + 15;
        counterB = counter % 128;
        int i = counter % 2;
        android.content.pm.ApplicationInfo info = getApplicationInfoAsUser(packageName, flags, AnyThread.myVirtualUserId());
        int counter2 = counterA + 25;
        counterB = counter2 % 128;
        if (counter2 % 2 != 0) {
            ((FragmentHostCallback) null).baseHashCode();
        }
        return info;
    }

    /**
     * Builds the ApplicationInfo with the caller's flags as given, without updateFlags. Packages
     * that StringWriter.isSystemApp accepts get FLAG_SYSTEM added to the result, not to the stored
     * parsed package.
     */
    @Override
    public android.content.pm.ApplicationInfo getApplicationInfoAsUser(java.lang.String packageName, int flags, int userId) {
        int counter = counterA + 67;
        counterB = counter % 128;
        int i = counter % 2;
        SystemClock.uptimeMillis();
        PackageParser.Package p = getParsedPackage(packageName);
        if (p != null) {
            android.content.pm.ApplicationInfo info = ExpandableListActivity.generateApplicationInfo(p, flags);
            if (info != null) {
                int counter2 = counterA + 83;
                counterB = counter2 % 128;
                int i2 = counter2 % 2;
                if (StringWriter.isSystemApp(packageName)) {
                    // ApplicationInfo.FLAG_SYSTEM
                    info.flags |= 1;
                }
            }
            return info;
        }
        int counter3 = counterA + 25;
        counterB = counter3 % 128;
        if (counter3 % 2 != 0) {
            int crash = 42 / 0;
        }
        return null;
    }

    /**
     * Wraps getInstalledPackagesInternal's list in a ParceledListSlice.
     */
    @Override
    public ParceledListSlice<PackageInfo> getInstalledPackages(int flags) {
        int counter = counterA + 53;
        counterB = counter % 128;
        int i = counter % 2;
        ParceledListSlice slice = NotSerializableException.toParceledListSlice(getInstalledPackagesInternal(flags));
        int counter2 = counterB + 69;
        counterA = counter2 % 128;
        if (counter2 % 2 == 0) {
            int crash = 49 / 0;
        }
        return slice;
    }

    /**
     * Walks the stored entries under the packages lock, so the list reflects a single moment.
     * Unlike getParsedPackage, it does not check whether an entry's APK file still exists.
     */
    public java.util.List<PackageInfo> getInstalledPackagesInternal(int flags) {
        java.util.List<PackageInfo> list = new java.util.ArrayList<>();
        synchronized (packages) {
            java.util.Iterator<DialogFragment> it = packages.values().iterator();
            while (it.hasNext()) {
                int counter = counterB + 57;
                counterA = counter % 128;
                PackageInfo info = generatePackageInfo(it.next().pkg, flags);
                if (counter % 2 == 0) {
                    int crash = 87 / 0;
                }
                if (info == null) {
                    continue;
                }
                int counter2 = counterB + 59;
                counterA = counter2 % 128;
                int i = counter2 % 2;
                list.add(info);
            }
        }
        return list;
    }

    /**
     * Collects package names from the stored entries without taking the packages lock.
     */
    @Override
    public java.util.List<java.lang.String> getInstalledPackageNames() {
        java.util.List<java.lang.String> list = new java.util.ArrayList<>();
        int counter = counterB + 41;
        counterA = counter % 128;
        int i = counter % 2;
        int index = 0;
        while (index < packages.size()) {
            int counter2 = counterB + 93;
            counterA = counter2 % 128;
            list.add(packages.valueAt(index).packageName);
            if (counter2 % 2 != 0) {
                index++;
            } else {
                index += 50;
            }
        }
        return list;
    }

    /**
     * Requires the component's package to be visible through getParsedPackage. The activity comes
     * from the activity resolver's component map, its info is generated for userId's state in
     * PackageSettingEx, and FractionRes.fixClassNames then adjusts it. An unknown component gives
     * null.
     */
    @Override
    public ActivityInfo getActivityInfo(android.content.ComponentName className, int flags, int userId) {
        int updatedFlags = updateFlags(flags);
        PackageParser.Package p = getParsedPackage(className.getPackageName());
        if (p != null) {
            int counter = counterA + 83;
            counterB = counter % 128;
            int i = counter % 2;
            PackageSettingEx setting = (PackageSettingEx) p.mExtras;
            PackageParser.Activity activity = activityResolver.activities.get(className);
            if (activity != null) {
                int counter2 = counterB + 117;
                counterA = counter2 % 128;
                int i2 = counter2 % 2;
                ActivityInfo info = ExpandableListActivity.generateActivityInfo(activity, updatedFlags, setting.getUserState(userId), userId);
                FractionRes.fixClassNames(info);
                return info;
            }
        }
        return null;
    }

    /**
     * Shorter form for the current virtual user that resolves the MIME type through the host
     * ContentResolver. getLaunchActivityInfoForPackage relies on it.
     */
    public java.util.List<ResolveInfo> queryIntentActivities(android.content.Intent intent, int flags) {
        int counter = counterB + 117;
        counterA = counter % 128;
        java.util.List<ResolveInfo> list = queryIntentActivitiesInternal(intent,
                intent.resolveTypeIfNeeded(ObjectStreamField.getContext().getContentResolver()), flags,
                AnyThread.myVirtualUserId());
        if (counter % 2 == 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        return list;
    }

    /**
     * Wraps queryIntentActivitiesInternal in a ParceledListSlice, using an empty list in place of
     * null.
     */
    @Override
    public ParceledListSlice<ResolveInfo> queryIntentActivities(android.content.Intent intent, java.lang.String resolvedType,
            int flags, int userId) {
        int counter = counterA + 45;
        counterB = counter % 128;
        java.util.List<ResolveInfo> list = queryIntentActivitiesInternal(intent, resolvedType, flags, userId);
        if (counter % 2 != 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        if (list == null) {
            return NotSerializableException.toParceledListSlice(Collections.emptyList());
        }
        int counter2 = counterB + 111;
        counterA = counter2 % 128;
        ParceledListSlice slice = NotSerializableException.toParceledListSlice(list);
        if (counter2 % 2 == 0) {
            int crash = 7 / 0;
        }
        return slice;
    }

    public java.util.List<ResolveInfo> queryIntentActivitiesInternal(android.content.Intent intent, java.lang.String resolvedType,
            int flags, int userId) {
        // The package filter is taken from the caller's intent before any selector swap below. So
        // when a selector is used, its component and filters apply, but this package restriction
        // still comes from the outer intent.
        java.lang.String packageName = intent.getPackage();
        android.content.ComponentName component = intent.getComponent();
        if (component == null && intent.getSelector() != null) {
            int counter = counterA + 103;
            counterB = counter % 128;
            intent = intent.getSelector();
            component = intent.getComponent();
            if (counter % 2 != 0) {
                int length = ((java.lang.Object[]) null).length;
            }
        }
        android.content.Intent target = intent;
        int updatedFlags = updateFlags(flags);
        // An explicit component skips filter matching. The result has at most one entry, and none
        // if getActivityInfo finds nothing.
        if (component != null) {
            java.util.List<ResolveInfo> list = new java.util.ArrayList<>(1);
            ActivityInfo activityInfo = getActivityInfo(component, updatedFlags, userId);
            if (activityInfo != null) {
                ResolveInfo info = new ResolveInfo();
                info.activityInfo = activityInfo;
                list.add(info);
            }
            return list;
        }
        if (packageName != null) {
            PackageParser.Package p = getParsedPackage(packageName);
            if (p != null) {
                int counter = counterA + 95;
                counterB = counter % 128;
                java.util.List<ResolveInfo> result = activityResolver.queryIntentForPackage(target, resolvedType,
                        updatedFlags, p.activities, userId);
                if (counter % 2 != 0) {
                    int length = ((java.lang.Object[]) null).length;
                }
                return result;
            }
            java.util.List<ResolveInfo> empty = Collections.emptyList();
            int counter2 = counterB + 67;
            counterA = counter2 % 128;
            int i = counter2 % 2;
            return empty;
        }
        // With neither a component nor a package, the whole activity resolver is queried.
        return activityResolver.queryIntent(target, resolvedType, updatedFlags, userId);
    }

    /**
     * Wraps the receiver query result in a ParceledListSlice.
     */
    @Override
    public ParceledListSlice<ResolveInfo> queryIntentReceivers(android.content.Intent intent, java.lang.String resolvedType,
            int flags, int userId) {
        int counter = counterB + 47;
        counterA = counter % 128;
        return NotSerializableException.toParceledListSlice(counter % 2 == 0
                ? queryReceiversInternal(intent, resolvedType, flags, userId, true)
                : queryReceiversInternal(intent, resolvedType, flags, userId, false));
    }

    /**
     * Same resolution order as queryIntentServicesInternal, with getReceiverInfo for an explicit
     * component and the receiver resolver for filter matching.
     */
    private java.util.List<ResolveInfo> queryReceiversInternal(android.content.Intent intent, java.lang.String resolvedType,
            int flags, int userId, boolean option) {
        int updatedFlags = updateFlags(flags);
        android.content.ComponentName component = intent.getComponent();
        if (component == null && intent.getSelector() != null) {
            intent = intent.getSelector();
            component = intent.getComponent();
        }
        android.content.Intent target = intent;
        if (component != null) {
            java.util.List<ResolveInfo> list = new java.util.ArrayList<>(1);
            ActivityInfo receiverInfo = getReceiverInfo(component, updatedFlags, userId);
            if (receiverInfo != null) {
                ResolveInfo info = new ResolveInfo();
                info.activityInfo = receiverInfo;
                list.add(info);
            }
            return list;
        }
        synchronized (packages) {
            java.lang.String packageName = target.getPackage();
            if (packageName == null) {
                return receiverResolver.queryIntent(target, resolvedType, updatedFlags, userId);
            }
            PackageParser.Package p = getParsedPackage(packageName);
            if (p != null) {
                return receiverResolver.queryIntentForPackage(target, resolvedType, updatedFlags, p.receivers, userId);
            }
            return Collections.emptyList();
        }
    }

    /**
     * Wraps the provider query result in a ParceledListSlice, using an empty list in place of
     * null.
     */
    @Override
    public ParceledListSlice<ResolveInfo> queryIntentContentProviders(android.content.Intent intent, java.lang.String resolvedType,
            int flags, int userId) {
        int counter = counterA + 57;
        counterB = counter % 128;
        java.util.List<ResolveInfo> providers = queryProvidersInternal(intent, resolvedType, flags, userId);
        if (counter % 2 != 0) {
            ((FragmentHostCallback) null).baseHashCode();
        }
        if (providers == null) {
            return NotSerializableException.toParceledListSlice(Collections.emptyList());
        }
        ParceledListSlice slice = NotSerializableException.toParceledListSlice(providers);
        int counter2 = counterA + 17;
        counterB = counter2 % 128;
        if (counter2 % 2 != 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        return slice;
    }

    /**
     * Same resolution order as queryIntentServicesInternal, with getProviderInfo for an explicit
     * component and the provider resolver for filter matching.
     */
    private java.util.List<ResolveInfo> queryProvidersInternal(android.content.Intent intent, java.lang.String resolvedType,
            int flags, int userId) {
        int updatedFlags = updateFlags(flags);
        android.content.ComponentName component = intent.getComponent();
        if (component == null && intent.getSelector() != null) {
            intent = intent.getSelector();
            component = intent.getComponent();
        }
        android.content.Intent target = intent;
        if (component != null) {
            java.util.List<ResolveInfo> list = new java.util.ArrayList<>(1);
            ProviderInfo providerInfo = getProviderInfo(component, updatedFlags, userId);
            if (providerInfo != null) {
                ResolveInfo info = new ResolveInfo();
                info.providerInfo = providerInfo;
                list.add(info);
            }
            return list;
        }
        synchronized (packages) {
            java.lang.String packageName = target.getPackage();
            if (packageName == null) {
                return providerResolver.queryIntent(target, resolvedType, updatedFlags, userId);
            }
            PackageParser.Package p = getParsedPackage(packageName);
            if (p != null) {
                return providerResolver.queryIntentForPackage(target, resolvedType, updatedFlags, p.providers, userId);
            }
            return Collections.emptyList();
        }
    }

    /**
     * Returns only the intent from getLaunchActivityInfoForPackage, or null when the package has
     * no INFO or LAUNCHER entry activity.
     */
    @Override
    public android.content.Intent getLaunchIntentForPackage(java.lang.String packageName) {
        LaunchActivityInfo launchInfo = getLaunchActivityInfoForPackage(packageName);
        if (launchInfo == null) {
            int counter = counterB + 93;
            counterA = counter % 128;
            if (counter % 2 == 0) {
                int length = ((java.lang.Object[]) null).length;
            }
            return null;
        }
        int counter = counterB + 107;
        counterA = counter % 128;
        int i = counter % 2;
        android.content.Intent launchIntent = launchInfo.intent;
        int counter2 = counterB + 23;
        counterA = counter2 % 128;
        int i2 = counter2 % 2;
        return launchIntent;
    }

    /**
     * Lists providers from the authority map for the current virtual user. With processName null,
     * every available provider qualifies. Otherwise a provider needs a matching processName and an
     * application uid that AnyThread.isSameApp accepts for uid. Providers whose owner has no
     * PackageSettingEx, or that are unavailable under the widened flags, are skipped.
     */
    @Override
    public ParceledListSlice<ProviderInfo> queryContentProviders(java.lang.String processName, int uid, int flags) {
        int userId = AnyThread.myVirtualUserId();
        int updatedFlags = updateFlags(flags);
        java.util.ArrayList<ProviderInfo> list = new java.util.ArrayList<>();
        synchronized (packages) {
            for (PackageParser.Provider provider : providersByAuthority.values()) {
                PackageSettingEx setting = (PackageSettingEx) provider.owner.mExtras;
                if (setting != null && provider.info.authority != null && (processName == null
                        || provider.info.processName.equals(processName)
                        && AnyThread.isSameApp(provider.info.applicationInfo.uid, uid))
                        && setting.isComponentAvailable(provider.info, updatedFlags, userId)) {
                    list.add(ExpandableListActivity.generateProviderInfo(provider, updatedFlags,
                            setting.getUserState(userId), userId));
                }
            }
        }
        if (!list.isEmpty()) {
            // Higher initOrder first
            Collections.sort(list, (info, other) -> {
                int counter = counterB + 107;
                counterA = counter % 128;
                boolean even = counter % 2 == 0;
                // The arguments are reversed in the comparison to get descending order: initOrders
                // 1, 5, 3 sort to 5, 3, 1.
                int compare = java.lang.Integer.compare(other.initOrder, info.initOrder);
                if (even) {
                    ((FragmentHostCallback) null).baseHashCode();
                }
                int counter2 = counterB + 25;
                counterA = counter2 % 128;
                int i = counter2 % 2;
                return compare;
            });
        }
        return NotSerializableException.toParceledListSlice(list);
    }

    /**
     * Finds only permissions declared by virtual packages; platform or host permissions give null.
     */
    @Override
    public PermissionInfo getPermissionInfo(java.lang.String name, int flags) throws RemoteException {
        synchronized (packages) {
            PackageParser.Permission permission = permissions.get(name);
            if (permission != null) {
                return ExpandableListActivity.generatePermissionInfo(permission, flags);
            }
            return null;
        }
    }

    /**
     * Mirrors getActivityInfo but reads the receiver resolver's component map, so an activity's
     * ComponentName is not found here.
     */
    @Override
    public ActivityInfo getReceiverInfo(android.content.ComponentName className, int flags, int userId) {
        int counter = counterB + 113;
        counterA = counter % 128;
        int updatedFlags = updateFlags(flags);
        PackageParser.Package p = getParsedPackage(className.getPackageName());
        if (counter % 2 == 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        if (p != null) {
            PackageSettingEx setting = (PackageSettingEx) p.mExtras;
            PackageParser.Activity activity = receiverResolver.activities.get(className);
            if (activity != null) {
                ActivityInfo info = ExpandableListActivity.generateActivityInfo(activity, updatedFlags,
                        setting.getUserState(userId), userId);
                FractionRes.fixClassNames(info);
                return info;
            }
        }
        int counter2 = counterA + 43;
        counterB = counter2 % 128;
        if (counter2 % 2 != 0) {
            int crash = 50 / 0;
        }
        return null;
    }

    /**
     * Looks the service up by ComponentName. It returns info only if the owning package is visible
     * and PackageSettingEx.isComponentAvailable accepts the service for the widened flags and
     * userId; otherwise it returns null.
     */
    @Override
    public ServiceInfo getServiceInfo(android.content.ComponentName className, int flags, int userId) {
        int updatedFlags = updateFlags(flags);
        synchronized (packages) {
            PackageParser.Service service = serviceResolver.services.get(className);
            PackageParser.Package p = getParsedPackage(className.getPackageName());
            if (p != null) {
                PackageSettingEx setting = (PackageSettingEx) p.mExtras;
                if (service != null && setting.isComponentAvailable(service.info, updatedFlags, userId)) {
                    return ExpandableListActivity.generateServiceInfo(service, updatedFlags, setting.getUserState(userId), userId);
                }
            }
            return null;
        }
    }

    /**
     * Same checks as getServiceInfo, applied to providers from the provider resolver's component
     * map.
     */
    @Override
    public ProviderInfo getProviderInfo(android.content.ComponentName className, int flags, int userId) {
        int updatedFlags = updateFlags(flags);
        synchronized (packages) {
            PackageParser.Provider provider = providerResolver.providers.get(className);
            PackageParser.Package p = getParsedPackage(className.getPackageName());
            if (p != null) {
                PackageSettingEx setting = (PackageSettingEx) p.mExtras;
                if (provider != null && setting.isComponentAvailable(provider.info, updatedFlags, userId)) {
                    return ExpandableListActivity.generateProviderInfo(provider, updatedFlags, setting.getUserState(userId), userId);
                }
            }
            return null;
        }
    }

    /**
     * Finds only groups declared by virtual packages; anything else gives null.
     */
    @Override
    public PermissionGroupInfo getPermissionGroupInfo(java.lang.String name, int flags) {
        synchronized (packages) {
            PackageParser.PermissionGroup group = permissionGroups.get(name);
            if (group != null) {
                return ExpandableListActivity.generatePermissionGroupInfo(group, flags);
            }
            return null;
        }
    }

    /**
     * Returns PackageManager codes: -1 (PERMISSION_DENIED) for the two cross-user permissions, 0
     * (PERMISSION_GRANTED) for any permission a virtual package declares, and otherwise the host
     * package's own grant state from the real PackageManager.
     */
    @Override
    public int checkPermission(java.lang.String permName, java.lang.String pkgName, int userId) {
        int counter = counterA + 123;
        counterB = counter % 128;
        int i = counter % 2;
        if (!"android.permission.INTERACT_ACROSS_USERS".equals(permName)
                && !"android.permission.INTERACT_ACROSS_USERS_FULL".equals(permName)) {
            if (!permissions.containsKey(permName)) {
                return pm.checkPermission(permName, ObjectStreamField.getPackageName());
            }
            int counter2 = counterA + 67;
            counterB = counter2 % 128;
            int i2 = counter2 % 2;
            int counter3 = counterA + 125;
            counterB = counter3 % 128;
            if (counter3 % 2 != 0) {
                int length = ((java.lang.Object[]) null).length;
            }
            return 0;
        }
        return -1;
    }

    /**
     * Applies its rules in order, and the first rule that fires decides, with 0 meaning granted
     * and -1 denied. If no special rule fires, a permission declared by a virtual package is
     * granted, and anything else gets the host's real answer.
     */
    @Override
    public int checkUidPermission(java.lang.String permName, int uid, java.lang.String packageName) throws RemoteException {
        // On S and later, READ_DEVICE_CONFIG is granted to apps that
        // StringWriter.isGoogleServiceApp accepts, without asking the host.
        if (IOException.isAtLeastS() && StringWriter.isGoogleServiceApp(packageName)
                && TextUtils.equals("android.permission.READ_DEVICE_CONFIG", permName)) {
            return 0;
        }
        // For the package compared here, READ_PHONE_STATE is denied whenever SuppressAutoDoc
        // reports needBlockPermTargetActivity, whatever the host holds.
        if ("com.google.android.gms".equals(packageName)
                && TextUtils.equals(permName, "android.permission.READ_PHONE_STATE")
                && SuppressAutoDoc.getDefault().needBlockPermTargetActivity()) {
            return -1;
        }
        // Signature permissions are denied to any package that StringWriter.isGoogleServiceApp
        // rejects. Accepted packages fall through to the later checks.
        if (StringWriter.isSignaturePermission(permName)) {
            int counter = counterB + 21;
            counterA = counter % 128;
            int i = counter % 2;
            if (!StringWriter.isGoogleServiceApp(packageName)) {
                int counter2 = counterA + 69;
                counterB = counter2 % 128;
                int i2 = counter2 % 2;
                return -1;
            }
        }
        // For normal permissions, except for the package named on this line, a permission the host
        // never requested is reported granted, because pm.checkPermission would otherwise deny it
        // for the host. A permission the host did request falls through, so the host's actual
        // state decides.
        if (!TextUtils.equals("com.facebook.katana", packageName) && StringWriter.isNormalPermission(permName)) {
            int counter = counterA + 51;
            counterB = counter % 128;
            int i = counter % 2;
            if (!requestedPermissions.contains(permName)) {
                int counter2 = counterA + 51;
                counterB = counter2 % 128;
                int i2 = counter2 % 2;
                int counter3 = counterB + 89;
                counterA = counter3 % 128;
                if (counter3 % 2 == 0) {
                    int crash = 21 / 0;
                }
                return 0;
            }
        }
        if (permissions.containsKey(permName)) {
            return 0;
        }
        return pm.checkPermission(permName, ObjectStreamField.getPackageName());
    }

    /**
     * Widens the flags, collects candidates with queryIntentActivitiesInternal, and lets
     * chooseBestActivity pick one. queryIntentActivitiesInternal calls updateFlags again, which
     * changes nothing because a direct-boot bit is already set.
     */
    @Override
    public ResolveInfo resolveIntent(android.content.Intent intent, java.lang.String resolvedType, int flags, int userId) {
        int counter = counterA + 35;
        counterB = counter % 128;
        int i = counter % 2;
        int updatedFlags = updateFlags(flags);
        java.util.List<ResolveInfo> list = queryIntentActivitiesInternal(intent, resolvedType, updatedFlags, userId);
        ResolveInfo info = chooseBestActivity(intent, resolvedType, updatedFlags, list, userId);
        int counter2 = counterB + 89;
        counterA = counter2 % 128;
        int i2 = counter2 % 2;
        return info;
    }

    /**
     * Picks the first service match without ranking. It returns null when nothing matches.
     */
    @Override
    public ResolveInfo resolveService(android.content.Intent intent, java.lang.String resolvedType, int flags, int userId) {
        int counter = counterB + 15;
        counterA = counter % 128;
        int i = counter % 2;
        java.util.List<ResolveInfo> list = queryIntentServicesInternal(intent, resolvedType, updateFlags(flags), userId);
        if (list != null) {
            int counter2 = counterA + 95;
            counterB = counter2 % 128;
            if (list.size() < 1) {
                return null;
            }
            ResolveInfo info = list.get(0);
            int counter3 = counterA + 83;
            counterB = counter3 % 128;
            int i2 = counter3 % 2;
            return info;
        }
        return null;
    }

    /**
     * Returns PackageManager signature codes, and -4 (SIGNATURE_UNKNOWN_PACKAGE) when either
     * package is not visible or lacks mExtras. On P and later, the signatures come from
     * mSigningDetails.
     */
    @Override
    public int checkSignatures(java.lang.String pkg1, java.lang.String pkg2) {
        synchronized (packages) {
            PackageParser.Package p1 = getParsedPackage(pkg1);
            PackageParser.Package p2 = getParsedPackage(pkg2);
            if (p1 != null && p1.mExtras != null && p2 != null && p2.mExtras != null) {
                if (IOException.isAtLeastP()) {
                    return compareSignatures(p1.mSigningDetails.signatures, p2.mSigningDetails.signatures);
                }
                // Before API 28 the signatures sit in the field mSignatures, which SDK 35 no longer declares.
                return compareSignatures((Signature[]) IllegalAccessError.getObjectField(p1, "mSignatures"),
                        (Signature[]) IllegalAccessError.getObjectField(p2, "mSignatures"));
            }
            return -4;
        }
    }

    /**
     * For distinct uids, a uid of 7800 on either side ends in -3 (SIGNATURE_NO_MATCH) unless the
     * branch just above returned first. Otherwise the uids are mapped to packages, and a uid with
     * no packages gives -4.
     */
    @Override
    public int checkUidSignatures(int uid1, int uid2) {
        int counter = counterB + 17;
        counterA = counter % 128;
        int i = counter % 2;
        if (uid1 == uid2) {
            int counter2 = counterA + 63;
            counterB = counter2 % 128;
            return counter2 % 2 != 0 ? 1 : 0;
        }
        if (uid1 == 7800) {
            int counter2 = counterA + 11;
            counterB = counter2 % 128;
            if (counter2 % 2 != 0 ? uid2 == 29449 : uid2 == 7800) {
                return 0;
            }
        }
        if (uid1 != 7800 && uid2 != 7800) {
            // Only the first package of each uid is compared through checkSignatures; other
            // packages sharing a uid are not examined.
            java.lang.String[] packages1 = getPackagesForUid(uid1);
            java.lang.String[] packages2 = getPackagesForUid(uid2);
            if (packages1 != null) {
                int counter2;
                if (packages1.length == 0) {
                    counter2 = counterB + 83;
                } else {
                    if (packages2 == null) {
                        return -4;
                    }
                    int counter3 = counterB + 115;
                    counterA = counter3 % 128;
                    int i2 = counter3 % 2;
                    if (packages2.length != 0) {
                        return checkSignatures(packages1[0], packages2[0]);
                    }
                    counter2 = counterB + 111;
                }
                counterA = counter2 % 128;
                int i3 = counter2 % 2;
            }
            return -4;
        }
        return -3;
    }

    /**
     * Ignores a null component. Otherwise the state is recorded for the given user through
     * BroadcastOptions.forUser, under the packages lock.
     */
    @Override
    public void setComponentEnabledSetting(android.content.ComponentName className, int newState, int flags, int userId)
            throws RemoteException {
        if (className == null) {
            return;
        }
        synchronized (packages) {
            BroadcastOptions.forUser(userId).setComponentState(className, newState);
        }
    }

    /**
     * A null component gives 0, COMPONENT_ENABLED_STATE_DEFAULT. Otherwise it returns the state
     * kept for that user by BroadcastOptions.forUser, where setComponentEnabledSetting stores it.
     */
    @Override
    public int getComponentEnabledSetting(android.content.ComponentName className, int userId) throws RemoteException {
        if (className == null) {
            return 0;
        }
        synchronized (packages) {
            return BroadcastOptions.forUser(userId).getComponentState(className);
        }
    }

    /**
     * Picks one activity from the candidates: null for a null or empty list, and the sole entry
     * when there is one. With several, it compares only the first two entries and returns the
     * first in most outcomes.
     */
    private ResolveInfo chooseBestActivity(android.content.Intent intent, java.lang.String resolvedType, int flags,
            java.util.List<ResolveInfo> resolveInfos, int userId) {
        int counter = counterA + 37;
        counterB = counter % 128;
        int i = counter % 2;
        if (resolveInfos != null) {
            int size = resolveInfos.size();
            if (size == 1) {
                return resolveInfos.get(0);
            }
            if (size > 1) {
                boolean debug;
                // Intent.FLAG_DEBUG_LOG_RESOLUTION
                if ((intent.getFlags() & 8) != 0) {
                    int counter2 = counterB + 53;
                    counterA = counter2 % 128;
                    int i2 = counter2 % 2;
                    debug = true;
                } else {
                    debug = false;
                }
                ResolveInfo first = resolveInfos.get(0);
                ResolveInfo second = resolveInfos.get(1);
                if (debug) {
                    java.lang.StringBuilder builder = new java.lang.StringBuilder();
                    ArrayIndexOutOfBoundsException.info("VirtualPackageManager",
                            builder.append(first.activityInfo.name).append("=").append(first.priority).append("")
                                    .append(second.activityInfo.name).append("=").append(second.priority).toString(),
                            new java.lang.Object[0]);
                }
                // Different priorities, or equal priorities with different preferredOrder or
                // different isDefault, all return the first entry. Only a full tie asks
                // findPreferredActivity, and a null answer still falls back to the first entry.
                // Example: priorities 10 and 0 with the priority-10 entry first return that entry.
                if (first.priority == second.priority) {
                    int counter2 = counterA + 3;
                    counterB = counter2 % 128;
                    boolean sameOrder = first.preferredOrder == second.preferredOrder;
                    if (counter2 % 2 != 0) {
                        ((FragmentHostCallback) null).baseHashCode();
                    }
                    if (!sameOrder) {
                        return resolveInfos.get(0);
                    }
                    int counter3 = counterB + 95;
                    counterA = counter3 % 128;
                    int i3 = counter3 % 2;
                    if (first.isDefault == second.isDefault) {
                        ResolveInfo preferred = findPreferredActivity(intent, resolvedType, flags, resolveInfos,
                                first.priority, true, false, debug, userId);
                        if (preferred == null) {
                            return resolveInfos.get(0);
                        }
                        int counter4 = counterA + 89;
                        counterB = counter4 % 128;
                        if (counter4 % 2 != 0) {
                            int length = ((java.lang.Object[]) null).length;
                        }
                        return preferred;
                    }
                }
                return resolveInfos.get(0);
            }
        }
        return null;
    }

    /**
     * Returns PackageManager signature codes: 1 (SIGNATURE_NEITHER_SIGNED) when both arrays are
     * null, -1 (SIGNATURE_FIRST_NOT_SIGNED) when only the first is null, and -3
     * (SIGNATURE_NO_MATCH) for different lengths.
     */
    static int compareSignatures(Signature[] signatures1, Signature[] signatures2) {
        if (signatures1 == null) {
            return signatures2 != null ? -1 : 1;
        }
        if (signatures2 != null) {
            if (signatures1.length != signatures2.length) {
                return -3;
            }
            // A single signature is compared directly. Longer arrays are compared as sets, so
            // order does not matter but repeats collapse. Example: [A,B] and [B,A] give 0, while
            // [A,A] and [A,B] have equal lengths but form the sets {A} and {A,B}, giving -3.
            if (signatures1.length == 1) {
                return signatures1[0].equals(signatures2[0]) ? 0 : -3;
            }
            java.util.Set<Signature> set1 = new LinkedHashSet<>();
            for (Signature signature : signatures1) {
                set1.add(signature);
            }
            java.util.Set<Signature> set2 = new LinkedHashSet<>();
            for (Signature signature : signatures2) {
                set2.add(signature);
            }
            if (set1.equals(set2)) {
                int counter = counterB + 49;
                counterA = counter % 128;
                return 0;
            }
            int counter = counterA + 119;
            counterB = counter % 128;
            if (counter % 2 != 0) {
                int crash = 99 / 0;
            }
            return -3;
        }
        int counter = counterA + 33;
        counterB = counter % 128;
        return counter % 2 != 0 ? 87 : -2;
    }

    /**
     * Matches against each entry's uid field, and uid 7801 matches every entry. It never returns
     * null: no match gives an empty array.
     */
    @Override
    public java.lang.String[] getPackagesForUid(int uid) {
        synchronized (packages) {
            java.util.List<java.lang.String> list = new java.util.ArrayList<>();
            for (int i = 0; i < packages.size(); i++) {
                DialogFragment fragment = packages.valueAt(i);
                if (fragment.uid == uid || uid == 7801) {
                    list.add(fragment.packageName);
                }
            }
            if (list.isEmpty()) {
                return new java.lang.String[0];
            }
            return list.toArray(new java.lang.String[0]);
        }
    }

    /**
     * Resolves the authority to its provider through providersByAuthority. It then requires the
     * owner package to be visible and the provider to be available for the widened flags and
     * userId before returning the generated info adjusted by FractionRes.fixClassNames. Otherwise
     * it returns null.
     */
    @Override
    public ProviderInfo resolveContentProvider(java.lang.String authority, int flags, int userId) throws RemoteException {
        int counter = counterA + 89;
        counterB = counter % 128;
        int i = counter % 2;
        int updatedFlags = updateFlags(flags);
        PackageParser.Provider provider = getProviderByAuthority(authority);
        if (provider != null) {
            int counter2 = counterA + 27;
            counterB = counter2 % 128;
            PackageParser.Package p = getParsedPackage(provider.owner.packageName);
            if (counter2 % 2 != 0) {
                int length = ((java.lang.Object[]) null).length;
            }
            if (p != null) {
                PackageSettingEx setting = (PackageSettingEx) p.mExtras;
                ProviderInfo info = ExpandableListActivity.generateProviderInfo(provider, updatedFlags,
                        setting.getUserState(userId), userId);
                if (info != null) {
                    int counter3 = counterB + 5;
                    counterA = counter3 % 128;
                    int i2 = counter3 % 2;
                    if (setting.isComponentAvailable(provider.info, updatedFlags, userId)) {
                        FractionRes.fixClassNames(info);
                        return info;
                    }
                }
            }
        }
        int counter4 = counterA + 39;
        counterB = counter4 % 128;
        if (counter4 % 2 != 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        return null;
    }

    /**
     * Exact string lookup under the map's own lock. It returns null for unknown authorities.
     */
    private PackageParser.Provider getProviderByAuthority(java.lang.String authority) {
        synchronized (providersByAuthority) {
            return providersByAuthority.get(authority);
        }
    }

    /**
     * Returns -1 when the package is not visible. Otherwise it returns the uid from its
     * PackageSettingEx, the same value fixApplicationInfo wrote into ApplicationInfo.uid.
     */
    @Override
    public int getPackageUid(java.lang.String packageName, int flags, int userId) {
        int counter = counterB + 1;
        counterA = counter % 128;
        int i = counter % 2;
        PackageParser.Package p = getParsedPackage(packageName);
        if (p == null) {
            return -1;
        }
        int counter2 = counterB + 55;
        counterA = counter2 % 128;
        int uid = ((PackageSettingEx) p.mExtras).uid;
        if (counter2 % 2 == 0) {
            int crash = 27 / 0;
        }
        return uid;
    }

    /**
     * Tries the name as given, then the key that DialogFragment.sharedUserKey derives from it,
     * because sharedUserIds is filled with DialogFragment.keyOf keys. It returns -1 for a null
     * name or when neither key matches.
     */
    @Override
    public int getUidForSharedUser(java.lang.String sharedUserName) {
        if (sharedUserName != null) {
            synchronized (packages) {
                java.lang.Integer uid = sharedUserIds.get(sharedUserName);
                if (uid == null) {
                    uid = sharedUserIds.get(DialogFragment.sharedUserKey(sharedUserName));
                }
                if (uid != null) {
                    return uid;
                }
            }
        }
        return -1;
    }

    /**
     * Returns null when no package was added with this uid. For a shared uid it returns the
     * package added last.
     */
    @Override
    public java.lang.String getNameForUid(int uid) {
        synchronized (packages) {
            return uidToPackage.get(uid);
        }
    }

    /**
     * Checks the activity's own intent filters against the intent's action, type, scheme, data and
     * categories. IntentFilter.match returns a negative code on a mismatch, so any non-negative
     * value counts as support. An unknown component gives false.
     */
    @Override
    public boolean activitySupportsIntent(android.content.ComponentName className, android.content.Intent intent,
            java.lang.String resolvedType) {
        synchronized (packages) {
            PackageParser.Activity activity = activityResolver.activities.get(className);
            if (activity == null) {
                return false;
            }
            for (int i = 0; i < activity.intents.size(); i++) {
                if (activity.intents.get(i).match(intent.getAction(), resolvedType, intent.getScheme(), intent.getData(),
                        intent.getCategories(), "VirtualPackageManager") >= 0) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Builds an ApplicationInfo for the stored entries without the packages lock and without the
     * system flag that getApplicationInfoAsUser adds. An entry whose conversion throws has its
     * stack trace printed and is left out of the result.
     */
    @Override
    public ParceledListSlice<android.content.pm.ApplicationInfo> getInstalledApplications(int flags) {
        java.util.List<android.content.pm.ApplicationInfo> list = new java.util.ArrayList<>();
        for (int i = 0; i < packages.size(); i++) {
            int counter = counterB + 31;
            counterA = counter % 128;
            DialogFragment fragment = packages.valueAt(i);
            try {
                list.add(ExpandableListActivity.generateApplicationInfo(fragment.pkg, flags));
                if (counter % 2 == 0) {
                    ((FragmentHostCallback) null).baseHashCode();
                }
            } catch (java.lang.Throwable e) {
                e.printStackTrace();
            }
            int counter2 = counterA + 13;
            counterB = counter2 % 128;
            int i2 = counter2 % 2;
        }
        ParceledListSlice slice = NotSerializableException.toParceledListSlice(list);
        int counter = counterB + 13;
        counterA = counter % 128;
        if (counter % 2 == 0) {
            int crash = 20 / 0;
        }
        return slice;
    }

    /**
     * Collects the receivers of a visible package that run in processName and are available to
     * userId with flags 0. Each ActivityInfo is paired with a new list holding its filters. An
     * invisible package gives an empty result.
     */
    @Override
    public InstantAppResolverService<ReceiverInfo> getReceiverInfos(java.lang.String packageName, java.lang.String processName,
            int userId) {
        java.util.List<ReceiverInfo> list = new java.util.ArrayList<>();
        synchronized (packages) {
            PackageParser.Package p = getParsedPackage(packageName);
            if (p == null) {
                return new InstantAppResolverService<>(Collections.emptyList());
            }
            PackageSettingEx setting = (PackageSettingEx) p.mExtras;
            for (PackageParser.Activity activity : p.receivers) {
                if (!setting.isComponentAvailable(activity.info, 0, userId) || !activity.info.processName.equals(processName)) {
                    continue;
                }
                java.util.List<android.content.IntentFilter> filters = new java.util.ArrayList<>();
                filters.addAll(activity.intents);
                list.add(new ReceiverInfo(activity.info, filters));
            }
        }
        return new InstantAppResolverService<>(list);
    }

    /**
     * Clears the app's user, device-protected, Android/data and Android/obb directories, located
     * through the directory set for the host that getReferrer reports. The observer gets success
     * true only after all four clears finish. If clearing throws, the error is logged and the
     * observer is never called; a null observer is simply skipped.
     */
    @Override
    public void clearApplicationUserData(java.lang.String packageName, IPackageDataObserver observer, int userId) {
        int counter = counterA + 81;
        counterB = counter % 128;
        int i = counter % 2;
        try {
            AppDirectories dirs = AppDirectoriesCache.forPackage(getDefault().getReferrer(packageName));
            SearchManager.clearDir(dirs.userDirectory(packageName));
            SearchManager.clearDir(dirs.userDeDirectory(packageName));
            SearchManager.clearDir(dirs.androidDataPackage(packageName));
            SearchManager.clearDir(dirs.androidObbPackage(packageName));
            if (observer == null) {
                return;
            }
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return;
        }
        int counter2 = counterA + 93;
        counterB = counter2 % 128;
        int i2 = counter2 % 2;
        try {
            observer.onRemoveCompleted(packageName, true);
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return;
        }
        int counter3 = counterB + 31;
        counterA = counter3 % 128;
        int i3 = counter3 % 2;
    }

    // Decodes an obfuscated string into out[0]
    private static void decodeString(char[] key, char[] input, int offset, char seed, char[] state, java.lang.Object[] out) {
        // Works on clones of key and state, so the caller's arrays are left unchanged. seed is
        // XORed into state slot 0 and offset is added to key slot 2, and the loop reads slots 0 to
        // 3 of both arrays.
        java.lang.String result;
        // The loop keeps its position and running value in the shared static fields
        // SQLiteDatabase.index and SQLiteDatabase.key. The whole computation therefore holds
        // SQLiteDatabase.lock; without it, two concurrent calls would overwrite each other's
        // position.
        synchronized (SQLiteDatabase.lock) {
            char[] stateCopy = (char[]) state.clone();
            char[] keyCopy = (char[]) key.clone();
            stateCopy[0] = (char) (seed ^ stateCopy[0]);
            keyCopy[2] += (char) offset;
            int length = input.length;
            char[] output = new char[length];
            SQLiteDatabase.index = 0;
            while (SQLiteDatabase.index < length) {
                int index2 = (SQLiteDatabase.index + 2) % 4;
                int index3 = (SQLiteDatabase.index + 3) % 4;
                // Each step takes one state slot times 32718 plus a key slot, modulo 65535, as the
                // new value and stores it in the slot three ahead. The quotient of the matching
                // division goes into the key. The output char is that new state value XORed with
                // the input char and the three static keys.
                SQLiteDatabase.key = (char) ((stateCopy[SQLiteDatabase.index % 4] * 32718 + keyCopy[index2]) % 65535);
                keyCopy[index3] = (char) ((stateCopy[index3] * 32718 + keyCopy[index2]) / 65535);
                stateCopy[index3] = SQLiteDatabase.key;
                int position = SQLiteDatabase.index;
                char current = input[SQLiteDatabase.index];
                output[position] = (char) (int) (stateCopy[index3] ^ current ^ xorKey3 ^ xorKey1 ^ xorKey2);
                SQLiteDatabase.index++;
            }
            result = new java.lang.String(output);
        }
        // The result is handed back through out[0] rather than as a return value.
        out[0] = result;
    }

    private ResolveInfo findPreferredActivity(android.content.Intent intent, java.lang.String resolvedType, int flags,
            java.util.List<ResolveInfo> query, int priority, boolean always, boolean removeMatches, boolean debug,
            int userId) {
        int counter = counterB + 37;
        counterA = counter % 128;
        if (counter % 2 == 0) {
            ((FragmentHostCallback) null).baseHashCode();
        }
        int counter2 = counterB + 5;
        counterA = counter2 % 128;
        int i = counter2 % 2;
        // Returns null, so a full tie in chooseBestActivity falls back to the first candidate.
        return null;
    }

    /**
     * Returns the superclass hashCode of this instance.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
