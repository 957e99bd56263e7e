/*
 * Wraps PackageParser's static generate methods for packages whose mExtras is a PackageSettingEx.
 * Most methods take the user from AnyThread.myVirtualUserId or as an argument and turn that user's
 * PackageUserStateEx into a FrameworkPackageUserState through state. PackageParser then builds the
 * info, and the three data-directory paths are copied from the parsed package's own
 * ApplicationInfo into the ApplicationInfo copies in the result. The list getters build only
 * components that PackageSettingEx.isComponentAvailable accepts.
 */
package o;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.SharedLibraryInfo;
import android.content.pm.overlay.OverlayPaths;
import android.content.pm.pkg.FrameworkPackageUserState;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;
import com.calvitia.sdk.server.virtualservice.pm.PackageUserStateEx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds the PackageManager info objects of a virtual package from its parsed form, through
 * PackageParser's generate methods, for the package's state in one user. The data directories
 * are then pointed at the package's virtual data directory.
 */
public final class ExpandableListActivity {
    private ExpandableListActivity() {
    }

    public static PackageInfo generatePackageInfo(PackageParser.Package p, int flags, int[] gids) {
        // A null package returns before mExtras is read. Otherwise mExtras has to be a
        // PackageSettingEx or the cast throws.
        if (p == null) {
            return null;
        }
        PackageSettingEx setting = (PackageSettingEx) p.mExtras;
        // The user is not a parameter, so the result always describes the current virtual user.
        int userId = AnyThread.myVirtualUserId();
        PackageInfo info = PackageParser.generatePackageInfo(p, gids, flags, setting.firstInstallTime,
                setting.lastUpdateTime, grantedPermissions(p), state(setting.getUserState(userId)), userId);
        // A null from PackageParser is returned as it is, with no components to fix.
        if (info == null) {
            return null;
        }
        // The package's info and each of its component infos can carry their own ApplicationInfo
        // copy, so every one of them needs the virtual data paths.
        fixApplicationInfo(info.applicationInfo, p);
        fixComponents(info.activities, p);
        fixComponents(info.receivers, p);
        fixComponents(info.services, p);
        fixComponents(info.providers, p);
        return info;
    }

    public static ApplicationInfo generateApplicationInfo(PackageParser.Package p, int flags) {
        if (p == null) {
            return null;
        }
        PackageSettingEx setting = (PackageSettingEx) p.mExtras;
        int userId = AnyThread.myVirtualUserId();
        ApplicationInfo info = PackageParser.generateApplicationInfo(p, flags, state(setting.getUserState(userId)), userId);
        // Unlike generatePackageInfo, a null result reaches fixApplicationInfo, which ignores it.
        fixApplicationInfo(info, p);
        return info;
    }

    public static ActivityInfo generateActivityInfo(PackageParser.Activity activity, int flags, PackageUserStateEx state,
            int userId) {
        // The state and user come from the caller here, so these three methods can build infos for
        // a user other than the current one.
        ActivityInfo info = PackageParser.generateActivityInfo(activity, flags, state(state), userId);
        if (info != null) {
            fixApplicationInfo(info.applicationInfo, activity.owner);
        }
        return info;
    }

    public static ServiceInfo generateServiceInfo(PackageParser.Service service, int flags, PackageUserStateEx state, int userId) {
        ServiceInfo info = PackageParser.generateServiceInfo(service, flags, state(state), userId);
        if (info != null) {
            fixApplicationInfo(info.applicationInfo, service.owner);
        }
        return info;
    }

    public static ProviderInfo generateProviderInfo(PackageParser.Provider provider, int flags, PackageUserStateEx state,
            int userId) {
        ProviderInfo info = PackageParser.generateProviderInfo(provider, flags, state(state), userId);
        if (info != null) {
            fixApplicationInfo(info.applicationInfo, provider.owner);
        }
        return info;
    }

    public static PermissionInfo generatePermissionInfo(PackageParser.Permission permission, int flags) {
        // Permission and group infos need no user state or path change.
        return PackageParser.generatePermissionInfo(permission, flags);
    }

    public static PermissionGroupInfo generatePermissionGroupInfo(PackageParser.PermissionGroup group, int flags) {
        return PackageParser.generatePermissionGroupInfo(group, flags);
    }

