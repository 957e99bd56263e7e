/*
 * Hosts a bound Android service whose binder receives notification listener callbacks and relays
 * each one to every binder that ListenerRegistry reports at that moment. onCreate builds the relay
 * stub once, and onBind hands out its binder, so a bind only yields a usable interface after
 * onCreate has succeeded. Each callback in the inner stub asks ListenerRegistry.get() for the
 * listener set again on every call and invokes the same method, with the same arguments, on each
 * entry in turn. Only onListenerConnected also informs the registry itself before it forwards
 * anything.
 */
package com.calvitia.sdk.proxy;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.UserHandle;
import android.service.notification.INotificationListener;
import android.service.notification.IStatusBarNotificationHolder;
import android.service.notification.NotificationRankingUpdate;
import android.service.notification.NotificationStats;

import o.ListenerRegistry;

public class NotificationServiceStub extends Service {

    /**
     * The single relay stub for this service instance. It is set in onCreate and stays null if
     * construction threw, and onBind then reports that as a null binder.
     */
    private INotificationListener listener;

    /**
     * Returns the same binder for every intent and ignores the intent's contents. A null result
     * tells the system that the service offers no interface, which is the outcome when onCreate
     * failed to create the relay.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return listener == null?null:listener.asBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Any Throwable, errors included, is printed instead of aborting service creation, so the
        // service still starts but with a null listener.
        try {
            listener = new TaskDescription();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Only the base teardown runs here. The relay field is not cleared, and the registry is
        // neither notified nor modified.
        super.onDestroy();

    }

    // Forwards every notification listener callback to all registered listener binders.
    public class TaskDescription extends INotificationListener.Stub {

        /**
         * The listener set is fetched at call time, so binders added or removed between events
         * take effect on the next callback. With an empty set the event is dropped without error.
         * asInterface wraps each IBinder as an INotificationListener. A RemoteException from one
         * target ends the loop, so binders later in the iteration miss that event and the
         * exception goes back to the caller.
         */
        public void onNotificationPosted(IStatusBarNotificationHolder holder, NotificationRankingUpdate update) throws android.os.RemoteException {
            for (IBinder l : ListenerRegistry.get().getAllListeners()) {
                INotificationListener.Stub.asInterface(l).onNotificationPosted(holder, update);
            }
        }

        /**
         * The registry receives the connection update before any forwarding, so its own
         * onListenerConnected runs ahead of every registered binder. The same update object is
         * then passed unchanged to each of them.
         */
        public void onListenerConnected(NotificationRankingUpdate update) throws android.os.RemoteException {
            ListenerRegistry.get().onListenerConnected(update);
            for (IBinder l : ListenerRegistry.get().getAllListeners()) {
                INotificationListener.Stub.asInterface(l).onListenerConnected(update);
            }
        }

        /**
         * The int is passed through as received. This method does not interpret or combine it.
         */
        public void onListenerHintsChanged(int hints) throws android.os.RemoteException {
            for (IBinder l : ListenerRegistry.get().getAllListeners()) {
                INotificationListener.Stub.asInterface(l).onListenerHintsChanged(hints);
            }
        }

        public void onInterruptionFilterChanged(int interruptionFilter) throws android.os.RemoteException {
            for (IBinder l : ListenerRegistry.get().getAllListeners()) {
                INotificationListener.Stub.asInterface(l).onInterruptionFilterChanged(interruptionFilter);
            }
        }

        public void onAllowedAdjustmentsChanged() throws android.os.RemoteException {
            for (IBinder l : ListenerRegistry.get().getAllListeners()) {
                INotificationListener.Stub.asInterface(l).onAllowedAdjustmentsChanged();
            }
        }

        /**
         * Only the notification key is relayed, and no reply content passes through this call.
         */
        public void onNotificationDirectReply(String key) throws android.os.RemoteException {
            for (IBinder l : ListenerRegistry.get().getAllListeners()) {
                INotificationListener.Stub.asInterface(l).onNotificationDirectReply(key);
            }
        }

        /**
         * All four values, including the stats object and the int reason, are forwarded unchanged.
         * No listener is skipped based on the removal reason.
         */
        public void onNotificationRemoved(IStatusBarNotificationHolder holder, NotificationRankingUpdate update, NotificationStats stats, int reason) throws android.os.RemoteException {
            for (IBinder l : ListenerRegistry.get().getAllListeners()) {
                INotificationListener.Stub.asInterface(l).onNotificationRemoved(holder, update,stats, reason);
            }
        }

        public void onNotificationVisibilityChanged(String key, boolean visible) throws android.os.RemoteException {
            for (IBinder l : ListenerRegistry.get().getAllListeners()) {
                INotificationListener.Stub.asInterface(l).onNotificationVisibilityChanged(key, visible);
            }
        }

