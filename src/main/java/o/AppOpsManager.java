/*
 * Stands in for the notification service of the apps it serves. It rewrites other packages'
 * notification ids and tags so they cannot clash with this app's own, and remembers posted
 * notifications per package and user so they can be cancelled together. It keeps per-package
 * disabled flags and channel and group id sets in memory, and binds notification listener services
 * that pass a filter. A background handler thread runs refresh() one second after construction and
 * again on every change to the secure listener setting. Binding waits until onListenerConnected
 * has stored a ranking update, and the ListenerConnection callbacks keep boundComponents and
 * connections in step under lock.
 */
package o;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.provider.Settings;
import android.service.notification.INotificationListener;
import android.service.notification.NotificationRankingUpdate;
import android.text.TextUtils;

import com.calvitia.sdk.proxy.NotificationServiceStub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AppOpsManager extends ActivityOptions.StateListAnimator {
    /**
     * Created lazily by getDefault; every construction registers another settings observer and
     * starts another thread, so a second instance duplicates that work.
     */
    private static AppOpsManager instance;
    /**
     * XOR mask that decrypt mixes into every char; changing it changes every decoded string.
     */
    public static long xorKey = -8700139135107058397L;
    /**
     * Marks tags already rewritten by dealNotificationTag, so a rewritten tag passes through
     * unchanged if it is rewritten again.
     */
    private static final String TAG_PREFIX = "_my_tag_pf@";

    /**
     * Kept as Object and cast to NotificationRankingUpdate only when delivered; while it is null,
     * nothing is bound and no listener is told it connected.
     */
    private Object rankingUpdate;
    /**
     * Holds "pkg@uid" keys; a key being present means notifications are disabled for that package
     * and user.
     */
    private final List<String> disabledKeys = new ArrayList<>();
    /**
     * Posted notifications keyed by package name; guarded by its own monitor rather than lock.
     */
    private final HashMap<String, List<NotificationRecord>> notifications = new HashMap<>();
    /**
     * Monitor for rankingUpdate, enabledComponents, connections and boundComponents in the binding
     * paths.
     */
    private Object lock = new Object();
    /**
     * Cached result of isListenerEnabled, written by refresh() before it takes lock.
     */
    private boolean listenerEnabled = false;
    /**
     * Channel and group ids only; a package's entry is dropped once both of its sets are empty.
     */
    private final HashMap<String, PackageEntry> channelsByPackage = new HashMap<>();
    private List<ComponentName> enabledComponents = new ArrayList<>();
    private List<ListenerConnection> connections = new ArrayList<>();
    /**
     * Components with a bind issued or connected; checked under lock before a bind, so a component
     * is added at most once.
     */
    private List<ComponentName> boundComponents = new ArrayList<>();
    private NotificationManager notificationManager;
    private Context context;
    private Handler handler;

    public static synchronized AppOpsManager getDefault() {
        if (instance == null) {
            instance = new AppOpsManager();
        }
        return instance;
    }

    public AppOpsManager() {
        Context context = ObjectStreamField.getContext();
        char[] encrypted = {'\u354d', '\u12f5', '\u7a25', '\u4261', '\uaba1', '\uf3d7', '\udb16', '\u234d', '\u089f', '\u50cb',
                '\ub876', '\u81be'};
        Object[] result = new Object[1];
        // For any pid below 2^22 the shift yields 0, so the seed is 10169.
        decrypt((android.os.Process.myPid() >> 22) + 10169, encrypted, result);
        String decrypted = (String) result[0];
        // The result is used only by cancelAllNotifications.
        notificationManager = (NotificationManager) context.getSystemService(decrypted.intern());
        this.context = ObjectStreamField.getContext();
        registerSettingsObserver();
        // A dedicated thread keeps the package queries and service binding in refresh() off the
        // threads that call this object.
        HandlerThread notificationThread = new HandlerThread("my_" + "notification_thread");
        notificationThread.start();
        handler = new Handler(notificationThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Message 1 is the only message handled; both the startup message and settings
                // changes use it.
                if (msg.what == 1) {
                    refresh();
                }
            }
        };
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    private void registerSettingsObserver() {
        // notifyForDescendants is false, so only this exact setting URI triggers a refresh.
        context.getContentResolver().registerContentObserver(android.provider.Settings.Secure.getUriFor("enabled_" + "notification_listeners"), false, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                // Settings changes are posted to the handler, so refresh() always runs on the
                // notification thread and never on the observer's callback thread.
                AppOpsManager.this.handler.obtainMessage(1).sendToTarget();
            }
        });
    }

    private void refresh() {
        // Read outside lock, so a reader may briefly see the new flag alongside the old
        // enabledComponents.
        listenerEnabled = isListenerEnabled();
        synchronized (lock) {
            // The list is recomputed before binding so that newly allowed components get bound and
            // dropped ones do not.
            refreshEnabledComponents();
            bindEnabledListeners();
        }
    }

    private void bindEnabledListeners() {
        if (!listenerEnabled) {
            return;
        }
        if (rankingUpdate == null) {
            return;
        }
        Iterator<ComponentName> it = enabledComponents.iterator();
        while (it.hasNext()) {
            ComponentName enabledComponent = it.next();
            if (enabledComponent == null) {
                continue;
            }
            // A component is skipped if it already has a bind pending or connected, or if a live
            // connection already serves it.
            boolean contained = boundComponents.contains(enabledComponent);
            if (!contained) {
                Iterator<ListenerConnection> it2 = connections.iterator();
                while (it2.hasNext()) {
                    ListenerConnection next = it2.next();
                    if (next != null && enabledComponent.equals(next.component)) {
                        contained = true;
                        break;
                    }
                }
            }
            if (contained) {
                continue;
            }
            try {
                // The component is recorded right after the call, so later passes skip it; it is
                // dropped again if bindService throws.
                context.bindService(new Intent().setComponent(enabledComponent).putExtra("_calvitia_user_id_", 0), new ListenerConnection(enabledComponent), Context.BIND_AUTO_CREATE);
                boundComponents.add(enabledComponent);
            } catch (Throwable th) {
                boundComponents.remove(enabledComponent);
                th.printStackTrace();
            }
        }
    }

    private void refreshEnabledComponents() {
        enabledComponents.clear();
        // Asks for every service that handles the listener action, with service info filled in.
        List<ResolveInfo> resolveInfoList = FragmentHostCallback.getDefault().queryIntentServicesInternal(new Intent("android.service.notification.NotificationListenerService"), null, PackageManager.GET_SERVICES, 0);
        if (resolveInfoList == null) {
            return;
        }
        Iterator<ResolveInfo> it = resolveInfoList.iterator();
        while (it.hasNext()) {
            ResolveInfo resolveInfo = it.next();
            // The system only binds listeners guarded by this permission, so services without it
            // are ignored.
            if (resolveInfo.serviceInfo == null
                    || !"android.permission.BIND_NOTIFICATION_LISTENER_SERVICE".equals(resolveInfo.serviceInfo.permission)) {
                continue;
            }
            // Only the Android Auto listener is enabled; every other listener is removed.
            boolean enable = "com.google.android.projection.gearhead".equals(resolveInfo.serviceInfo.packageName);
            // Because the list was cleared first, disabling here only avoids adding; the list ends
            // up holding the allowed components in query order.
            setNotificationListenerStatusLocked(new ComponentName(resolveInfo.serviceInfo.packageName, resolveInfo.serviceInfo.name), enable);
        }
    }

    /**
     * Adding does not check for duplicates and removing drops only the first match, so each enable
     * needs its own disable.
     */
    public void setNotificationListenerStatusLocked(ComponentName componentName, boolean enable) {
        if (!enable) {
            enabledComponents.remove(componentName);
            return;
        }
        enabledComponents.add(componentName);
    }

    /**
     * Example: a setting of "a/.X:" followed by this app's package, "/" and the stub's full class
     * name splits into two entries, and the second equals the stub's flattened name, so the result
     * is true.
     */
    private boolean isListenerEnabled() {
        boolean contains;
        try {
            String string = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
            // A missing or empty setting counts as disabled.
            if (TextUtils.isEmpty(string)) {
                return false;
            }
            ComponentName componentName = new ComponentName(context.getPackageName(), NotificationServiceStub.class.getName());
            List<String> asList = Arrays.asList(string.split(":"));
            contains = asList.contains(componentName.flattenToString());
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
        return contains;
    }

    static class NotificationRecord {
        int id;
        String pkg;
        String tag;
        int userId;

        NotificationRecord(int id, String tag, String pkg, int userId) {
            this.id = id;
            this.tag = tag;
            this.pkg = pkg;
            this.userId = userId;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof NotificationRecord) {
                NotificationRecord record = (NotificationRecord) obj;
                return record.id == this.id && TextUtils.equals(record.tag, this.tag) && ((TextUtils.equals(this.pkg, record.pkg)) && record.userId == this.userId);
            }
            return super.equals(obj);
        }
    }

    static class PackageEntry {
        public Set<String> channelGroups = new HashSet<>();
        public Set<String> channels = new HashSet<>();
    }

    /**
     * One instance per bindService call; its component is fixed when it is made.
     */
    class ListenerConnection implements ServiceConnection {
        /**
         * Set only when the binder was a listener and a ranking update was stored, so
         * getAllListeners can report null for other connections.
         */
        IBinder listenerBinder = null;

        public ListenerConnection(ComponentName componentName) {
            this.component = componentName;
        }

        ComponentName component;

        @Override
        public void onBindingDied(final ComponentName name) {
            synchronized (lock) {
                boundComponents.remove(component);
                try {
                    // The dead binding is released whether or not a listener ever connected.
                    context.unbindService(this);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                // The component was just removed under the same lock, so this re-adds it and keeps
                // it marked as bound, which stops refresh() from binding it again before the
                // delayed rebind.
                if (!boundComponents.contains(component)) {
                    boundComponents.add(component);
                    // Rebind after a short delay with a fresh connection.
                    handler.postDelayed(new java.lang.Runnable() {
                        @Override
                        public void run() {
                            // Runs on the handler thread without lock and uses a new connection
                            // object.
                            context.bindService(new Intent().setComponent(component).putExtra("_calvitia_user_id_", 0), new ListenerConnection(component), Context.BIND_AUTO_CREATE);
                        }
                    }, 3500);
                }
                connections.remove(this);
                // Recomputes the allowed list but does not bind; binding waits for the next
                // refresh() or onListenerConnected.
                refreshEnabledComponents();
            }
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            synchronized (lock) {
                try {
                    // asInterface gives null for a null binder, and the connection is still
                    // recorded below.
                    INotificationListener listener = INotificationListener.Stub.asInterface(iBinder);
                    connections.add(this);
                    if (listener != null && rankingUpdate != null) {
                        this.listenerBinder = listener.asBinder();
                        // Hands the stored ranking update over so the listener starts out
                        // connected.
                        listener.onListenerConnected((NotificationRankingUpdate) rankingUpdate);
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            synchronized (lock) {
                // Dropping the component lets the next refresh() bind it again.
                boundComponents.remove(component);
                connections.remove(this);
                // Same as in onBindingDied: the list is rebuilt, but nothing is bound here.
                refreshEnabledComponents();
            }
        }
    }

    /**
     * Each output char is the input char XORed with index times seed and with xorKey,
     * then narrowed to 16 bits.
     */
    private static void decrypt(int seed, char[] encrypted, Object[] out) {
        String result;
        // Seed and index live in shared static fields, so the lock stops two decrypts from
        // corrupting each other.
        synchronized (CursorFactory.lock) {
            CursorFactory.key = seed;
            char[] cArr = new char[encrypted.length];
            CursorFactory.index = 0;
            while (CursorFactory.index < encrypted.length) {
                cArr[CursorFactory.index] = (char) (int) (encrypted[CursorFactory.index] ^ CursorFactory.index * CursorFactory.key ^ xorKey);
                CursorFactory.index++;
            }
            result = new String(cArr);
        }
        // The result comes back through the one-element array rather than a return value.
        out[0] = result;
    }

    @Override
    public int dealNotificationId(int id, String pkg, String tag, int uid) throws RemoteException {
        // Notifications from this app itself keep their ids.
        if (TextUtils.equals(ObjectStreamField.getPackageName(), pkg)) {
            return id;
        }
        // Example: id 5 from "com.ex" becomes the hash code of "5_com.ex"; equal ids from
        // different packages usually differ afterwards, though hash codes can collide, and uid
        // plays no part.
        return (id + "_" + pkg).hashCode();
    }

    @Override
    public String dealNotificationTag(int id, String pkg, String tag, int uid) throws RemoteException {
        if (TextUtils.equals(ObjectStreamField.getPackageName(), pkg)) {
            return tag;
        }
        // Already-prefixed tags come back unchanged, so applying the rewrite twice gives the same
        // result.
        if (tag != null && tag.startsWith(TAG_PREFIX)) {
            return tag;
        }
        // A null tag stays null even for other packages.
        if (tag == null) {
            return null;
        }
        return TAG_PREFIX + pkg + ":" + tag + "@" + uid;
    }

    @Override
    public void addNotification(int id, String tag, String pkg, int uid) throws RemoteException {
        NotificationRecord rec = new NotificationRecord(id, tag, pkg, uid);
        synchronized (notifications) {
            List<NotificationRecord> list = notifications.get(pkg);
            if (list == null) {
                list = new ArrayList<>();
                notifications.put(pkg, list);
            }
            // Duplicates, as defined by NotificationRecord.equals, are stored once.
            if (!list.contains(rec)) {
                list.add(rec);
            }
        }
    }

    @Override
    public void cancelAllNotifications(String pkg, int uid) throws RemoteException {
        // Records are collected under the monitor and cancelled after leaving it, so the system
        // calls happen outside the lock.
        List<NotificationRecord> toCancel = new ArrayList<>();
        synchronized (notifications) {
            List<NotificationRecord> list = notifications.get(pkg);
            if (list != null) {
                // The loop runs backwards so that removing by index does not skip the next record.
                for (int i = list.size() - 1; i >= 0; i--) {
                    NotificationRecord rec = list.get(i);
                    if (rec.userId == uid) {
                        toCancel.add(rec);
                        list.remove(i);
                    }
                }
            }
        }
        for (NotificationRecord rec2 : toCancel) {
            // Cancels with the id and tag exactly as addNotification stored them.
            notificationManager.cancel(rec2.tag, rec2.id);
        }
    }

    @Override
    public void setNotificationsEnabledForPackage(String pkg, int uid, boolean isEnable) throws RemoteException {
        // Example key: "com.ex@10".
        String str = pkg + "@" + uid;
        synchronized (disabledKeys) {
            if (!isEnable) {
                if (!disabledKeys.contains(str)) {
                    disabledKeys.add(str);
                }
            } else if (disabledKeys.contains(str)) {
                disabledKeys.remove(str);
            }
        }
    }

    @Override
    public boolean areNotificationsEnabledForPackage(String pkg, int uid) throws RemoteException {
        synchronized (disabledKeys) {
            // Packages never disabled report true.
            return !disabledKeys.contains(pkg + "@" + uid);
        }
    }

    @Override
    public boolean isNotificationListenerAccessGranted(ComponentName componentName) throws RemoteException {
        if (listenerEnabled) {
            if (componentName != null) {
                // Reads enabledComponents without lock; it is true only for components that
                // refreshEnabledComponents allowed.
                return enabledComponents.contains(componentName);
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean deleteNotificationChannel(String pkg, String channelId) throws RemoteException {
        boolean contains;
        PackageEntry entry = findEntry(pkg);
        if (entry == null) {
            return false;
        }
        synchronized (channelsByPackage) {
            contains = entry.channels.contains(channelId);
            if (contains) {
                entry.channels.remove(channelId);
            }
            // An emptied entry is removed so that findEntry and both getters treat the package as
            // unknown.
            if (entry.channels.isEmpty() && entry.channelGroups.isEmpty()) {
                channelsByPackage.remove(pkg);
            }
        }
        return contains;
    }

    @Override
    public boolean deleteNotificationChannelGroup(String pkg, String groupId) throws RemoteException {
        boolean contains;
        PackageEntry entry = findEntry(pkg);
        if (entry == null) {
            return false;
        }
        synchronized (channelsByPackage) {
            contains = entry.channelGroups.contains(groupId);
            if (contains) {
                entry.channelGroups.remove(groupId);
            }
            if (entry.channels.isEmpty() && entry.channelGroups.isEmpty()) {
                channelsByPackage.remove(pkg);
            }
        }
        return contains;
    }

    @Override
    public InstantAppResolverService getNotificationChannelGroupsForPackage(String pkg, boolean includeDeleted) throws RemoteException {
        PackageEntry entry = findEntry(pkg);
        if (entry == null) {
            return null;
        }
        List<String> defaultEntries = new ArrayList<>();
        synchronized (channelsByPackage) {
            defaultEntries.addAll(entry.channelGroups);
        }
        return new InstantAppResolverService<>(defaultEntries);
    }

    private PackageEntry findEntry(String pkg) {
        synchronized (channelsByPackage) {
            return channelsByPackage.get(pkg);
        }
    }

    @Override
    public InstantAppResolverService getNotificationChannelsForPackage(String pkg, boolean includeDeleted) throws RemoteException {
        PackageEntry entry = findEntry(pkg);
        if (entry == null) {
            // An unknown package gets null, not an empty result.
            return null;
        }
        List<String> defaultChannels = new ArrayList<>();
        synchronized (channelsByPackage) {
            defaultChannels.addAll(entry.channels);
        }
        return new InstantAppResolverService<>(defaultChannels);
    }

    @Override
    public void onListenerConnected(NotificationRankingUpdate update) throws RemoteException {
        synchronized (lock) {
            // The update is stored before binding so that bindEnabledListeners can proceed and new
            // connections can receive it.
            rankingUpdate = update;
            bindEnabledListeners();
        }
    }

    private PackageEntry getOrCreateEntry(String pkg) {
        // Callers that already hold channelsByPackage re-enter this monitor without blocking.
        synchronized (channelsByPackage) {
            PackageEntry entry = channelsByPackage.get(pkg);
            if (entry == null) {
                entry = new PackageEntry();
                channelsByPackage.put(pkg, entry);
            }
            return entry;
        }
    }

    @Override
    public void createNotificationChannels(String pkg, List list) throws RemoteException {
        // On null or empty input the error helper is called and nothing is stored.
        if (list == null || pkg == null || list.isEmpty()) {
            ArrayIndexOutOfBoundsException.error("create failed, list is null or pkg is null");
        } else {
            // The entry is found or made and filled under one lock, so a delete cannot drop it
            // in between.
            synchronized (channelsByPackage) {
                PackageEntry entry = getOrCreateEntry(pkg);
                if (entry != null) {
                    // The ids go into a Set, so repeated channel ids collapse into one.
                    entry.channels.addAll(list);
                    return;
                }
            }
            ArrayIndexOutOfBoundsException.error("create failed");
        }
    }

    @Override
    public void createNotificationChannelGroups(String pkg, List list) throws RemoteException {
        if (list == null || pkg == null || list.isEmpty()) {
            ArrayIndexOutOfBoundsException.error("create failed, list is null or pkg is null");
        } else {
            synchronized (channelsByPackage) {
                PackageEntry entry = getOrCreateEntry(pkg);
                if (entry != null) {
                    entry.channelGroups.addAll(list);
                    return;
                }
            }
            ArrayIndexOutOfBoundsException.error("create failed");
        }
    }

    @Override
    public String getAvaliableNotificationListeners() throws RemoteException {
        synchronized (lock) {
            if (!listenerEnabled) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (ComponentName componentName : enabledComponents) {
                if (sb.length() != 0) {
                    sb.append(":");
                }
                sb.append(componentName.flattenToString());
            }
            return sb.toString();
        }
    }

    @Override
    public List getAllListeners() throws RemoteException {
        // Returns one binder per recorded connection, in connection order; entries may be null.
        List<IBinder> result = new ArrayList<>();
        synchronized (lock) {
            for (ListenerConnection connection : connections) {
                result.add(connection.listenerBinder);
            }
            return result;
        }
    }
}