    /** The package's activities that are available to the current user; null for a null package. */
    public static InstantAppResolverService<ActivityInfo> getActivities(PackageParser.Package p, int flags) {
        if (p == null) {
            return null;
        }
        // Activities and receivers both produce ActivityInfo, so one helper serves both.
        return activities(p, p.activities, flags);
    }

    /** The package's receivers that are available to the current user; null for a null package. */
    public static InstantAppResolverService<ActivityInfo> getReceivers(PackageParser.Package p, int flags) {
        if (p == null) {
            return null;
        }
        return activities(p, p.receivers, flags);
    }

    public static InstantAppResolverService<ServiceInfo> getServices(PackageParser.Package p, int flags) {
        if (p == null) {
            return null;
        }
        PackageSettingEx setting = (PackageSettingEx) p.mExtras;
        int userId = AnyThread.myVirtualUserId();
        // The capacity is the full component count. Components that are unavailable or build to
        // null are left out, so the list may be shorter or empty but is never null.
        List<ServiceInfo> list = new ArrayList<>(p.services.size());
        for (PackageParser.Service service : p.services) {
            if (setting.isComponentAvailable(service.info, flags, userId)) {
                ServiceInfo info = generateServiceInfo(service, flags, setting.getUserState(userId), userId);
                if (info != null) {
                    list.add(info);
                }
            }
        }
        return new InstantAppResolverService<>(list);
    }

    public static InstantAppResolverService<ProviderInfo> getProviders(PackageParser.Package p, int flags) {
        if (p == null) {
            return null;
        }
        PackageSettingEx setting = (PackageSettingEx) p.mExtras;
        int userId = AnyThread.myVirtualUserId();
        List<ProviderInfo> list = new ArrayList<>(p.providers.size());
        // Same pass as in getServices: check availability for the flags and user, build the info,
        // then drop a null.
        for (PackageParser.Provider provider : p.providers) {
            if (setting.isComponentAvailable(provider.info, flags, userId)) {
                ProviderInfo info = generateProviderInfo(provider, flags, setting.getUserState(userId), userId);
                if (info != null) {
                    list.add(info);
                }
            }
        }
        return new InstantAppResolverService<>(list);
    }

    /**
     * Describes the given library files as static shared libraries of the application, so the
     * class loader of the app also loads them.
     */
    public static void setSharedLibraries(ApplicationInfo info, java.lang.String[] libraryFiles) {
        List<SharedLibraryInfo> libraries = new ArrayList<>();
        if (libraryFiles != null) {
            for (java.lang.String path : libraryFiles) {
                // Each path becomes one static library whose path and only code path are the full
                // path and whose name is the file name. For example, a/b/util.jar is named
                // util.jar.
                libraries.add(new SharedLibraryInfo(path, null, Collections.singletonList(path),
                        new java.io.File(path).getName(), SharedLibraryInfo.VERSION_UNDEFINED,
                        SharedLibraryInfo.TYPE_STATIC, null, null, null, false));
            }
        }
        // A null or empty input sets the field to null rather than to an empty list.
        info.sharedLibraryInfos = libraries.isEmpty() ? null : libraries;
    }

    private static InstantAppResolverService<ActivityInfo> activities(PackageParser.Package p,
            List<PackageParser.Activity> activities, int flags) {
        PackageSettingEx setting = (PackageSettingEx) p.mExtras;
        int userId = AnyThread.myVirtualUserId();
        // The user is read once per call, and its state is fetched again for each available
        // component.
        List<ActivityInfo> list = new ArrayList<>(activities.size());
        for (PackageParser.Activity activity : activities) {
            if (setting.isComponentAvailable(activity.info, flags, userId)) {
                ActivityInfo info = generateActivityInfo(activity, flags, setting.getUserState(userId), userId);
                if (info != null) {
                    list.add(info);
                }
            }
        }
        return new InstantAppResolverService<>(list);
    }

