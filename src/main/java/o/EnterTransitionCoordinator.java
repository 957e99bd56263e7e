/*
 * Specializes ContentProviderHolder's intent resolution for provider filters. addProvider and
 * removeProvider keep the providers map and the registered filters in step. The two query methods
 * store the caller's flags and pass only MATCH_DEFAULT_ONLY on to the superclass as a boolean. The
 * overridden hooks then turn each matching ProviderIntentInfo into a ResolveInfo, drop repeated
 * providers and sort the results.
 */
package o;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.util.ArrayMap;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Resolves intents against content provider filters and keeps each registered provider by
 * component name. The flags of the latest query are read while each result is built.
 */
final class EnterTransitionCoordinator extends ContentProviderHolder {
    public final ArrayMap<ComponentName, PackageParser.Provider> providers = new ArrayMap<>();
    private int flags;

    /**
     * Registers the provider and its filters. Registering the same component again replaces the
     * earlier entry and its filters.
     */
    public final void addProvider(PackageParser.Provider provider) {
        // put returns the provider that was mapped before, and the filters unregistered are that
        // earlier object's, not the new one's.
        PackageParser.Provider previous = providers.put(provider.getComponentName(), provider);
        if (previous != null) {
            removeFilters(previous);
        }
        for (int i = 0; i < provider.intents.size(); i++) {
            addFilter(provider.intents.get(i));
        }
    }

    public final void removeProvider(PackageParser.Provider provider) {
        providers.remove(provider.getComponentName());
        // The filters removed are those of the argument, not of whatever entry the map held for
        // its component name.
        removeFilters(provider);
    }

    private void removeFilters(PackageParser.Provider provider) {
        for (int i = 0; i < provider.intents.size(); i++) {
            removeFilter(provider.intents.get(i));
        }
    }

    public List<ResolveInfo> queryIntent(Intent intent, java.lang.String resolvedType, int flags, int userId) {
        this.flags = flags;
        // All flag bits other than MATCH_DEFAULT_ONLY reach the results only through the stored
        // field.
        return super.queryIntent(intent, resolvedType, (flags & PackageManager.MATCH_DEFAULT_ONLY) != 0, userId);
    }

    /**
     * Matches only the filters of the given providers; null gives null.
     */
    public List<ResolveInfo> queryIntentForPackage(Intent intent, java.lang.String resolvedType, int flags,
            ArrayList<PackageParser.Provider> providers, int userId) {
        if (providers == null) {
            return null;
        }
        this.flags = flags;
        ArrayList<PackageParser.ProviderIntentInfo[]> filterLists = new ArrayList<>(providers.size());
        for (PackageParser.Provider provider : providers) {
            // Providers with no filters add no array. For example, three providers where one has
            // none pass two arrays.
            if (provider.intents != null && provider.intents.size() > 0) {
                filterLists.add(provider.intents.toArray(new PackageParser.ProviderIntentInfo[0]));
            }
        }
        return super.queryIntentFromLists(intent, resolvedType, (flags & PackageManager.MATCH_DEFAULT_ONLY) != 0, filterLists, userId);
    }

    @Override
    protected java.lang.Object componentOf(IntentFilter filter) {
        return ((PackageParser.ProviderIntentInfo) filter).provider;
    }

    @Override
    protected boolean isPackageForFilter(java.lang.String packageName, IntentFilter filter) {
        return packageName.equals(((PackageParser.ProviderIntentInfo) filter).provider.owner.packageName);
    }

    @Override
    protected java.lang.Object newResult(IntentFilter filter, int match, int userId) {
        PackageParser.ProviderIntentInfo info = (PackageParser.ProviderIntentInfo) filter;
        PackageParser.Provider provider = info.provider;
        PackageSettingEx setting = (PackageSettingEx) provider.owner.mExtras;
        // Availability is checked against the stored flags and the given user before any info is
        // built.
        if (!setting.isComponentAvailable(provider.info, flags, userId)) {
            return null;
        }
        ProviderInfo providerInfo = ExpandableListActivity.generateProviderInfo(provider, flags, setting.getUserState(userId), userId);
        if (providerInfo == null) {
            return null;
        }
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.providerInfo = providerInfo;
        // The matched filter object is attached only when the caller asked for
        // GET_RESOLVED_FILTER.
        if ((flags & PackageManager.GET_RESOLVED_FILTER) != 0) {
            resolveInfo.filter = info;
        }
        resolveInfo.priority = info.getPriority();
        // Priority comes from the filter, while the preferred order comes from the owning package.
        resolveInfo.preferredOrder = provider.owner.mPreferredOrder;
        resolveInfo.match = match;
        resolveInfo.isDefault = info.hasDefault;
        resolveInfo.labelRes = info.labelRes;
        resolveInfo.nonLocalizedLabel = info.nonLocalizedLabel;
        resolveInfo.icon = info.icon;
        return resolveInfo;
    }

    @Override
    protected boolean isFilterStopped(IntentFilter filter, int userId) {
        // No filter is ever reported as stopped, whatever state the package is in.
        return false;
    }

    @Override
    protected boolean allowFilterResult(IntentFilter filter, List dest) {
        ProviderInfo target = ((PackageParser.ProviderIntentInfo) filter).provider.info;
        // Scans the results gathered so far, starting from the end. A provider already present
        // with the same class name and package name blocks a second entry, so a provider with two
        // matching filters appears once.
        for (int i = dest.size() - 1; i >= 0; i--) {
            ProviderInfo existing = ((ResolveInfo) dest.get(i)).providerInfo;
            if (existing.name.equals(target.name) && existing.packageName.equals(target.packageName)) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected IntentFilter[] newArray(int size) {
        // ProviderIntentInfo is the only filter type this resolver registers.
        return new PackageParser.ProviderIntentInfo[size];
    }

    @Override
    protected void sortResults(List results) {
        Collections.sort(results, resolvePrioritySorter);
    }
}
