/*
 * Serves the virtual content service: content observers and change notifications between virtual
 * apps, plus the sync adapters, sync settings and running syncs of those apps. Observers and
 * status listeners are kept in lists and are linked to their binders' death, so a dead client
 * drops out. notifyChange can lead into startSyncs, which finds matching adapters and accounts and
 * calls startSync, which binds the adapter's service. An ActiveSync then moves through pending,
 * active and finished, and updates the per-user status map and the listeners at each step. Shared
 * lists are guarded by their own monitors, and remote callbacks are always made outside those
 * locks.
 */
package o;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.ISyncStatusObserver;
import android.content.Intent;
import android.content.PeriodicSync;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.SyncAdapterType;
import android.content.SyncInfo;
import android.content.SyncRequest;
import android.content.SyncResult;
import android.content.SyncStatusInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.XmlResourceParser;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.UserHandle;
import android.text.TextUtils;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The virtual "content" service (client: FileInputStream): content observers and change
 * notifications between the virtual apps, and the sync settings and syncs of their sync adapters.
 * Sync settings are kept in the host's preferences ("content_sync_" + userId); periodic syncs and
 * sync status last as long as the server runs. A sync binds the adapter's service (a virtual app's
 * android.content.SyncAdapter service) and runs on the SDK's background thread.
 */
public class Widget extends IContentService.Stub {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final String SYNC_ADAPTER_ACTION = "android.content.SyncAdapter";
    private static Widget instance;

    private final Context context;
    private final Handler handler;
    private final List<Observer> observers = new ArrayList<>();
    private final List<StatusListener> statusListeners = new ArrayList<>();
    private final List<ActiveSync> syncs = new ArrayList<>();
    private final List<Periodic> periodicSyncs = new ArrayList<>();
    // Sync status and the authority id reported with it, per "userId/type/name/authority".
    private final Map<String, SyncStatusInfo> statuses = new HashMap<>();

    /**
     * Lazily creates the single instance under the class lock, so concurrent first callers all get
     * the same object.
     */
    public static Widget getDefault() {
        synchronized (Widget.class) {
            if (instance == null) {
                instance = new Widget();
            }
            return instance;
        }
    }

    public Widget() {
        this.context = ObjectStreamField.getContext();
        this.handler = Notification.getHandler();
    }

    /**
     * Turns the caller's uid into its user id, for example uid 1010123 into user 10. This is only
     * meaningful on the binder thread that is handling the call.
     */
    private static int callingUser() {
        return UserHandle.getUserId(android.os.Binder.getCallingUid());
    }

    // ---- content observers ----

    private final class Observer implements IBinder.DeathRecipient {
        final Uri uri;
        final boolean notifyForDescendants;
        final IContentObserver observer;
        final int userId;

        Observer(Uri uri, boolean notifyForDescendants, IContentObserver observer, int userId) {
            this.uri = uri;
            this.notifyForDescendants = notifyForDescendants;
            this.observer = observer;
            this.userId = userId;
        }

        @Override
        public void binderDied() {
            // Runs on a binder thread when the client process dies; removing the entry keeps later
            // notifications from calling a dead observer.
            synchronized (observers) {
                observers.remove(this);
            }
        }

        /**
         * The change concerns this observer when it is at the observed uri, below it (if the
         * observer asked for descendants), or above it.
         */
        boolean matches(Uri changed) {
            // Scheme and authority must match exactly, and TextUtils.equals treats two nulls as
            // equal.
            if (!TextUtils.equals(uri.getScheme(), changed.getScheme())
                    || !TextUtils.equals(uri.getAuthority(), changed.getAuthority())) {
                return false;
            }
            List<String> observed = uri.getPathSegments();
            List<String> path = changed.getPathSegments();
            // Compares only the shared prefix of path segments. For example, observed /items and
            // changed /items/5 share "items", and the change is one level deeper, so it matches
            // only with notifyForDescendants. A change to the bare authority has zero segments and
            // always matches, as an ancestor.
            int common = Math.min(observed.size(), path.size());
            for (int i = 0; i < common; i++) {
                if (!observed.get(i).equals(path.get(i))) {
                    return false;
                }
            }
            return path.size() <= observed.size() || notifyForDescendants;
        }
    }

