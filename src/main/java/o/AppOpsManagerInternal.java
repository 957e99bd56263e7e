/*
 * Resolves intents against activity intent filters and turns matches into ResolveInfo results for
 * a package manager. addActivity and removeActivity keep the activities map and the base class's
 * filter set in step, one filter per ActivityIntentInfo. Each queryIntent variant first stores the
 * caller's flags in the flags field and then hands the work to the base class. buildResolveInfo
 * reads that stored field for its availability check, for ActivityInfo generation and for
 * GET_RESOLVED_FILTER, so the flags must be set before matching runs. The overridden hooks take
 * the base class's generic IntentFilter, cast it to PackageParser.ActivityIntentInfo and pass it
 * to typed helpers.
 */
package o;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewConfiguration;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

final class AppOpsManagerInternal extends ContentProviderHolder {
    // Tables and offsets used by decode()
    public static short[] shortTable;
    public static int tableBase;
    /**
     * Flags of the most recent query. Each queryIntent variant sets it before delegating, and
     * buildResolveInfo reads it later, so every result of one query uses that query's flags.
     */
    private int flags;
    public static int lengthBias;
    public static byte[] byteTable;
    public static int charBase;
    /**
     * Maps each registered component name to its activity. A second addActivity for the same
     * component replaces the entry.
     */
    public final ArrayMap<ComponentName, PackageParser.Activity> activities = new ArrayMap<>();
    // Counters that drive the branch checks spread over the methods
    private static int lazySlot = 1;
    private static int lazyFactorySlot;
    /**
     * Intent actions that hasKnownAction checks against. The LinkedHashSet keeps the insertion
     * order of the four entries below.
     */
    private static final Set<String> allowedActions;

    static {
        // Runs first in the static block, so decode has its tables before any instance method can
        // call it.
        AppOpsManagerInternal.initTables();
        allowedActions = new LinkedHashSet<String>();
        AppOpsManagerInternal.allowedActions.add("android.intent.action.SEND");
        AppOpsManagerInternal.allowedActions.add("android.intent.action.SENDTO");
        AppOpsManagerInternal.allowedActions.add("android.intent.action.SEND_MULTIPLE");
        AppOpsManagerInternal.allowedActions.add("android.intent.action.VIEW");
        // With lazySlot starting at 1, this gives (1 + 91) % 128 = 92. Every later update also
        // takes % 128, so both counters stay in 0..127.
        AppOpsManagerInternal.lazyFactorySlot = (AppOpsManagerInternal.lazySlot + 91) % 128;
    }

    @Override
    protected Object componentOf(IntentFilter filter) {
        AppOpsManagerInternal.lazySlot = (AppOpsManagerInternal.lazyFactorySlot + 123) % 128;
        // The result is the PackageParser.Activity that owns the filter, taken from getActivity.
        Object activity = this.getActivity((PackageParser.ActivityIntentInfo) filter);
        int i = AppOpsManagerInternal.lazyFactorySlot + 65;
        AppOpsManagerInternal.lazySlot = i % 128;
        if (i % 2 != 0) {
            return activity;
        }
        int length = ((Object[]) null).length;
        return activity;
    }

    @Override
    protected boolean isPackageForFilter(String packageName, IntentFilter filter) {
        int i = AppOpsManagerInternal.lazySlot + 43;
        AppOpsManagerInternal.lazyFactorySlot = i % 128;
        // True only when the filter's owning package name equals packageName. A null packageName
        // throws NullPointerException, because equals is called on it.
        boolean matches = this.matchesPackage(packageName, (PackageParser.ActivityIntentInfo) filter);
        if (i % 2 != 0) {
            int fault = 48 / 0;
        }
        int i1 = AppOpsManagerInternal.lazyFactorySlot + 21;
        AppOpsManagerInternal.lazySlot = i1 % 128;
        if (i1 % 2 != 0) {
            return matches;
        }
        int length = ((Object[]) null).length;
        return matches;
    }

    @Override
    protected Object newResult(IntentFilter filter, int match, int userId) {
        int i = AppOpsManagerInternal.lazySlot + 21;
        AppOpsManagerInternal.lazyFactorySlot = i % 128;
        // The result may be null when the component is unavailable for the stored flags and user.
        // See buildResolveInfo.
        ResolveInfo info = this.buildResolveInfo((PackageParser.ActivityIntentInfo) filter, match, userId);
        if (i % 2 != 0) {
            int fault = 14 / 0;
        }
        return info;
    }

