/*
 * Resolves intents to services. The `services` map indexes each parsed service by component name,
 * and `addService` and `removeService` add or remove that service's filters through the base
 * class. Each query entry point first stores the caller's flags in `mFlags` and then runs the base
 * query. The typed methods below, reached through the generic overrides, turn a matching
 * `ServiceIntentInfo` into a `ResolveInfo` using those flags and drop repeats of a service already
 * in the results. `queryIntentForPackage` matches only against filter arrays built from a given
 * service list.
 */
package o;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.ArrayMap;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class FragmentState extends ContentProviderHolder {
    public final ArrayMap<ComponentName, PackageParser.Service> services = new ArrayMap<>();
    /**
     * Holds the flags of the query in progress. Every query method sets it before calling the base
     * query, and `newResult` reads it for the availability check, `ServiceInfo` generation and
     * `GET_RESOLVED_FILTER`.
     */
    private int mFlags;

    /**
     * The generic overrides here cast each `IntentFilter` to `ServiceIntentInfo` and forward to
     * the typed methods below. A filter of any other type raises `ClassCastException`.
     */
    @Override
    protected java.lang.Object componentOf(IntentFilter intentFilter) {
        return componentOf((PackageParser.ServiceIntentInfo) intentFilter);
    }

    @Override
    protected boolean isPackageForFilter(java.lang.String packageName, IntentFilter intentFilter) {
        return isPackageForFilter(packageName, (PackageParser.ServiceIntentInfo) intentFilter);
    }

    @Override
    protected java.lang.Object newResult(IntentFilter intentFilter, int match, int userId) {
        return newResult((PackageParser.ServiceIntentInfo) intentFilter, match, userId);
    }

    @Override
    protected boolean isFilterStopped(IntentFilter intentFilter, int i) {
        return isFilterStopped((PackageParser.ServiceIntentInfo) intentFilter, i);
    }

    @Override
    protected boolean allowFilterResult(IntentFilter intentFilter, List list) {
        return allowFilterResult((PackageParser.ServiceIntentInfo) intentFilter, list);
    }

    @Override
    protected IntentFilter[] newArray(int size) {
        return newServiceArray(size);
    }

    @Override
    public List<ResolveInfo> queryIntent(Intent intent, java.lang.String resolvedType, boolean defaultOnly, int userId) {
        // The boolean form carries no flags, so it records `MATCH_DEFAULT_ONLY` or 0. This keeps
        // `mFlags` meaningful for `newResult`.
        this.mFlags = defaultOnly ? PackageManager.MATCH_DEFAULT_ONLY : 0;
        return super.queryIntent(intent, resolvedType, defaultOnly, userId);
    }

    public List<ResolveInfo> queryIntent(Intent intent, java.lang.String resolvedType, int flags, int userId) {
        this.mFlags = flags;
        // The default-only switch is derived from the flags. For example, `flags =
        // MATCH_DEFAULT_ONLY | GET_RESOLVED_FILTER` gives `defaultOnly == true`, and `newResult`
        // later attaches the filter.
        return super.queryIntent(intent, resolvedType, (PackageManager.MATCH_DEFAULT_ONLY & flags) != 0, userId);
    }

    public List<ResolveInfo> queryIntentForPackage(Intent intent, java.lang.String resolvedType, int flags, ArrayList<PackageParser.Service> services, int userId) {
        // A null service list yields null rather than an empty list.
        if (services == null) {
            return null;
        }
        this.mFlags = flags;
        boolean defaultOnly = (PackageManager.MATCH_DEFAULT_ONLY & flags) != 0;
        int size = services.size();
        ArrayList filterLists = new ArrayList(size);
        for (int index = 0; index < size; index++) {
            ArrayList<PackageParser.ServiceIntentInfo> intents = services.get(index).intents;
            // Services with a null or empty filter list are skipped, so `filterLists` can hold
            // fewer arrays than there are services. Each kept service contributes one array.
            if (intents != null && intents.size() > 0) {
                PackageParser.ServiceIntentInfo[] serviceIntentInfoArr = new PackageParser.ServiceIntentInfo[intents.size()];
                intents.toArray(serviceIntentInfoArr);
                filterLists.add(serviceIntentInfoArr);
            }
        }
        return super.queryIntentFromLists(intent, resolvedType, defaultOnly, filterLists, userId);
    }

    /**
     * Puts the service in the name map and passes each of its filters to asBinder. Unlike
     * queryIntentForPackage, this needs a non-null intents list.
     */
    public final void addService(PackageParser.Service service) {
        // `put` replaces any entry with the same component name. The service's intents list must
        // be non-null, or the `size` call throws.
        this.services.put(service.getComponentName(), service);
        int size = service.intents.size();
        for (int i = 0; i < size; i++) {
            addFilter(service.intents.get(i));
        }
    }

    /**
     * Undoes addService: drops the name entry, then passes each filter to onTransact.
     */
    public final void removeService(PackageParser.Service service) {
        // The filters removed are those of the service passed in, not of the service stored under
        // its name.
        this.services.remove(service.getComponentName());
        int size = service.intents.size();
        for (int i = 0; i < size; i++) {
            removeFilter(service.intents.get(i));
        }
    }

    protected boolean allowFilterResult(PackageParser.ServiceIntentInfo serviceIntentInfo, List<ResolveInfo> list) {
        ServiceInfo serviceInfo = serviceIntentInfo.service.info;
        // Walks the results from the end and rejects this filter if the list already holds a
        // service whose name and package strings are the same objects (compared with `==`). A
        // service matched by several filters is therefore listed once.
        for (int i = list.size() - 1; i >= 0; i--) {
            ServiceInfo existingInfo = list.get(i).serviceInfo;
            if (existingInfo.name == serviceInfo.name && existingInfo.packageName == serviceInfo.packageName) {
                return false;
            }
        }
        return true;
    }

    protected PackageParser.ServiceIntentInfo[] newServiceArray(int size) {
        return new PackageParser.ServiceIntentInfo[size];
    }

    protected boolean isPackageForFilter(java.lang.String packageName, PackageParser.ServiceIntentInfo serviceIntentInfo) {
        // Matches on the package that owns the service. A null `packageName` throws
        // `NullPointerException`.
        return packageName.equals(serviceIntentInfo.service.owner.packageName);
    }

    @Override
    protected void sortResults(List list) {
        Collections.sort(list, resolvePrioritySorter);
    }

    protected java.lang.Object componentOf(PackageParser.ServiceIntentInfo serviceIntentInfo) {
        return serviceIntentInfo.service;
    }

    protected boolean isFilterStopped(PackageParser.ServiceIntentInfo serviceIntentInfo, int i) {
        // No filter is ever treated as stopped.
        return false;
    }

    protected ResolveInfo newResult(PackageParser.ServiceIntentInfo serviceIntentInfo, int match, int userId) {
        PackageParser.Service service = serviceIntentInfo.service;
        // The owner's extras must be a `PackageSettingEx`, or the cast throws.
        PackageSettingEx packageSettingEx = (PackageSettingEx) service.owner.mExtras;
        // A component that is unavailable for the current flags and user gets null instead of a
        // result.
        if (!packageSettingEx.isComponentAvailable(serviceIntentInfo.service.info, this.mFlags, userId)) {
            return null;
        }
        // The `ServiceInfo` is built for this user's state, and a null result also yields null.
        ServiceInfo serviceInfo = ExpandableListActivity.generateServiceInfo(service, this.mFlags, packageSettingEx.getUserState(userId), userId);
        if (serviceInfo == null) {
            return null;
        }
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.serviceInfo = serviceInfo;
        // The matching filter is attached only when GET_RESOLVED_FILTER is set in the query flags.
        if ((this.mFlags & PackageManager.GET_RESOLVED_FILTER) != 0) {
            resolveInfo.filter = serviceIntentInfo;
        }
        // Priority, match, default and label fields come from the matching filter;
        // `preferredOrder` comes from the owning package.
        resolveInfo.priority = serviceIntentInfo.getPriority();
        resolveInfo.preferredOrder = service.owner.mPreferredOrder;
        resolveInfo.match = match;
        resolveInfo.isDefault = serviceIntentInfo.hasDefault;
        resolveInfo.labelRes = serviceIntentInfo.labelRes;
        resolveInfo.nonLocalizedLabel = serviceIntentInfo.nonLocalizedLabel;
        resolveInfo.icon = serviceIntentInfo.icon;
        return resolveInfo;
    }
}
