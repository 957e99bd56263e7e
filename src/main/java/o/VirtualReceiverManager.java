/*
 * Keeps a registry of broadcast receivers, each a binder with a list of action strings, and
 * delivers an intent to those whose list holds its action. registerReceiver stores an entry and
 * links to the binder's death, so a dead receiver is removed through unregisterReceiver.
 * sendBroadcast collects matches under the registry lock, then calls onReceive on each outside it,
 * either on the caller's thread or on mExecutor. getDefault hands out one shared instance, created
 * on its first call.
 */
package o;

import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VirtualReceiverManager extends IBroadcastManager.Stub {
    private static VirtualReceiverManager sInstance;
    private final ExecutorService mExecutor;
    /**
     * Entries keyed by the receiver binder's hashCode; every read and write happens while holding
     * this array's lock.
     */
    private final SparseArray<ReceiverEntry> mReceivers = new SparseArray<>();

    public VirtualReceiverManager() {
        this.mExecutor = NotificationManager.newSingleThreadExecutor();
    }

    public static VirtualReceiverManager getDefault() {
        // Creation is done under the class lock so concurrent first calls build only one instance.
        synchronized (VirtualReceiverManager.class) {
            if (sInstance == null) {
                sInstance = new VirtualReceiverManager();
            }
        }
        return sInstance;
    }

    @Override 
    public void registerReceiver(String[] actions, IBinder receiver) throws RemoteException {
        try {
            // A null receiver, or null or empty actions, is ignored without logging; any exception
            // is logged rather than thrown to the caller.
            if (receiver != null && actions != null && actions.length > 0) {
                // Drop the registration once the receiver's process dies.
                receiver.linkToDeath(() -> {
                    try {
                        unregisterReceiver(receiver);
                    } catch (Exception e) {
                        ArrayIndexOutOfBoundsException.error(e);
                    }
                }, 0);
                // linkToDeath runs first: if it throws, for instance because the binder is already
                // dead, the outer catch logs it and no entry is stored.
                synchronized (this.mReceivers) {
                    ReceiverEntry entry = new ReceiverEntry(Arrays.asList(actions), receiver);
                    // Registering the same binder again replaces its earlier entry and action
                    // list, while another death link is added.
                    this.mReceivers.put(receiver.hashCode(), entry);
                    ArrayIndexOutOfBoundsException.info("register virtual receiver " + receiver + ", actions = " + Arrays.toString(actions));
                }
            }
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.error(e);
        }
    }

    @Override 
    public void unregisterReceiver(IBinder receiver) throws RemoteException {
        if (receiver == null) {
            return;
        }
        try {
            synchronized (this.mReceivers) {
                int index = 0;
                while (index < this.mReceivers.size()) {
                    int key = this.mReceivers.keyAt(index);
                    // Matches by reference to the binder rather than by key, so it finds the entry
                    // whatever key it was stored under.
                    if (this.mReceivers.valueAt(index).getBinder() == receiver) {
                        this.mReceivers.remove(key);
                        ArrayIndexOutOfBoundsException.info("unregister virtual receiver " + receiver);
                    }
                    index++;
                }
            }
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.error(e);
        }
    }

    @Override 
    public void sendBroadcast(Intent intent, boolean sync) throws RemoteException {
        // Delivery is wrapped in one task so the same code serves both synchronous and queued
        // sends.
        java.lang.Runnable task = () -> {
            try {
                List<BroadcastBehavior> receivers = new ArrayList<>();
                if (intent != null) {
                    String action = intent.getAction();
                    // A null intent or a null or empty action matches nothing, so no receiver is
                    // called.
                    if (!TextUtils.isEmpty(action)) {
                        synchronized (this.mReceivers) {
                            int index = 0;
                            while (index < this.mReceivers.size()) {
                                ReceiverEntry entry = this.mReceivers.valueAt(index);
                                // Exact string match through List.contains; for example, action
                                // "a.B" matches a receiver registered with ["a.B", "c"] but not
                                // one with ["a.b"].
                                if (entry.getFilters().contains(action)) {
                                    receivers.add(entry.getReceiver());
                                }
                                index++;
                            }
                        }
                    }
                }
                // Calls are made after releasing the registry lock, so a slow or remote onReceive
                // does not hold up registration, unregistration or other sends.
                int index2 = 0;
                while (index2 < receivers.size()) {
                    // A failing receiver is logged as a warning and delivery moves on to the next
                    // one.
                    try {
                        receivers.get(index2).onReceive(intent);
                    } catch (Exception e) {
                        ArrayIndexOutOfBoundsException.warn("send broadcast error " + intent + ", " + e.getMessage());
                    }
                    index2++;
                }
            } catch (Exception e2) {
                ArrayIndexOutOfBoundsException.error(e2);
            }
        };
        // With sync true the receivers are called on the calling thread before this method
        // returns; otherwise the task is handed to mExecutor and the method returns at once.
        if (sync) {
            task.run();
        } else {
            this.mExecutor.execute(task);
        }
    }

}
