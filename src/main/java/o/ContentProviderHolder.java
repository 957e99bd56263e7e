package o;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Base of the package manager's intent resolvers (activities, receivers, services, providers).
 * It keeps the registered intent filters and matches intents against them; subclasses say which
 * component a filter belongs to and build the result for a matching filter.
 */
public abstract class ContentProviderHolder {
    private static final java.lang.String TAG = "IntentResolver";

    /** Orders results: higher priority first, then higher preferred order, default ones, better match. */
    protected final Comparator<ResolveInfo> resolvePrioritySorter = new Comparator<ResolveInfo>() {
        @Override
        public int compare(ResolveInfo first, ResolveInfo second) {
            if (first.priority != second.priority) {
                return first.priority > second.priority ? -1 : 1;
            }
            if (first.preferredOrder != second.preferredOrder) {
                return first.preferredOrder > second.preferredOrder ? -1 : 1;
            }
            if (first.isDefault != second.isDefault) {
                return first.isDefault ? -1 : 1;
            }
            return java.lang.Integer.compare(second.match, first.match);
        }
    };

    private final ArrayList<IntentFilter> filters = new ArrayList<>();

    /** The component object a filter belongs to. */
    protected abstract java.lang.Object componentOf(IntentFilter filter);

    /** True when the filter belongs to a component of packageName. */
    protected abstract boolean isPackageForFilter(java.lang.String packageName, IntentFilter filter);

    /** The result for a matching filter, or null to leave it out. */
    protected abstract java.lang.Object newResult(IntentFilter filter, int match, int userId);

    /** True when the filter's component is stopped for the user, so it must not match. */
    protected abstract boolean isFilterStopped(IntentFilter filter, int userId);

    /** False when dest already holds a result for the filter's component. */
    protected abstract boolean allowFilterResult(IntentFilter filter, List dest);

    /** A new array of the subclass's filter type. */
    protected abstract IntentFilter[] newArray(int size);

    /** Sorts the results of one query in place. */
    protected abstract void sortResults(List results);

    public void addFilter(IntentFilter filter) {
        synchronized (filters) {
            filters.add(filter);
        }
    }

    public void removeFilter(IntentFilter filter) {
        synchronized (filters) {
            filters.remove(filter);
        }
    }

    /**
     * Matches the intent against every registered filter. With defaultOnly, only filters with
     * CATEGORY_DEFAULT count. When the intent names a package, only that package's filters count.
     */
    public List queryIntent(Intent intent, java.lang.String resolvedType, boolean defaultOnly, int userId) {
        IntentFilter[] all;
        synchronized (filters) {
            all = filters.toArray(newArray(filters.size()));
        }
        ArrayList<java.lang.Object> results = new ArrayList<>();
        collect(intent, resolvedType, defaultOnly, all, intent.getPackage(), results, userId);
        sortResults(results);
        return results;
    }

    /**
     * Matches the intent against the given filter arrays only (for example the filters of one
     * package), without looking at the registered ones.
     */
    public List queryIntentFromLists(Intent intent, java.lang.String resolvedType, boolean defaultOnly,
            ArrayList<? extends IntentFilter[]> filterLists, int userId) {
        ArrayList<java.lang.Object> results = new ArrayList<>();
        if (filterLists != null) {
            for (IntentFilter[] array : filterLists) {
                collect(intent, resolvedType, defaultOnly, array, null, results, userId);
            }
        }
        sortResults(results);
        return results;
    }

    private void collect(Intent intent, java.lang.String resolvedType, boolean defaultOnly, IntentFilter[] array,
            java.lang.String packageName, List<java.lang.Object> dest, int userId) {
        if (array == null) {
            return;
        }
        java.lang.String action = intent.getAction();
        java.lang.String scheme = intent.getScheme();
        Set<java.lang.String> categories = intent.getCategories();
        for (IntentFilter filter : array) {
            if (filter == null) {
                continue;
            }
            if (packageName != null && !isPackageForFilter(packageName, filter)) {
                continue;
            }
            if (isFilterStopped(filter, userId)) {
                continue;
            }
            if (defaultOnly && !filter.hasCategory(Intent.CATEGORY_DEFAULT)) {
                continue;
            }
            int match = filter.match(action, resolvedType, scheme, intent.getData(), categories, TAG);
            if (match < 0 || !allowFilterResult(filter, dest)) {
                continue;
            }
            java.lang.Object result = newResult(filter, match, userId);
            if (result != null) {
                dest.add(result);
            }
        }
    }
}