    // Requested permissions that the host itself holds count as granted to the virtual app.
    private static Set<java.lang.String> grantedPermissions(PackageParser.Package p) {
        Set<java.lang.String> granted = new java.util.HashSet<>();
        // Each requested permission is checked against the host's context through
        // checkCallingOrSelfPermission. A null requestedPermissions list would make this loop
        // throw.
        for (java.lang.String permission : p.requestedPermissions) {
            if (ObjectStreamField.getContext().checkCallingOrSelfPermission(permission)
                    == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            }
        }
        return granted;
    }

    private static void fixComponents(android.content.pm.ComponentInfo[] components, PackageParser.Package p) {
        // A component array is null when the flags did not ask for that kind of component.
        if (components != null) {
            for (android.content.pm.ComponentInfo component : components) {
                fixApplicationInfo(component.applicationInfo, p);
            }
        }
    }

    /**
     * A copied ApplicationInfo gets the platform's data directories for the user; the virtual
     * package keeps the virtual ones the installer set on the parsed package.
     */
    private static void fixApplicationInfo(ApplicationInfo info, PackageParser.Package p) {
        // Null is skipped so that callers can pass a generate result without checking it.
        if (info == null || info == p.applicationInfo) {
            return;
        }
        // Only the three data paths are replaced; all other fields of the copy stay as
        // PackageParser made them.
        info.dataDir = p.applicationInfo.dataDir;
        info.credentialProtectedDataDir = p.applicationInfo.credentialProtectedDataDir;
        info.deviceProtectedDataDir = p.applicationInfo.deviceProtectedDataDir;
    }

    /** PackageParser's view of a PackageUserStateEx. */
    private static FrameworkPackageUserState state(final PackageUserStateEx state) {
        // Only hidden, installed and stopped come from the virtual state. Every other member
        // reports a fixed default: no overlays, no component overrides, the default enabled state,
        // unknown install and uninstall reasons, and not suspended, instant or preloaded.
        return new FrameworkPackageUserState() {
            @Override
            public OverlayPaths getAllOverlayPaths() {
                return null;
            }

            @Override
            public long getCeDataInode() {
                return 0;
            }

            @Override
            public Set<java.lang.String> getDisabledComponents() {
                return Collections.emptySet();
            }

            @Override
            public int getDistractionFlags() {
                return 0;
            }

            @Override
            public Set<java.lang.String> getEnabledComponents() {
                return Collections.emptySet();
            }

            @Override
            public int getEnabledState() {
                // COMPONENT_ENABLED_STATE_DEFAULT leaves enablement to the package's manifest
                // values.
                return PackageManager.COMPONENT_ENABLED_STATE_DEFAULT;
            }

            @Override
            public java.lang.String getHarmfulAppWarning() {
                return null;
            }

            @Override
            public int getInstallReason() {
                return PackageManager.INSTALL_REASON_UNKNOWN;
            }

            @Override
            public java.lang.String getLastDisableAppCaller() {
                return null;
            }

            @Override
            public OverlayPaths getOverlayPaths() {
                return null;
            }

            @Override
            public Map<java.lang.String, OverlayPaths> getSharedLibraryOverlayPaths() {
                return Collections.emptyMap();
            }

            @Override
            public int getUninstallReason() {
                return PackageManager.UNINSTALL_REASON_UNKNOWN;
            }

            // Component states are kept per user by BroadcastOptions and checked through
            // PackageSettingEx.isComponentAvailable before infos are built.
            @Override
            public boolean isComponentEnabled(java.lang.String componentName) {
                return false;
            }

            @Override
            public boolean isComponentDisabled(java.lang.String componentName) {
                return false;
            }

            @Override
            public boolean isHidden() {
                // The wrapped state's fields are read on each call, so a change made after
                // wrapping shows through.
                return state.hidden;
            }

            @Override
            public boolean isInstalled() {
                return state.installed;
            }

            @Override
            public boolean isInstantApp() {
                return false;
            }

            @Override
            public boolean isNotLaunched() {
                return false;
            }

            @Override
            public boolean isStopped() {
                return state.stopped;
            }

            @Override
            public boolean isSuspended() {
                return false;
            }

            @Override
            public boolean isVirtualPreload() {
                return false;
            }

            @Override
            public java.lang.String getSplashScreenTheme() {
                return null;
            }
        };
    }
}