    @Override
    public void registerContentObserver(Uri uri, boolean notifyForDescendants, IContentObserver observer, int userHandle,
            int targetSdkVersion) {
        if (uri == null || observer == null) {
            return;
        }
        // Each registration is stored under the caller-given user, which notifyChange compares
        // against, and is linked to the observer's binder death.
        link(observers, observer.asBinder(), new Observer(uri, notifyForDescendants, observer, userHandle));
    }

    @Override
    public void unregisterContentObserver(IContentObserver observer) {
        if (observer == null) {
            return;
        }
        // Removes every registration of this observer binder, whatever its uri, since one binder
        // may be registered several times.
        unlink(observers, observer.asBinder(), entry -> entry.observer.asBinder());
    }

    /**
     * Adds the entry to the list (its binderDied removes it again) unless the binder has already
     * died.
     */
    private static <T extends IBinder.DeathRecipient> void link(List<T> list, IBinder binder, T entry) {
        try {
            // Linking happens before the add. A binder that is already dead throws here, so it is
            // never stored, and no entry is left that nothing would remove.
            binder.linkToDeath(entry, 0);
        } catch (RemoteException e) {
            return;
        }
        synchronized (list) {
            list.add(entry);
        }
    }

    /**
     * Removes the entries whose callback is the binder from the list and unlinks them from its
     * death.
     */
    private static <T extends IBinder.DeathRecipient> void unlink(List<T> list, IBinder binder, Function<T, IBinder> binderOf) {
        synchronized (list) {
            Iterator<T> it = list.iterator();
            while (it.hasNext()) {
                T entry = it.next();
                // Compares binders by reference, which works because each entry stores the binder
                // it was linked with.
                if (binderOf.apply(entry) == binder) {
                    // Unlinks before removing, so a later death cannot call binderDied on an entry
                    // that is already gone.
                    binder.unlinkToDeath(entry, 0);
                    it.remove();
                }
            }
        }
    }

    /**
     * Observers of other users are skipped unless one side is USER_ALL. The notifying observer
     * hears of its own change only when it asks to.
     */
    @Override
    public void notifyChange(Uri uri, IContentObserver observer, boolean observerWantsSelfNotifications, boolean syncToNetwork,
            int userHandle, int targetSdkVersion) {
        if (uri == null) {
            return;
        }
        // The notifying observer is recognized by its binder; a null observer means no one is the
        // origin.
        IBinder origin = observer == null ? null : observer.asBinder();
        List<Observer> targets = new ArrayList<>();
        // Collects targets under the lock and calls them afterwards, so remote onChange calls
        // never run while the observer list is held.
        synchronized (observers) {
            for (Observer entry : observers) {
                // USER_ALL on either side matches every user; otherwise the user ids must be
                // equal.
                boolean sameUser = entry.userId == userHandle || entry.userId == UserHandle.USER_ALL || userHandle == UserHandle.USER_ALL;
                if (!sameUser || !entry.matches(uri)) {
                    continue;
                }
                if (entry.observer.asBinder() == origin && !observerWantsSelfNotifications) {
                    continue;
                }
                targets.add(entry);
            }
        }
        for (Observer entry : targets) {
            try {
                // The first argument tells the observer whether this change came from itself.
                entry.observer.onChange(entry.observer.asBinder() == origin, uri, userHandle);
            } catch (RemoteException e) {
                // A failed delivery is treated as a dead client and the registration is dropped.
                entry.binderDied();
            }
        }
        // An upload sync is started for the changed authority across all accounts. USER_ALL is
        // replaced by the caller's user, because adapters and sync settings are looked up per
        // concrete user.
        if (syncToNetwork && uri.getAuthority() != null) {
            Bundle extras = new Bundle();
            extras.putBoolean(ContentResolver.SYNC_EXTRAS_UPLOAD, true);
            startSyncs(null, uri.getAuthority(), extras, userHandle == UserHandle.USER_ALL ? callingUser() : userHandle);
        }
    }

    // ---- sync adapters ----

    /**
     * A virtual app's sync adapter service and what its meta-data declares.
     */
    static final class Adapter {
        final SyncAdapterType type;
        final ComponentName component;
        final boolean alwaysSyncable;

