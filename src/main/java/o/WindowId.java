package o;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.content.pm.ParceledListSlice;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Handlers WindowInsets registers on the INotificationManager of a virtual app's process
 * (argument order of API 29 and later). The system only knows the host, so package arguments
 * become the host's; ids, tags, channels and the enabled state are kept per virtual app by the
 * notification service (ListenerRegistry). Outside a virtual app's process every call passes
 * through unchanged.
 */
public class WindowId {

    static boolean inVirtualApp() {
        Looper client = Looper.getInst();
        return client.hasInit() && !android.text.TextUtils.equals(client.getVirtualClientPkgName(), ObjectStreamField.getPackageName());
    }

    static java.lang.String virtualPackage() {
        return Looper.getInst().getVirtualClientPkgName();
    }

    static int virtualUid() {
        return Looper.getInst().getVirtualClientUid();
    }

    /**
     * (pkg, opPkg, tag, id, ...) of a virtual app's notification call: the packages become the
     * host's, the tag and id the ones the notification service made unique to the virtual app.
     */
    static void hostArgs(java.lang.Object[] args) {
        java.lang.String pkg = virtualPackage();
        int uid = virtualUid();
        ListenerRegistry registry = ListenerRegistry.get();
        java.lang.String tag = (java.lang.String) args[2];
        int id = (java.lang.Integer) args[3];
        args[0] = ObjectStreamField.getPackageName();
        args[1] = ObjectStreamField.getPackageName();
        args[2] = registry.dealNotificationTag(id, pkg, tag, uid);
        args[3] = registry.dealNotificationId(id, pkg, tag, uid);
    }

    /** The ids of the items that are of type. */
    static <T> List<java.lang.String> ids(List<?> items, java.lang.Class<T> type, Function<T, java.lang.String> id) {
        List<java.lang.String> ids = new ArrayList<>();
        for (java.lang.Object item : items) {
            if (type.isInstance(item)) {
                ids.add(id.apply(type.cast(item)));
            }
        }
        return ids;
    }

    /**
     * areNotificationsEnabledForPackage(pkg, uid): answered by the notification service for the
     * virtual app.
     */
    public static class TaskDescription extends MovementMethod {
        @Override
        public java.lang.Object call(java.lang.Object who, Method method, java.lang.Object... args) throws java.lang.Throwable {
            if (!inVirtualApp()) {
                return super.call(who, method, args);
            }
            return ListenerRegistry.get().areNotificationsEnabledForPackage(virtualPackage(), virtualUid());
        }
    }

    /**
     * enqueueNotificationWithTag(pkg, opPkg, tag, id, notification, userId): the id and tag are
     * made unique to the virtual app, the notification is recorded for it, and the host posts it.
     */
    public static class Application extends MovementMethod {
        @Override
        public java.lang.Object call(java.lang.Object who, Method method, java.lang.Object... args) throws java.lang.Throwable {
            if (!inVirtualApp() || args.length < 4 || !(args[3] instanceof java.lang.Integer)) {
                return super.call(who, method, args);
            }
            java.lang.String pkg = virtualPackage();
            int uid = virtualUid();
            ListenerRegistry registry = ListenerRegistry.get();
            if (!registry.areNotificationsEnabledForPackage(pkg, uid)) {
                return null;
            }
            hostArgs(args);
            java.lang.String newTag = (java.lang.String) args[2];
            int newId = (java.lang.Integer) args[3];
            java.lang.Object result = super.call(who, method, args);
            registry.addNotification(newId, newTag, pkg, uid);
            return result;
        }
    }

    /**
     * createNotificationChannels(pkg, channels): the channel ids are recorded for the virtual app,
     * then the host creates the channels.
     */
    public static class ActionBar extends MovementMethod {
        @Override
        public java.lang.Object call(java.lang.Object who, Method method, java.lang.Object... args) throws java.lang.Throwable {
            if (!inVirtualApp() || args.length < 2 || !(args[1] instanceof ParceledListSlice)) {
                return super.call(who, method, args);
            }
            record(virtualPackage(), ((ParceledListSlice<?>) args[1]).getList());
            args[0] = ObjectStreamField.getPackageName();
            return super.call(who, method, args);
        }

        void record(java.lang.String pkg, List<?> channels) {
            ListenerRegistry.get().createNotificationChannels(pkg, ids(channels, NotificationChannel.class, NotificationChannel::getId));
        }
    }

    /**
     * createNotificationChannelGroups(pkg, groups): like ActionBar, for channel groups.
     */
    public static class Dialog extends ActionBar {
        @Override
        void record(java.lang.String pkg, List<?> groups) {
            ListenerRegistry.get().createNotificationChannelGroups(pkg, ids(groups, NotificationChannelGroup.class, NotificationChannelGroup::getId));
        }
    }

    /**
     * deleteNotificationChannel(pkg, channelId): the host channel is deleted only when the
     * virtual app had created it.
     */
    public static class LoaderManager extends MovementMethod {
        @Override
        public java.lang.Object call(java.lang.Object who, Method method, java.lang.Object... args) throws java.lang.Throwable {
            if (!inVirtualApp() || args.length < 2 || !(args[1] instanceof java.lang.String)) {
                return super.call(who, method, args);
            }
            if (!delete(virtualPackage(), (java.lang.String) args[1])) {
                return null;
            }
            args[0] = ObjectStreamField.getPackageName();
            return super.call(who, method, args);
        }

        boolean delete(java.lang.String pkg, java.lang.String channelId) {
            return ListenerRegistry.get().deleteNotificationChannel(pkg, channelId);
        }
    }

    /**
     * deleteNotificationChannelGroup(pkg, groupId): like LoaderManager, for channel groups.
     */
    public static class PendingIntent extends LoaderManager {
        @Override
        boolean delete(java.lang.String pkg, java.lang.String groupId) {
            return ListenerRegistry.get().deleteNotificationChannelGroup(pkg, groupId);
        }
    }

    /**
     * cancelAllNotifications(pkg, userId): cancels only the virtual app's notifications (through
     * the notification service); the host's call is not made, as it would cancel all of the
     * host's notifications.
     */
    public static class StateListAnimator extends MovementMethod {
        @Override
        public java.lang.Object call(java.lang.Object who, Method method, java.lang.Object... args) throws java.lang.Throwable {
            if (!inVirtualApp()) {
                return super.call(who, method, args);
            }
            ListenerRegistry.get().cancelAllNotifications(virtualPackage(), virtualUid());
            return null;
        }
    }

    /**
     * cancelNotificationWithTag(pkg, opPkg, tag, id, userId): the id and tag are mapped the way
     * Application mapped them when the notification was posted.
     */
    public static class Activity extends MovementMethod {
        @Override
        public java.lang.Object call(java.lang.Object who, Method method, java.lang.Object... args) throws java.lang.Throwable {
            if (!inVirtualApp() || args.length < 4 || !(args[3] instanceof java.lang.Integer)) {
                return super.call(who, method, args);
            }
            hostArgs(args);
            return super.call(who, method, args);
        }
    }
}