        public void onNotificationExpansionChanged(String key, boolean userAction, boolean expanded) throws android.os.RemoteException {
            for (IBinder l : ListenerRegistry.get().getAllListeners()) {
                INotificationListener.Stub.asInterface(l).onNotificationExpansionChanged(key, userAction, expanded);
            }
        }

        public void onNotificationClicked(String key) throws android.os.RemoteException {
            for (IBinder l : ListenerRegistry.get().getAllListeners()) {
                INotificationListener.Stub.asInterface(l).onNotificationClicked(key);
            }
        }

        /**
         * The action object and the generatedBy value go to each target exactly as they arrived.
         */
        public void onActionClicked(String key, Notification.Action action, int generatedBy) throws android.os.RemoteException {
            for (IBinder l : ListenerRegistry.get().getAllListeners()) {
                INotificationListener.Stub.asInterface(l).onActionClicked(key, action, generatedBy);
            }
        }

        public void onSuggestedReplySent(String key, CharSequence reply, int source) throws android.os.RemoteException {
            for (IBinder l : ListenerRegistry.get().getAllListeners()) {
                INotificationListener.Stub.asInterface(l).onSuggestedReplySent(key, reply, source);
            }
        }

        /**
         * A ranking change is broadcast to every target with the identical update object.
         */
        public void onNotificationRankingUpdate(NotificationRankingUpdate update) throws android.os.RemoteException {
            for (IBinder l : ListenerRegistry.get().getAllListeners()) {
                INotificationListener.Stub.asInterface(l).onNotificationRankingUpdate(update);
            }
        }

        /**
         * The channel is forwarded alongside the holder and ranking, unchanged and unchecked here.
         */
        public void onNotificationEnqueuedWithChannel(IStatusBarNotificationHolder holder, android.app.NotificationChannel channel, NotificationRankingUpdate update) throws android.os.RemoteException {
            for (IBinder l : ListenerRegistry.get().getAllListeners()) {
                INotificationListener.Stub.asInterface(l).onNotificationEnqueuedWithChannel(holder, channel, update);
            }
        }

        /**
         * The snooze criterion id string, null included, is relayed as received.
         */
        public void onNotificationSnoozedUntilContext(IStatusBarNotificationHolder holder, String snoozeCriterionId) throws android.os.RemoteException {
            for (IBinder l : ListenerRegistry.get().getAllListeners()) {
                INotificationListener.Stub.asInterface(l).onNotificationSnoozedUntilContext(holder, snoozeCriterionId);
            }
        }

        public void onPanelRevealed(int items) throws android.os.RemoteException {
            for (IBinder l : ListenerRegistry.get().getAllListeners()) {
                INotificationListener.Stub.asInterface(l).onPanelRevealed(items);
            }
        }

        public void onPanelHidden() throws android.os.RemoteException {
            for (IBinder l : ListenerRegistry.get().getAllListeners()) {
                INotificationListener.Stub.asInterface(l).onPanelHidden();
            }
        }

        /**
         * The keys list is handed on as received. This method neither copies nor filters it.
         */
        public void onNotificationsSeen(java.util.List<java.lang.String> keys) throws android.os.RemoteException {
            for (IBinder l : ListenerRegistry.get().getAllListeners()) {
                INotificationListener.Stub.asInterface(l).onNotificationsSeen(keys);
            }
        }

        public void onStatusBarIconsBehaviorChanged(boolean hideSilentStatusIcons) throws android.os.RemoteException {
            for (IBinder l : ListenerRegistry.get().getAllListeners()) {
                INotificationListener.Stub.asInterface(l).onStatusBarIconsBehaviorChanged(hideSilentStatusIcons);
            }
        }

        /**
         * The package, user, channel and modification type are relayed together, so each target
         * sees the full change description.
         */
        public void onNotificationChannelModification(String pkg, android.os.UserHandle user, android.app.NotificationChannel channel, int modificationType) throws android.os.RemoteException {
            for (IBinder l : ListenerRegistry.get().getAllListeners()) {
                INotificationListener.Stub.asInterface(l).onNotificationChannelModification(pkg, user, channel, modificationType);
            }
        }

        /**
         * This mirrors the channel relay but carries a channel group instead of a single channel.
         */
        public void onNotificationChannelGroupModification(String pkg, android.os.UserHandle user, android.app.NotificationChannelGroup group, int modificationType) throws android.os.RemoteException {
            for (IBinder l : ListenerRegistry.get().getAllListeners()) {
                INotificationListener.Stub.asInterface(l).onNotificationChannelGroupModification(pkg, user, group, modificationType);
            }
        }
        /**
         * The feedback bundle follows the same fan-out pattern as every other callback, and the
         * key, update and bundle are all forwarded without change.
         */
        public void onNotificationFeedbackReceived(String key, NotificationRankingUpdate update, Bundle feedback) throws RemoteException {
            for (IBinder l : ListenerRegistry.get().getAllListeners()) {
                INotificationListener.Stub.asInterface(l).onNotificationFeedbackReceived(key, update, feedback);
            }
        }

    }
}