        Adapter(SyncAdapterType type, ComponentName component, boolean alwaysSyncable) {
            this.type = type;
            this.component = component;
            this.alwaysSyncable = alwaysSyncable;
        }
    }

    /**
     * Queries the installed sync adapter services on every call, without caching. A newly
     * installed or removed adapter is therefore seen at once, but each lookup costs a package
     * query and an XML parse per service.
     */
    private List<Adapter> adapters(int userId) {
        List<Adapter> result = new ArrayList<>();
        List<ResolveInfo> services = FragmentHostCallback.getDefault().queryIntentServicesInternal(
                new Intent(SYNC_ADAPTER_ACTION), null, PackageManager.GET_META_DATA, userId);
        if (services == null) {
            return result;
        }
        for (ResolveInfo info : services) {
            if (info.serviceInfo != null) {
                Adapter adapter = readAdapter(info.serviceInfo);
                if (adapter != null) {
                    result.add(adapter);
                }
            }
        }
        return result;
    }

    /**
     * Returns the first adapter declared for the account type and authority pair, or null if none
     * is declared.
     */
    private Adapter findAdapter(int userId, String accountType, String authority) {
        for (Adapter adapter : adapters(userId)) {
            if (adapter.type.accountType.equals(accountType) && adapter.type.authority.equals(authority)) {
                return adapter;
            }
        }
        return null;
    }

    private static String attribute(XmlResourceParser parser, android.content.res.Resources res, String name) {
        // Resolves a resource reference such as @string/x through the app's resources, and
        // otherwise returns the literal attribute text. A missing attribute yields null.
        int id = parser.getAttributeResourceValue(ANDROID_NS, name, 0);
        if (id != 0 && res != null) {
            return res.getString(id);
        }
        return parser.getAttributeValue(ANDROID_NS, name);
    }

