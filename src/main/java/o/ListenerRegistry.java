package o;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.IInterface;
import android.service.notification.NotificationRankingUpdate;

import java.util.ArrayList;
import java.util.List;

/**
 * Client of the virtual "notification" service (ActivityOptions, served by AppOpsManager): the
 * ids, tags, channels and enabled state of the virtual apps' notifications, and the notification
 * listeners bound on their behalf. Remote failures are logged and answered with neutral values.
 */
public class ListenerRegistry extends EOFException {
    private static ListenerRegistry instance;

    public static ListenerRegistry get() {
        synchronized (ListenerRegistry.class) {
            if (instance == null) {
                instance = new ListenerRegistry();
            }
            return instance;
        }
    }

    private ListenerRegistry() {
        super("notification");
    }

    @Override
    public IInterface wrap(IBinder binder) {
        return ActivityOptions.StateListAnimator.asInterface(binder);
    }

    private ActivityOptions service() {
        return (ActivityOptions) getService();
    }

    /**
     * The binders of the connected listeners. Connections that got no listener are left out, so
     * every element is non-null; a failure gives an empty list.
     */
    public List<IBinder> getAllListeners() {
        List<IBinder> listeners = new ArrayList<>();
        try {
            List<?> all = service().getAllListeners();
            if (all != null) {
                for (java.lang.Object binder : all) {
                    if (binder instanceof IBinder) {
                        listeners.add((IBinder) binder);
                    }
                }
            }
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
        return listeners;
    }

    /**
     * Hands the service the ranking update of the host's own listener connection, which lets it
     * bind the enabled listeners.
     */
    public void onListenerConnected(NotificationRankingUpdate update) {
        try {
            service().onListenerConnected(update);
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
    }

    /**
     * The id the notification is posted under for the host; the id itself when the call fails.
     */
    public int dealNotificationId(int id, java.lang.String pkg, java.lang.String tag, int uid) {
        try {
            return service().dealNotificationId(id, pkg, tag, uid);
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return id;
        }
    }

    /**
     * The tag the notification is posted under for the host; the tag itself when the call fails.
     */
    public java.lang.String dealNotificationTag(int id, java.lang.String pkg, java.lang.String tag, int uid) {
        try {
            return service().dealNotificationTag(id, pkg, tag, uid);
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return tag;
        }
    }

    public void addNotification(int id, java.lang.String tag, java.lang.String pkg, int uid) {
        try {
            service().addNotification(id, tag, pkg, uid);
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
    }

    public void cancelAllNotifications(java.lang.String pkg, int uid) {
        try {
            service().cancelAllNotifications(pkg, uid);
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
    }

    /**
     * True when the call fails, as notifications are enabled unless switched off.
     */
    public boolean areNotificationsEnabledForPackage(java.lang.String pkg, int uid) {
        try {
            return service().areNotificationsEnabledForPackage(pkg, uid);
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return true;
        }
    }

    public boolean isNotificationListenerAccessGranted(ComponentName component) {
        try {
            return service().isNotificationListenerAccessGranted(component);
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return false;
        }
    }

    public void createNotificationChannels(java.lang.String pkg, List<java.lang.String> channelIds) {
        try {
            service().createNotificationChannels(pkg, channelIds);
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
    }

    public void createNotificationChannelGroups(java.lang.String pkg, List<java.lang.String> groupIds) {
        try {
            service().createNotificationChannelGroups(pkg, groupIds);
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
    }

    public boolean deleteNotificationChannel(java.lang.String pkg, java.lang.String channelId) {
        try {
            return service().deleteNotificationChannel(pkg, channelId);
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return false;
        }
    }

    public boolean deleteNotificationChannelGroup(java.lang.String pkg, java.lang.String groupId) {
        try {
            return service().deleteNotificationChannelGroup(pkg, groupId);
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return false;
        }
    }
}