    @Override
    protected boolean isFilterStopped(IntentFilter filter, int matchFlags) {
        int i = AppOpsManagerInternal.lazyFactorySlot + 45;
        AppOpsManagerInternal.lazySlot = i % 128;
        if (i % 2 != 0) {
            // matchesFlags never returns true, so filters are not reported as stopped here.
            return this.matchesFlags((PackageParser.ActivityIntentInfo) filter, matchFlags);
        }
        boolean matches = this.matchesFlags((PackageParser.ActivityIntentInfo) filter, matchFlags);
        int length = ((Object[]) null).length;
        return matches;
    }

    @Override
    protected boolean allowFilterResult(IntentFilter filter, List list) {
        AppOpsManagerInternal.lazySlot = (AppOpsManagerInternal.lazyFactorySlot + 19) % 128;
        // Despite the local name, this is true when the list has no result yet for the filter's
        // activity. An activity with several matching filters therefore yields one ResolveInfo,
        // taken from the first filter accepted.
        boolean notContained = this.containsSameActivity((PackageParser.ActivityIntentInfo) filter, list);
        AppOpsManagerInternal.lazySlot = (AppOpsManagerInternal.lazyFactorySlot + 117) % 128;
        return notContained;
    }

    @Override
    protected IntentFilter[] newArray(int size) {
        AppOpsManagerInternal.lazySlot = (AppOpsManagerInternal.lazyFactorySlot + 113) % 128;
        // Returns a typed ActivityIntentInfo array, so elements the base class stores there can be
        // cast back to ActivityIntentInfo.
        PackageParser.ActivityIntentInfo[] infos = this.newInfoArray(size);
        int i = AppOpsManagerInternal.lazySlot + 41;
        AppOpsManagerInternal.lazyFactorySlot = i % 128;
        if (i % 2 == 0) {
            return infos;
        }
        ((AppOpsManagerInternal) null).superHashCode();
        return infos;
    }

    @Override
    public List<ResolveInfo> queryIntent(Intent intent, String resolvedType, boolean defaultOnly, int userId) {
        int i = AppOpsManagerInternal.lazySlot + 125;
        AppOpsManagerInternal.lazyFactorySlot = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        // This variant reduces the flags to either 0 or MATCH_DEFAULT_ONLY. Other bits, such as
        // GET_RESOLVED_FILTER, are cleared for this query.
        if (!defaultOnly) {
            this.flags = 0;
            return super.queryIntent(intent, resolvedType, defaultOnly, userId);
        }

        AppOpsManagerInternal.lazyFactorySlot = (AppOpsManagerInternal.lazySlot + 59) % 128;
        this.flags = PackageManager.MATCH_DEFAULT_ONLY;
        return super.queryIntent(intent, resolvedType, defaultOnly, userId);
    }

    protected boolean matchesPackage(String packageName, PackageParser.ActivityIntentInfo info) {
        int i = AppOpsManagerInternal.lazySlot + 37;
        AppOpsManagerInternal.lazyFactorySlot = i % 128;
        // Compares against the package of the activity's owner, not the filter itself. A null
        // packageName throws.
        boolean matches = packageName.equals(info.activity.owner.packageName);
        if (i % 2 != 0) {
            ((AppOpsManagerInternal) null).superHashCode();
        }

        AppOpsManagerInternal.lazySlot = (AppOpsManagerInternal.lazyFactorySlot + 87) % 128;
        return matches;
    }

    protected PackageParser.ActivityIntentInfo[] newInfoArray(int size) {
        int i = AppOpsManagerInternal.lazySlot + 37;
        AppOpsManagerInternal.lazyFactorySlot = i % 128;
        // Each slot starts as null, and the caller fills them.
        PackageParser.ActivityIntentInfo[] infos = new PackageParser.ActivityIntentInfo[size];
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        return infos;
    }

    public List<ResolveInfo> queryIntent(Intent intent, String resolvedType, int queryFlags, int userId) {
        AppOpsManagerInternal.lazySlot = (AppOpsManagerInternal.lazyFactorySlot + 9) % 128;
        boolean defaultOnly = false;
        // Unlike the boolean variant, this keeps every flag bit. defaultOnly is then derived from
        // the MATCH_DEFAULT_ONLY bit alone. For example, MATCH_DEFAULT_ONLY | GET_RESOLVED_FILTER
        // gives defaultOnly true, and later attaches the matched filter to each result.
        this.flags = queryFlags;
        if ((queryFlags & PackageManager.MATCH_DEFAULT_ONLY) == 0) {
            AppOpsManagerInternal.lazySlot = (AppOpsManagerInternal.lazyFactorySlot + 15) % 128;
        } else {
            defaultOnly = true;
        }

        return super.queryIntent(intent, resolvedType, defaultOnly, userId);
    }

