/*
 * Declares the calls the inner apps' notifications go through, keyed by package name and mostly
 * also by uid, together with listener queries. The nested StateListAnimator is the binder base a
 * server extends: its constructor registers the object under DESCRIPTOR, and asInterface finds
 * that same object again only from within this process.
 */
package o;

import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.service.notification.NotificationRankingUpdate;

import java.util.List;

/**
 * Contract of the virtual notification service (served by AppOpsManager): per-package ids, tags,
 * channels and channel groups of the inner apps' notifications, and the notification listeners.
 */
public interface ActivityOptions extends IInterface {
    int dealNotificationId(int id, String pkg, String tag, int uid) throws RemoteException;

    String dealNotificationTag(int id, String pkg, String tag, int uid) throws RemoteException;

    void addNotification(int id, String tag, String pkg, int uid) throws RemoteException;

    void cancelAllNotifications(String pkg, int uid) throws RemoteException;

    void setNotificationsEnabledForPackage(String pkg, int uid, boolean isEnable) throws RemoteException;

    boolean areNotificationsEnabledForPackage(String pkg, int uid) throws RemoteException;

    boolean isNotificationListenerAccessGranted(ComponentName componentName) throws RemoteException;

    boolean deleteNotificationChannel(String pkg, String channelId) throws RemoteException;

    boolean deleteNotificationChannelGroup(String pkg, String groupId) throws RemoteException;

    InstantAppResolverService getNotificationChannelGroupsForPackage(String pkg, boolean includeDeleted) throws RemoteException;

    InstantAppResolverService getNotificationChannelsForPackage(String pkg, boolean includeDeleted) throws RemoteException;

    void onListenerConnected(NotificationRankingUpdate update) throws RemoteException;

    void createNotificationChannels(String pkg, List list) throws RemoteException;

    void createNotificationChannelGroups(String pkg, List list) throws RemoteException;

    String getAvaliableNotificationListeners() throws RemoteException;

    List getAllListeners() throws RemoteException;

    /**
     * Server base. Everything runs in one process, so asInterface hands back the local object.
     */
    abstract class StateListAnimator extends Binder implements ActivityOptions {
        /**
         * Must be the same string in attachInterface and in asInterface, or the lookup misses and
         * callers get null.
         */
        static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.notification.INotificationManager";

        public StateListAnimator() {
            // Without this registration, queryLocalInterface finds nothing and asInterface returns
            // null even for this very object.
            attachInterface(this, DESCRIPTOR);
        }

        public static ActivityOptions asInterface(IBinder binder) {
            // queryLocalInterface returns this object only for a binder created in this process
            // with the same descriptor; a binder from another process gives null, since no proxy
            // class exists here.
            return binder == null ? null : (ActivityOptions) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