    /**
     * Reads the sync-adapter element of the service's meta-data; null when it is missing or
     * lacks the authority or account type.
     */
    private Adapter readAdapter(ServiceInfo service) {
        PackageManager pm = context.getPackageManager();
        // Try-with-resources closes the parser on every path, including the early returns.
        try (XmlResourceParser parser = service.loadXmlMetaData(pm, SYNC_ADAPTER_ACTION)) {
            if (parser == null) {
                return null;
            }
            int event;
            // Skips everything before the first element. Hitting END_DOCUMENT first means the XML
            // has no element, which the check below rejects.
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT && event != XmlPullParser.START_TAG) {
                // skip to the root element
            }
            if (event != XmlPullParser.START_TAG || !"sync-adapter".equals(parser.getName())) {
                return null;
            }
            android.content.res.Resources res = pm.getResourcesForApplication(service.applicationInfo);
            String authority = attribute(parser, res, "contentAuthority");
            String accountType = attribute(parser, res, "accountType");
            if (TextUtils.isEmpty(authority) || TextUtils.isEmpty(accountType)) {
                return null;
            }
            // Unset flags take these defaults: user visible true, supports uploading true, always
            // syncable false, parallel syncs false.
            SyncAdapterType type = new SyncAdapterType(authority, accountType,
                    parser.getAttributeBooleanValue(ANDROID_NS, "userVisible", true),
                    parser.getAttributeBooleanValue(ANDROID_NS, "supportsUploading", true),
                    parser.getAttributeBooleanValue(ANDROID_NS, "isAlwaysSyncable", false),
                    parser.getAttributeBooleanValue(ANDROID_NS, "allowParallelSyncs", false),
                    attribute(parser, res, "settingsActivity"), service.packageName);
            return new Adapter(type, new ComponentName(service.packageName, service.name), type.isAlwaysSyncable());
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn("sync adapter of " + service.packageName + "/" + service.name + " unreadable: " + e);
            return null;
        }
    }

    @Override
    public SyncAdapterType[] getSyncAdapterTypes() {
        return getSyncAdapterTypesAsUser(callingUser());
    }

    @Override
    public SyncAdapterType[] getSyncAdapterTypesAsUser(int userId) {
        List<SyncAdapterType> types = new ArrayList<>();
        for (Adapter adapter : adapters(userId)) {
            types.add(adapter.type);
        }
        return types.toArray(new SyncAdapterType[0]);
    }

    // ---- sync settings ----

    private SharedPreferences settings(int userId) {
        // Each user has a separate preferences file, for example content_sync_0 for user 0.
        return context.getSharedPreferences("content_sync_" + userId, Context.MODE_PRIVATE);
    }

    private static String key(String kind, Account account, String authority) {
        // For example, kind auto, account type com.example, name user1 and authority
        // com.example.data give the key auto|com.example|user1|com.example.data.
        return kind + "|" + account.type + "|" + account.name + "|" + authority;
    }

    @Override
    public boolean getSyncAutomatically(Account account, String providerName) {
        return getSyncAutomaticallyAsUser(account, providerName, callingUser());
    }

    @Override
    public boolean getSyncAutomaticallyAsUser(Account account, String providerName, int userId) {
        // Defaults to false when nothing is stored, so automatic sync is off until an app turns it
        // on.
        return account != null && providerName != null && settings(userId).getBoolean(key("auto", account, providerName), false);
    }

    @Override
    public void setSyncAutomatically(Account account, String providerName, boolean sync) {
        setSyncAutomaticallyAsUser(account, providerName, sync, callingUser());
    }

    @Override
    public void setSyncAutomaticallyAsUser(Account account, String providerName, boolean sync, int userId) {
        if (account == null || providerName == null) {
            return;
        }
        settings(userId).edit().putBoolean(key("auto", account, providerName), sync).apply();
        // Notifies listeners that watch SETTINGS changes after the write has been queued.
        statusChanged(ContentResolver.SYNC_OBSERVER_TYPE_SETTINGS);
    }

    @Override
    public int getIsSyncable(Account account, String providerName) {
        return getIsSyncableAsUser(account, providerName, callingUser());
    }

    /**
     * Unset: 1 for an adapter declared always syncable, -1 (unknown) for others, 0 without an
     * adapter.
     */
    @Override
    public int getIsSyncableAsUser(Account account, String providerName, int userId) {
        if (account == null || providerName == null) {
            return 0;
        }
        SharedPreferences prefs = settings(userId);
        String key = key("syncable", account, providerName);
        // An explicitly stored value always wins over the adapter's declaration, even when it is
        // -1.
        if (prefs.contains(key)) {
            return prefs.getInt(key, -1);
        }
        Adapter adapter = findAdapter(userId, account.type, providerName);
        if (adapter == null) {
            return 0;
        }
        // For example, an adapter declaring isAlwaysSyncable="true" with no stored value yields 1.
        // The same adapter after setIsSyncable(..., 0) yields 0.
        return adapter.alwaysSyncable ? 1 : -1;
    }

    @Override
    public void setIsSyncable(Account account, String providerName, int syncable) {
        if (account == null || providerName == null) {
            return;
        }
        // Any positive value is stored as 1, and 0 or negative values are stored unchanged. This
        // always writes to the caller's own user.
        settings(callingUser()).edit().putInt(key("syncable", account, providerName), syncable > 0 ? 1 : syncable).apply();
        statusChanged(ContentResolver.SYNC_OBSERVER_TYPE_SETTINGS);
    }

    @Override
    public void setMasterSyncAutomatically(boolean flag) {
        setMasterSyncAutomaticallyAsUser(flag, callingUser());
    }

    @Override
    public void setMasterSyncAutomaticallyAsUser(boolean flag, int userId) {
        // Stored under the plain key "master", which cannot collide with the
        // "kind|type|name|authority" keys.
        settings(userId).edit().putBoolean("master", flag).apply();
        statusChanged(ContentResolver.SYNC_OBSERVER_TYPE_SETTINGS);
    }

    @Override
    public boolean getMasterSyncAutomatically() {
        return getMasterSyncAutomaticallyAsUser(callingUser());
    }

    @Override
    public boolean getMasterSyncAutomaticallyAsUser(int userId) {
        // The master switch defaults to on, so with no stored value only the per-account auto
        // setting decides.
        return settings(userId).getBoolean("master", true);
    }

    // ---- periodic syncs ----

    private final class Periodic implements java.lang.Runnable {
        final int userId;
        final PeriodicSync sync;

        Periodic(int userId, PeriodicSync sync) {
            this.userId = userId;
            this.sync = sync;
        }

        @Override
        public void run() {
            // The settings are checked again at every tick, so turning off master or auto sync
            // skips later runs without removing the periodic sync. Extras are copied, so the
            // stored PeriodicSync bundle is not handed on.
            if (getMasterSyncAutomaticallyAsUser(userId) && getSyncAutomaticallyAsUser(sync.account, sync.authority, userId)) {
                startSyncs(sync.account, sync.authority, new Bundle(sync.extras), userId);
            }
            // Reschedules itself whether or not a sync started. The period is in seconds, for
            // example 3600 gives 3,600,000 ms.
            handler.postDelayed(this, sync.period * 1000L);
        }
    }

    @Override
    public List<PeriodicSync> getPeriodicSyncs(Account account, String providerName, ComponentName cname) {
        int userId = callingUser();
        List<PeriodicSync> result = new ArrayList<>();
        synchronized (periodicSyncs) {
            for (Periodic periodic : periodicSyncs) {
                // A null account or authority never equals a stored one here, so such queries
                // return an empty list.
                if (periodic.userId == userId && periodic.sync.account.equals(account)
                        && periodic.sync.authority.equals(providerName)) {
                    result.add(periodic.sync);
                }
            }
        }
        return result;
    }

    /**
     * A periodic sync with the same account, authority and extras gets the new period.
     */
    @Override
    public void addPeriodicSync(Account account, String authority, Bundle extras, long pollFrequency) {
        if (account == null || authority == null || pollFrequency <= 0) {
            return;
        }
        Bundle bundle = extras == null ? new Bundle() : extras;
        // Removing first ensures that only one entry, and one scheduled callback, exists per
        // account, authority and extras. Both calls see the same caller, since they run on the
        // same binder thread.
        removePeriodicSync(account, authority, bundle);
        Periodic periodic = new Periodic(callingUser(), new PeriodicSync(account, authority, bundle, pollFrequency));
        synchronized (periodicSyncs) {
            periodicSyncs.add(periodic);
        }
        // The first run comes one full period after adding, not immediately.
        handler.postDelayed(periodic, pollFrequency * 1000L);
        statusChanged(ContentResolver.SYNC_OBSERVER_TYPE_SETTINGS);
    }

    @Override
    public void removePeriodicSync(Account account, String authority, Bundle extras) {
        int userId = callingUser();
        Bundle bundle = extras == null ? new Bundle() : extras;
        synchronized (periodicSyncs) {
            Iterator<Periodic> it = periodicSyncs.iterator();
            while (it.hasNext()) {
                Periodic periodic = it.next();
                // Extras are compared with PeriodicSync.syncExtrasEquals, so only an entry added
                // with equal extras is removed.
                if (periodic.userId == userId && periodic.sync.account.equals(account) && periodic.sync.authority.equals(authority)
                        && PeriodicSync.syncExtrasEquals(periodic.sync.extras, bundle)) {
                    // Drops the pending callback so the removed entry cannot run or reschedule
                    // itself.
                    handler.removeCallbacks(periodic);
                    it.remove();
                }
            }
        }
    }

    // ---- running syncs ----

    /**
     * One sync: bound to the adapter's service (pending) until it connects, then active until the
     * adapter reports it finished.
     */
    private final class ActiveSync extends ISyncContext.Stub implements ServiceConnection {
        final int userId;
        final Account account;
        final String authority;
        final Bundle extras;
        /**
         * Fixed at construction; reading it creates the status entry, so getSyncStatus is non-null
         * from this point on.
         */
        final int authorityId;
        long startTime;
        ISyncAdapter adapter;
        boolean bound;

        ActiveSync(int userId, Account account, String authority, Bundle extras) {
            this.userId = userId;
            this.account = account;
            this.authority = authority;
            this.extras = extras;
            this.authorityId = status(userId, account, authority).authorityId;
        }

        boolean isActive() {
            // A sync counts as active once its service has connected, and as pending while it is
            // only bound.
            return adapter != null;
        }

        boolean matches(Account account, String authority) {
            // A null argument acts as a wildcard for that field.
            return (account == null || account.equals(this.account)) && (authority == null || authority.equals(this.authority));
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            adapter = ISyncAdapter.Stub.asInterface(service);
            startTime = System.currentTimeMillis();
            synchronized (statuses) {
                // The sync leaves pending just before the adapter is asked to run.
                status(userId, account, authority).pending = false;
            }
            statusChanged(ContentResolver.SYNC_OBSERVER_TYPE_ACTIVE | ContentResolver.SYNC_OBSERVER_TYPE_PENDING);
            try {
                // Passes this object as the sync context, so the adapter's onFinished call reaches
                // finish.
                adapter.startSync(this, authority, account, extras);
            } catch (RemoteException e) {
                finish(null, "adapter died");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // A crash or unbind before onFinished is recorded as a failure.
            finish(null, "adapter disconnected");
        }

        @Override
        public void sendHeartbeat() {
        }

        @Override
        public void onFinished(SyncResult result) {
            finish(result, null);
        }

        void cancel() {
            // Reads the field once, so that a concurrent finish nulling it cannot cause a null
            // call here.
            ISyncAdapter current = adapter;
            if (current != null) {
                try {
                    current.cancelSync(this);
                } catch (RemoteException e) {
                    ArrayIndexOutOfBoundsException.warn(e);
                }
            }
            // Finishes even if the adapter never connected, which unbinds a sync that was still
            // pending.
            finish(null, "canceled");
        }

        /**
         * Records the outcome (success when result has no error) and releases the adapter.
         */
        void finish(SyncResult result, String failure) {
            synchronized (syncs) {
                // Removal from the list is the guard that makes finish run once. Any later
                // onFinished, disconnect or cancel for the same sync returns here.
                if (!syncs.remove(this)) {
                    return;
                }
            }
            synchronized (statuses) {
                SyncStatusInfo status = status(userId, account, authority);
                status.pending = false;
                long now = System.currentTimeMillis();
                if (result != null && !result.hasError()) {
                    status.lastSuccessTime = now;
                } else {
                    status.lastFailureTime = now;
                    // With neither a failure text nor a result, the message becomes "null".
                    status.lastFailureMesg = failure != null ? failure : String.valueOf(result);
                }
            }
            adapter = null;
            // Unbinds only a sync that bindService accepted. Clearing the flag first avoids a
            // second unbind.
            if (bound) {
                bound = false;
                try {
                    context.unbindService(this);
                } catch (java.lang.Exception e) {
                    ArrayIndexOutOfBoundsException.warn(e);
                }
            }
            // Listeners are told after the status is updated, so anyone who queries in response
            // sees the final state.
            statusChanged(ContentResolver.SYNC_OBSERVER_TYPE_ACTIVE | ContentResolver.SYNC_OBSERVER_TYPE_STATUS);
        }
    }

    private SyncStatusInfo status(int userId, Account account, String authority) {
        // The key has the form userId/type/name/authority, for example
        // 0/com.example/user1/com.example.data.
        String key = userId + "/" + account.type + "/" + account.name + "/" + authority;
        synchronized (statuses) {
            SyncStatusInfo status = statuses.get(key);
            if (status == null) {
                // Authority ids are numbered by creation order: the first key gets 1 and the next
                // gets 2. Entries are never removed, so ids are not reused.
                status = new SyncStatusInfo(statuses.size() + 1);
                statuses.put(key, status);
            }
            return status;
        }
    }

    /**
     * Starts a sync for each account and adapter that match (a null account or authority matches
     * all). A sync already running for the same account and authority is not started again.
     * Unless the extras ask for a manual sync or to ignore settings, the master and automatic
     * sync settings must allow it; an account made unsyncable (0) is never synced.
     */
    private void startSyncs(Account account, String authority, Bundle extras, int userId) {
        // A manual sync, or one that ignores settings, skips only the master and auto checks. The
        // syncable check still applies.
        boolean ignoreSettings = extras.getBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, false)
                || extras.getBoolean(ContentResolver.SYNC_EXTRAS_IGNORE_SETTINGS, false);
        PluralsRes accounts = HalfFloat.getDefault().accounts(userId);
        for (Adapter adapter : adapters(userId)) {
            // Adapters for other authorities are skipped when an authority is given.
            if (authority != null && !authority.equals(adapter.type.authority)) {
                continue;
            }
            // A given account limits the sync to adapters declared for its account type.
            if (account != null && !account.type.equals(adapter.type.accountType)) {
                continue;
            }
            List<Account> targets = new ArrayList<>();
            if (account != null) {
                targets.add(account);
            } else {
                // With no account given, every account of the adapter's type for that user is
                // synced.
                targets.addAll(accounts.getAccounts(adapter.type.accountType));
            }
            for (Account target : targets) {
                String targetAuthority = adapter.type.authority;
                // Only 0 blocks the sync. The unknown value -1 passes, so undecided adapters still
                // run.
                if (getIsSyncableAsUser(target, targetAuthority, userId) == 0) {
                    continue;
                }
                if (!ignoreSettings && (!getMasterSyncAutomaticallyAsUser(userId)
                        || !getSyncAutomaticallyAsUser(target, targetAuthority, userId))) {
                    continue;
                }
                startSync(adapter, target, targetAuthority, extras, userId);
            }
        }
    }

    private void startSync(Adapter adapter, Account account, String authority, Bundle extras, int userId) {
        ActiveSync sync;
        // The duplicate check and the add happen under one lock, so two concurrent requests cannot
        // both start the same sync.
        synchronized (syncs) {
            for (ActiveSync running : syncs) {
                if (running.userId == userId && running.matches(account, authority)) {
                    return;
                }
            }
            // Keeps its own copy of extras, so later changes by the requester do not reach the
            // adapter.
            sync = new ActiveSync(userId, account, authority, new Bundle(extras));
            syncs.add(sync);
        }
        synchronized (statuses) {
            status(userId, account, authority).pending = true;
        }
        statusChanged(ContentResolver.SYNC_OBSERVER_TYPE_PENDING);
        // The user id travels as an intent extra along with the explicit adapter component.
        Intent intent = new Intent(SYNC_ADAPTER_ACTION).setComponent(adapter.component).putExtra("_calvitia_user_id_", userId);
        try {
            // If bindService throws, bound keeps its default of false, and the check below records
            // the failure.
            sync.bound = context.bindService(intent, sync, Context.BIND_AUTO_CREATE);
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
        // A failed bind removes the sync again and records "bind failure" in its status.
        if (!sync.bound) {
            sync.finish(null, "bind failure");
        }
    }

    @Override
    public void requestSync(Account account, String authority, Bundle extras) {
        // The user is read now, because the calling uid is only valid on the binder thread. The
        // sync itself runs later on the handler.
        final int userId = callingUser();
        final Bundle bundle = extras == null ? new Bundle() : extras;
        handler.post(() -> startSyncs(account, authority, bundle, userId));
    }

    @Override
    public void sync(SyncRequest request) {
        syncAsUser(request, callingUser());
    }

    /**
     * A periodic request becomes a periodic sync; any other runs once.
     */
    @Override
    public void syncAsUser(SyncRequest request, int userId) {
        if (request == null) {
            return;
        }
        Bundle extras = request.getBundle() == null ? new Bundle() : request.getBundle();
        if (request.isPeriodic()) {
            // The request's sync run time is used as the period in seconds.
            addPeriodicSync(request.getAccount(), request.getProvider(), extras, request.getSyncRunTime());
            return;
        }
        // Captures the given user, not the caller, so a request on behalf of another user syncs
        // for that user.
        handler.post(() -> startSyncs(request.getAccount(), request.getProvider(), extras, userId));
    }

    @Override
    public void cancelSync(Account account, String authority, ComponentName cname) {
        cancelSyncAsUser(account, authority, cname, callingUser());
    }

    @Override
    public void cancelSyncAsUser(Account account, String authority, ComponentName cname, int userId) {
        // Matches are gathered under the lock and canceled outside it, since cancel makes remote
        // calls and finish takes the same lock.
        List<ActiveSync> canceled = new ArrayList<>();
        synchronized (syncs) {
            for (ActiveSync sync : syncs) {
                if (sync.userId == userId && sync.matches(account, authority)) {
                    canceled.add(sync);
                }
            }
        }
        for (ActiveSync sync : canceled) {
            sync.cancel();
        }
    }

    @Override
    public boolean isSyncActive(Account account, String authority, ComponentName cname) {
        // The component name is ignored; only the account and authority are matched.
        return hasSync(callingUser(), account, authority, true);
    }

    @Override
    public boolean isSyncPending(Account account, String authority, ComponentName cname) {
        return isSyncPendingAsUser(account, authority, cname, callingUser());
    }

    @Override
    public boolean isSyncPendingAsUser(Account account, String authority, ComponentName cname, int userId) {
        return hasSync(userId, account, authority, false);
    }

    /**
     * Whether the user has a sync of the account and authority that is active (else: pending).
     */
    private boolean hasSync(int userId, Account account, String authority, boolean active) {
        synchronized (syncs) {
            for (ActiveSync sync : syncs) {
                // For example, a sync that is bound but not yet connected counts for isSyncPending
                // and not for isSyncActive.
                if (sync.userId == userId && sync.isActive() == active && sync.matches(account, authority)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public SyncStatusInfo getSyncStatus(Account account, String authority, ComponentName cname) {
        return getSyncStatusAsUser(account, authority, cname, callingUser());
    }

    /**
     * Null until a sync of the account and authority was asked for.
     */
    @Override
    public SyncStatusInfo getSyncStatusAsUser(Account account, String authority, ComponentName cname, int userId) {
        if (account == null || authority == null) {
            return null;
        }
        synchronized (statuses) {
            SyncStatusInfo status = statuses.get(userId + "/" + account.type + "/" + account.name + "/" + authority);
            // Returns a copy, so the caller cannot change the server's status.
            return status == null ? null : new SyncStatusInfo(status);
        }
    }

    @Override
    public List getCurrentSyncs() {
        return getCurrentSyncsAsUser(callingUser());
    }

    @Override
    public List getCurrentSyncsAsUser(int userId) {
        List<SyncInfo> result = new ArrayList<>();
        synchronized (syncs) {
            for (ActiveSync sync : syncs) {
                // Only connected syncs are listed, each with the time its adapter connected as the
                // start time.
                if (sync.userId == userId && sync.isActive()) {
                    result.add(new SyncInfo(sync.authorityId, sync.account, sync.authority, sync.startTime));
                }
            }
        }
        return result;
    }

    // ---- status listeners ----

    private final class StatusListener implements IBinder.DeathRecipient {
        final int mask;
        final ISyncStatusObserver callback;

        StatusListener(int mask, ISyncStatusObserver callback) {
            this.mask = mask;
            this.callback = callback;
        }

        @Override
        public void binderDied() {
            // Drops the listener when its process dies, so statusChanged stops calling it.
            synchronized (statusListeners) {
                statusListeners.remove(this);
            }
        }
    }

    @Override
    public void addStatusChangeListener(int mask, ISyncStatusObserver callback) {
        if (callback == null) {
            return;
        }
        // Registers the listener with the change kinds it watches and links it to its binder's
        // death.
        link(statusListeners, callback.asBinder(), new StatusListener(mask, callback));
    }

    @Override
    public void removeStatusChangeListener(ISyncStatusObserver callback) {
        if (callback == null) {
            return;
        }
        // Removes every registration of this callback binder, whatever mask it used.
        unlink(statusListeners, callback.asBinder(), listener -> listener.callback.asBinder());
    }

    /**
     * Tells each listener whose mask covers one of the changed kinds (ContentResolver
     * SYNC_OBSERVER_TYPE_* bits).
     */
    private void statusChanged(int which) {
        List<StatusListener> targets = new ArrayList<>();
        synchronized (statusListeners) {
            for (StatusListener listener : statusListeners) {
                // For example, a change of ACTIVE and STATUS reaches a listener masked for ACTIVE
                // and tells it ACTIVE only.
                if ((listener.mask & which) != 0) {
                    targets.add(listener);
                }
            }
        }
        for (StatusListener listener : targets) {
            try {
                // Called outside the lock, and each listener is told only the bits it asked for.
                listener.callback.onStatusChanged(which & listener.mask);
            } catch (RemoteException e) {
                // A failed callback is treated as a dead client and its listener is removed.
                listener.binderDied();
            }
        }
    }
}