    public List<ResolveInfo> queryIntentForPackage(Intent intent, String resolvedType, int queryFlags,
            ArrayList<PackageParser.Activity> activities, int userId) {
        // A null activity list gives a null result, not an empty list, so callers must check for
        // null.
        if (activities == null) {
            int i = AppOpsManagerInternal.lazyFactorySlot + 119;
            AppOpsManagerInternal.lazySlot = i % 128;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return null;
        }

        // Flags are stored before matching, just as in queryIntent, because buildResolveInfo reads
        // them while the base class builds results.
        this.flags = queryFlags;
        boolean defaultOnly;
        if ((queryFlags & PackageManager.MATCH_DEFAULT_ONLY) != 0) {
            AppOpsManagerInternal.lazySlot = (AppOpsManagerInternal.lazyFactorySlot + 47) % 128;
            AppOpsManagerInternal.lazyFactorySlot = (AppOpsManagerInternal.lazySlot + 97) % 128;
            defaultOnly = true;
        }
        else {
            AppOpsManagerInternal.lazyFactorySlot = (AppOpsManagerInternal.lazySlot + 35) % 128;
            defaultOnly = false;
        }

        // One filter array is built per activity. Activities whose intents list is null or empty
        // are skipped. For example, three activities where one has no filters produce two arrays.
        int size = activities.size();
        ArrayList filterLists = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            ArrayList<PackageParser.ActivityIntentInfo> intents = activities.get(i).intents;
            if (intents != null && intents.size() > 0) {
                PackageParser.ActivityIntentInfo[] infos = new PackageParser.ActivityIntentInfo[intents.size()];
                intents.toArray(infos);
                filterLists.add(infos);
            }
        }

        // Matching runs only over these per-package lists, not over every registered filter.
        return super.queryIntentFromLists(intent, resolvedType, defaultOnly, filterLists, userId);
    }

    /**
     * Returns the first activity in list order whose name or targetActivity alias equals info's
     * name or targetActivity, in any of the four pairings. Returns null if none matches.
     */
    private PackageParser.Activity findActivity(List<PackageParser.Activity> activities, ActivityInfo info) {
        for (PackageParser.Activity activity : activities) {
            if (activity.info.name.equals(info.name)) {
                return activity;
            }

            if (activity.info.name.equals(info.targetActivity)) {
                return activity;
            }

            // The two alias comparisons below call equals on targetActivity, so activities without
            // an alias skip them.
            if (activity.info.targetActivity == null) {
                continue;
            }

            int i = AppOpsManagerInternal.lazyFactorySlot + 17;
            AppOpsManagerInternal.lazySlot = i % 128;
            boolean sameName = activity.info.targetActivity.equals(info.name);
            if (i % 2 == 0) {
                ((AppOpsManagerInternal) null).superHashCode();
            }
            if (sameName) {
                AppOpsManagerInternal.lazySlot = (AppOpsManagerInternal.lazyFactorySlot + 47) % 128;
                return activity;
            }

            if (activity.info.targetActivity.equals(info.targetActivity)) {
                return activity;
            }
        }

        return null;
    }

    // Removes every filter that has none of the given values in the part picked by the source
    private <T> void retainMatching(List<PackageParser.ActivityIntentInfo> infos, Activity<T> source,
            Iterator<T> values) {
        // Each value narrows the list further, so a filter survives only if it holds every value.
        // For example, with scheme values http then https, a filter listing only http is kept
        // after the first pass and removed in the second.
        while (values.hasNext()) {
            int i = AppOpsManagerInternal.lazySlot + 31;
            AppOpsManagerInternal.lazyFactorySlot = i % 128;
            int size = infos.size();
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            // Stops early once no filters are left, because later values cannot add any back.
            if (size == 0) {
                AppOpsManagerInternal.lazySlot = (AppOpsManagerInternal.lazyFactorySlot + 19) % 128;
                return;
            }

            T value = values.next();
            // The removal below goes through this iterator, so the list must support
            // Iterator.remove.
            Iterator<PackageParser.ActivityIntentInfo> infoIterator = infos.iterator();
            AppOpsManagerInternal.lazySlot = (AppOpsManagerInternal.lazyFactorySlot + 117) % 128;
            while (infoIterator.hasNext()) {
                AppOpsManagerInternal.lazyFactorySlot = (AppOpsManagerInternal.lazySlot + 7) % 128;
                Iterator<T> candidates = source.iterate(infoIterator.next());
                boolean found = false;
                // A null iterator from the source counts as having no candidates, so that filter
                // is removed. Null candidates are never treated as matches.
                while (candidates != null && candidates.hasNext()) {
                    T candidate = candidates.next();
                    if (candidate != null && candidate.equals(value)) {
                        AppOpsManagerInternal.lazyFactorySlot = (AppOpsManagerInternal.lazySlot + 79) % 128;
                        found = true;
                        break;
                    }
                }

                if (!found) {
                    infoIterator.remove();
                    AppOpsManagerInternal.lazySlot = (AppOpsManagerInternal.lazyFactorySlot + 67) % 128;
                }
            }
        }

        AppOpsManagerInternal.lazySlot = (AppOpsManagerInternal.lazyFactorySlot + 19) % 128;
    }

    private boolean hasKnownAction(PackageParser.ActivityIntentInfo info) {
        AppOpsManagerInternal.lazyFactorySlot = (AppOpsManagerInternal.lazySlot + 55) % 128;
        // A filter with a null action iterator, or no actions, gives false.
        Iterator<String> actions = info.actionsIterator();
        while (actions != null && actions.hasNext()) {
            int i = AppOpsManagerInternal.lazySlot + 77;
            AppOpsManagerInternal.lazyFactorySlot = i % 128;
            boolean contains = AppOpsManagerInternal.allowedActions.contains(actions.next());
            if (i % 2 != 0) {
                ((AppOpsManagerInternal) null).superHashCode();
            }

            if (contains) {
                return true;
            }
        }

        return false;
    }

    public final void addActivity(PackageParser.Activity activity, String packageName) {
        // The component is registered in the map before its filters, and removeActivity undoes
        // both steps.
        this.activities.put(activity.getComponentName(), activity);
        int size = activity.intents.size();
        for (int i = 0; i < size; i++) {
            AppOpsManagerInternal.lazyFactorySlot = (AppOpsManagerInternal.lazySlot + 49) % 128;

            PackageParser.ActivityIntentInfo info = activity.intents.get(i);
            // A positive priority is reset to 0 only when packageName equals the string from
            // decode. Every other filter keeps its priority, which buildResolveInfo copies into
            // results.
            if (info.getPriority() > 0) {
                String decoded = AppOpsManagerInternal.decode(-367902887 - View.getDefaultSize(0, 0),
                        -827347541 - (ViewConfiguration.getEdgeSlop() >> 16),
                        (byte) (-56 - TextUtils.indexOf("", "")),
                        (short) (16 - View.MeasureSpec.getMode(0)),
                        -19 - Color.red(0));
                if (decoded.intern().equals(packageName)) {
                    info.setPriority(0);
                }
            }
            // Every filter is added, whether or not its priority was changed.
            addFilter(info);
            AppOpsManagerInternal.lazySlot = (AppOpsManagerInternal.lazyFactorySlot + 53) % 128;
        }

        AppOpsManagerInternal.lazySlot = (AppOpsManagerInternal.lazyFactorySlot + 75) % 128;
    }

    public final void removeActivity(PackageParser.Activity activity, String packageName) {
        AppOpsManagerInternal.lazyFactorySlot = (AppOpsManagerInternal.lazySlot + 15) % 128;
        // Removes the map entry and then each of the activity's filters. The activity's intents
        // list must still hold the filter objects that were added, so they can be found and
        // removed.
        this.activities.remove(activity.getComponentName());
        int size = activity.intents.size();
        for (int i = 0; i < size; i++) {
            removeFilter(activity.intents.get(i));
            AppOpsManagerInternal.lazyFactorySlot = (AppOpsManagerInternal.lazySlot + 99) % 128;
        }
    }

    // Returns false if the list already holds a result for the filter's activity
    protected boolean containsSameActivity(PackageParser.ActivityIntentInfo info, List<ResolveInfo> list) {
        AppOpsManagerInternal.lazyFactorySlot = (AppOpsManagerInternal.lazySlot + 111) % 128;
        ActivityInfo target = info.activity.info;
        // Scans the list from the end. A result counts as the same activity only when both the
        // class name and the package name match. Objects.equals lets either name be null.
        for (int i = list.size() - 1; i >= 0; i--) {
            int i1 = AppOpsManagerInternal.lazyFactorySlot + 111;
            AppOpsManagerInternal.lazySlot = i1 % 128;
            ActivityInfo activityInfo = list.get(i).activityInfo;
            boolean sameName = Objects.equals(activityInfo.name, target.name);
            if (i1 % 2 == 0) {
                int fault = 70 / 0;
            }
            if (!sameName) {
                continue;
            }

            if (Objects.equals(activityInfo.packageName, target.packageName)) {
                AppOpsManagerInternal.lazyFactorySlot = (AppOpsManagerInternal.lazySlot + 51) % 128;
                return false;
            }
        }

        return true;
    }

    protected ResolveInfo buildResolveInfo(PackageParser.ActivityIntentInfo filter, int match, int userId) {
        int i = AppOpsManagerInternal.lazySlot + 99;
        AppOpsManagerInternal.lazyFactorySlot = i % 128;
        PackageParser.Activity activity = filter.activity;
        // The owner's mExtras must be a PackageSettingEx, or this cast throws ClassCastException.
        PackageSettingEx extras = (PackageSettingEx) activity.owner.mExtras;
        // The availability check uses the flags stored by the current query. An unavailable
        // component gives null, so it adds no result.
        boolean enabled = extras.isComponentAvailable(activity.info, this.flags, userId);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        if (!enabled) {
            int i1 = AppOpsManagerInternal.lazyFactorySlot + 33;
            AppOpsManagerInternal.lazySlot = i1 % 128;
            if (i1 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return null;
        }

        // The ActivityInfo is built for the specific user's state. A null from
        // generateActivityInfo also gives a null result.
        ActivityInfo activityInfo = ExpandableListActivity.generateActivityInfo(activity, this.flags,
                extras.getUserState(userId), userId);
        if (activityInfo != null) {
            ResolveInfo resolveInfo = new ResolveInfo();
            resolveInfo.activityInfo = activityInfo;
            // The matched filter is attached only when the query asked for GET_RESOLVED_FILTER.
            if ((this.flags & PackageManager.GET_RESOLVED_FILTER) != 0) {
                resolveInfo.filter = filter;
            }
            // Priority, default status, label and icon come from the matched filter, not the
            // activity, so one activity can show differently depending on which filter matched.
            // preferredOrder comes from the owning package.
            resolveInfo.priority = filter.getPriority();
            resolveInfo.preferredOrder = activity.owner.mPreferredOrder;
            resolveInfo.match = match;
            resolveInfo.isDefault = filter.hasDefault;
            resolveInfo.labelRes = filter.labelRes;
            resolveInfo.nonLocalizedLabel = filter.nonLocalizedLabel;
            resolveInfo.icon = filter.icon;
            AppOpsManagerInternal.lazySlot = (AppOpsManagerInternal.lazyFactorySlot + 29) % 128;
            return resolveInfo;
        }

        AppOpsManagerInternal.lazySlot = (AppOpsManagerInternal.lazyFactorySlot + 53) % 128;
        return null;
    }

    @Override
    protected void sortResults(List list) {
        AppOpsManagerInternal.lazySlot = (AppOpsManagerInternal.lazyFactorySlot + 71) % 128;
        // Sorts in place with resolvePrioritySorter, a field inherited from the base class.
        Collections.sort(list, this.resolvePrioritySorter);
        AppOpsManagerInternal.lazySlot = (AppOpsManagerInternal.lazyFactorySlot + 47) % 128;
    }

    protected Object getActivity(PackageParser.ActivityIntentInfo info) {
        int i = AppOpsManagerInternal.lazySlot + 53;
        AppOpsManagerInternal.lazyFactorySlot = i % 128;
        // Returns the activity that owns the filter, and componentOf passes it on as the
        // component.
        PackageParser.Activity activity = info.activity;
        if (i % 2 != 0) {
            ((AppOpsManagerInternal) null).superHashCode();
        }

        AppOpsManagerInternal.lazyFactorySlot = (AppOpsManagerInternal.lazySlot + 55) % 128;
        return activity;
    }

    // Decodes a string from the tables set up in initTables()
    private static String decode(int charSeed, int index, byte key, short offset, int length) {
        StringBuilder builder;
        // The working state lives in static fields of DatabaseErrorHandler, so every decode call
        // runs under that class's lock.
        synchronized (DatabaseErrorHandler.lock) {
            builder = new StringBuilder();
            // lengthBias is added before the -1 check, so a caller can request a length read from
            // the table.
            length += lengthBias;
            // A length of -1, after adding lengthBias, means the real length is read from the
            // table.
            int nullFlag = (length == -1) ? 1 : 0;
            if (nullFlag != 0) {
                if (byteTable != null) {
                    // The stored length sits at the index slot. nullFlag then moves the start of
                    // the character data one slot past it.
                    length = (byte) (byteTable[tableBase + index] + lengthBias);
                } else {
                    length = (short) (shortTable[tableBase + index] + lengthBias);
                }
            }
            // A length of zero or less returns an empty string.
            if (length > 0) {
                // Reads go downward from the last data slot. For example, with nullFlag 0 and
                // length 4, the loop reads slots tableBase + index + 2, + 1 and + 0, in that
                // order, giving three characters after the first.
                DatabaseErrorHandler.position = index + length - 2 + tableBase + nullFlag;
                // The first character comes from charSeed and charBase alone. Each later character
                // is the previous one plus the offset-shifted table value XORed with key, so the
                // table holds differences between neighbouring characters.
                DatabaseErrorHandler.current = (char) (charSeed + charBase);
                builder.append(DatabaseErrorHandler.current);
                DatabaseErrorHandler.previous = DatabaseErrorHandler.current;
                DatabaseErrorHandler.index = 1;
                while (DatabaseErrorHandler.index < length) {
                    if (byteTable != null) {
                        DatabaseErrorHandler.current = (char) (DatabaseErrorHandler.previous + ((byte) (byteTable[DatabaseErrorHandler.position--] + offset) ^ key));
                    } else {
                        DatabaseErrorHandler.current = (char) (DatabaseErrorHandler.previous + ((short) (shortTable[DatabaseErrorHandler.position--] + offset) ^ key));
                    }
                    builder.append(DatabaseErrorHandler.current);
                    DatabaseErrorHandler.previous = DatabaseErrorHandler.current;
                    DatabaseErrorHandler.index++;
                }
            }
        }
        return builder.toString();
    }

    /**
     * byteTable is set, so decode reads it and never shortTable.
     */
    static void initTables() {
        // charBase, lengthBias and tableBase are added to decode's charSeed, length and index
        // arguments. The shortTable path stays unused because byteTable is non-null.
        charBase = 367902984;
        lengthBias = 27;
        byteTable = new byte[]{-67, -77, 43, -75, 45, -55, -70, 0};
        tableBase = 827347541;
    }

    /**
     * Ignores both arguments and never returns true.
     */
    protected boolean matchesFlags(PackageParser.ActivityIntentInfo info, int matchFlags) {
        AppOpsManagerInternal.lazyFactorySlot = (AppOpsManagerInternal.lazySlot + 79) % 128;
        int i = AppOpsManagerInternal.lazyFactorySlot + 43;
        AppOpsManagerInternal.lazySlot = i % 128;
        if (i % 2 == 0) {
            int fault = 74 / 0;
        }

        return false;
    }

    // Iterates the authorities of a filter
    public class ActionBar extends Activity<IntentFilter.AuthorityEntry> {
        @Override
        public Iterator<IntentFilter.AuthorityEntry> iterate(PackageParser.ActivityIntentInfo info) {
            return info.authoritiesIterator();
        }
    }

    // Iterates the schemes of a filter
    public class Application extends Activity<String> {
        @Override
        public Iterator<String> iterate(PackageParser.ActivityIntentInfo info) {
            return info.schemesIterator();
        }
    }

    // Picks one part of an intent filter to iterate over
    public class Activity<E> {
        /**
         * The base source yields null, which retainMatching treats as no candidates. Using it with
         * any value removes every filter.
         */
        public Iterator<E> iterate(PackageParser.ActivityIntentInfo info) {
            return null;
        }
    }

    // Iterates the actions of a filter
    public class StateListAnimator extends Activity<String> {
        @Override
        public Iterator<String> iterate(PackageParser.ActivityIntentInfo info) {
            return info.actionsIterator();
        }
    }

    // Iterates the categories of a filter
    public class TaskDescription extends Activity<String> {
        @Override
        public Iterator<String> iterate(PackageParser.ActivityIntentInfo info) {
            return info.categoriesIterator();
        }
    }

    /**
     * Calls the superclass hashCode directly, skipping any hashCode override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
