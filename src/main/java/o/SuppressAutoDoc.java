/*
 * Serves the virtual activity manager's binder calls from one lazily created instance. It tracks
 * running virtual app processes in a map keyed "user/processName", and every read or write of that
 * map is done while synchronized on it. startProcessIfNeeded launches a process by calling the
 * stub provider of a free proxy slot. It also links to the client's death so that the entry is
 * dropped and the task stack is told. Activity starts and finishes, moves to front and activity
 * queries go through the SdkConstant stack, while process queries read snapshots of the map.
 * Killing a package asks each of its processes to close its task, removes their entries and ends
 * any process whose pid is known and is not this one.
 */
package o;

import android.app.ActivityManager;
import android.app.IApplicationThread;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.ArrayMap;

import com.calvitia.sdk.proxy.ComponentProxyStubs;
import com.calvitia.sdk.proxy.StubContentProvider;
import com.calvitia.sdk.server.virtualservice.am.RunningServiceInfoEx;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The virtual activity manager service. It keeps the virtual app processes, each running in one
 * of the host's proxy slots, starts them through the slot's stub provider when a component needs
 * them, and leaves the task stack to SdkConstant.
 */
public class SuppressAutoDoc extends IVirtualActivityManager.Stub {
    /**
     * Set once by getDefault under the class lock, then reused.
     */
    private static SuppressAutoDoc instance;

    /**
     * The task stack used by startActivity, finishActivity, moveTaskToFront and hasActivities;
     * onProcessDied and killApplication hand it the record of a process that is gone.
     */
    private final SdkConstant stack = new SdkConstant();
    // Running processes by user and process name.
    private final ArrayMap<java.lang.String, ProcessEntry> processes = new ArrayMap<>();

    /** A running virtual app process and what it runs. */
    private static final class ProcessEntry {
        final java.lang.String packageName;
        final java.lang.String processName;
        /**
         * This combines the user and the package's app id through UserHandleCompat.getUid, and
         * getRunningAppProcesses reports it.
         */
        final int uid;
        /**
         * The record object shared with the stack; onProcessDied compares by identity, so it
         * depends on this exact instance.
         */
        final StyleableRes record;

        ProcessEntry(java.lang.String packageName, java.lang.String processName, int uid, StyleableRes record) {
            this.packageName = packageName;
            this.processName = processName;
            this.uid = uid;
            this.record = record;
        }
    }

    private SuppressAutoDoc() {
    }

    /**
     * The lock is taken on every call, not only the first, so the lazy creation needs no volatile
     * field.
     */
    public static SuppressAutoDoc getDefault() {
        synchronized (SuppressAutoDoc.class) {
            if (instance == null) {
                instance = new SuppressAutoDoc();
            }
            return instance;
        }
    }

    /**
     * For example, user 0 and process "com.example:remote" give "0/com.example:remote"; the same
     * process name under another user is a separate entry.
     */
    private static java.lang.String key(int userId, java.lang.String processName) {
        return userId + "/" + processName;
    }

    /**
     * The process record of processName for the user, starting the process in a free proxy slot
     * when it does not run yet. Null when the package is not installed, no slot is free or the
     * slot's process does not answer.
     */
    public StyleableRes startProcessIfNeeded(java.lang.String processName, int userId, java.lang.String packageName) {
        // The whole check-then-start runs under the map lock, so two callers cannot start the same
        // process or take the same free slot; the provider call below also runs while holding it.
        synchronized (processes) {
            ProcessEntry entry = processes.get(key(userId, processName));
            // An entry whose client binder has died is not returned; a new process is started and
            // the put below replaces it under the same key.
            if (entry != null && entry.record.client.asBinder().isBinderAlive()) {
                return entry.record;
            }
            // A negative value means the package is not installed for this user.
            int appId = FragmentHostCallback.getDefault().getPackageUid(packageName, 0, userId);
            if (appId < 0) {
                return null;
            }
            int stubId = freeSlot();
            if (stubId < 0) {
                ArrayIndexOutOfBoundsException.warn("no free process slot for " + processName);
                return null;
            }
            // The per-user uid, passed to the new process together with the slot and the names.
            int uid = UserHandleCompat.getUid(userId, appId);
            try {
                Bundle extras = new Bundle();
                extras.putInt("stub_id", stubId);
                extras.putString("package_name", packageName);
                extras.putString("process_name", processName);
                extras.putInt("uid", uid);
                // Calling the slot's stub provider makes the platform start that provider's
                // process if it is not running; the METHOD_INIT_CLIENT reply carries the client
                // binder under KEY_CLIENT.
                Bundle reply = ObjectStreamField.getContext().getContentResolver().call(
                        Uri.parse("content://" + ComponentProxyStubs.providerAuthority(stubId)),
                        StubContentProvider.METHOD_INIT_CLIENT, null, extras);
                IBinder clientBinder = reply == null ? null : reply.getBinder(StubContentProvider.KEY_CLIENT);
                final Parcelable client = Parcelable.Activity.asInterface(clientBinder);
                // No entry is stored on this path, so the slot counts as free again.
                if (client == null) {
                    return null;
                }
                IApplicationThread appThread = IApplicationThread.Stub.asInterface(client.getAppThread());
                // The pid is reported by onApplicationCreated once the app runs.
                final StyleableRes record = new StyleableRes(client, appThread, stubId, userId, -1);
                final java.lang.String processKey = key(userId, processName);
                // Stored while still under the lock, before the death link is set up.
                processes.put(processKey, new ProcessEntry(packageName, processName, uid, record));
                // The callback captures this key and record; onProcessDied removes the entry only
                // if it still holds this record, so the death of an old process does not drop a
                // newer one started under the same key.
                clientBinder.linkToDeath(() -> onProcessDied(processKey, record), 0);
                return record;
            } catch (java.lang.Exception e) {
                // Any exception from the provider call, the binder calls or the death link is
                // logged and gives null.
                ArrayIndexOutOfBoundsException.error("start process " + processName + " failed", e);
                return null;
            }
        }
    }

    // The lowest slot no running process uses, or -1.
    private int freeSlot() {
        // Indexed directly by slot number, so indexes below FIRST_SLOT are never read; every
        // stored entry marks its slot, even one whose binder has died.
        boolean[] used = new boolean[ComponentProxyStubs.LAST_SLOT + 1];
        for (int i = 0; i < processes.size(); i++) {
            used[processes.valueAt(i).record.stubId] = true;
        }
        // Example: with FIRST_SLOT 1, LAST_SLOT 3 and entries in slots 1 and 3, the loop returns
        // 2; with all three used it returns -1.
        for (int stubId = ComponentProxyStubs.FIRST_SLOT; stubId <= ComponentProxyStubs.LAST_SLOT; stubId++) {
            if (!used[stubId]) {
                return stubId;
            }
        }
        return -1;
    }

    /**
     * This runs from the death link, on a binder thread, when the client process dies.
     */
    private void onProcessDied(java.lang.String processKey, StyleableRes record) {
        synchronized (processes) {
            ProcessEntry entry = processes.get(processKey);
            if (entry != null && entry.record == record) {
                processes.remove(processKey);
            }
        }
        // This is called outside the map lock and whether or not the entry was still present,
        // since the record belongs to the dead process either way.
        stack.onProcessDied(record);
    }

    /**
     * A null packageName matches every package of the user; the result is a copy made under the
     * lock, so callers can make remote calls on it without holding the lock.
     */
    private List<ProcessEntry> entries(java.lang.String packageName, int userId) {
        List<ProcessEntry> list = new ArrayList<>();
        synchronized (processes) {
            for (int i = 0; i < processes.size(); i++) {
                ProcessEntry entry = processes.valueAt(i);
                if (entry.record.userId == userId && (packageName == null || entry.packageName.equals(packageName))) {
                    list.add(entry);
                }
            }
        }
        return list;
    }

    /**
     * True while an activity of Google Play services is the front virtual activity, so that its
     * phone-state permission is held back during its own screens.
     */
    public boolean needBlockPermTargetActivity() {
        // An empty stack or a record without a component gives false.
        RequiresPermission top = stack.topRecord();
        return top != null && top.component != null
                && PackageLists.GMS_PACKAGE.equals(top.component.getPackageName());
    }

    @Override
    public int startActivity(Intent intent, java.lang.String resolvedType, int userId) throws RemoteException {
        // Explicit intents are looked up by component; other intents are resolved with the
        // resolved type for this user.
        ActivityInfo info = null;
        if (intent.getComponent() != null) {
            info = FragmentHostCallback.getDefault().getActivityInfo(intent.getComponent(), 0, userId);
        } else {
            ResolveInfo resolveInfo = FragmentHostCallback.getDefault().resolveIntent(intent, resolvedType, 0, userId);
            if (resolveInfo != null) {
                info = resolveInfo.activityInfo;
            }
        }
        if (info == null) {
            // An intent that does not resolve returns this code without touching the stack.
            return FilterWriter.START_INTENT_NOT_RESOLVED;
        }
        return stack.startActivity(userId, intent, info, null, null, null, 0);
    }

    /**
     * The virtual apps' manifest receivers are registered in their running processes, so the
     * processes of the matching receivers are started first; the host then sends the broadcast.
     */
    @Override
    public void broadcastIntent(Intent intent, java.lang.String resolvedType, int userId) throws RemoteException {
        List<ResolveInfo> receivers = FragmentHostCallback.getDefault().queryIntentReceivers(intent, resolvedType, 0, userId)
                .getList();
        for (ResolveInfo receiver : receivers) {
            ActivityInfo info = receiver.activityInfo;
            // A process that fails to start is skipped without notice, and the broadcast is still
            // sent.
            startProcessIfNeeded(info.processName, userId, info.packageName);
        }
        // Sent through the host context only after the receivers' processes have been started.
        ObjectStreamField.getContext().sendBroadcast(intent);
    }

    /**
     * Delivers the result to the activity of resultTo, which runs as a proxy activity in this
     * process.
     */
    @Override
    public void sendActivityResult(IBinder resultTo, java.lang.String resultWho, int requestCode, int resultCode,
            Intent data) throws RemoteException {
        // The token is looked up among this process's own activities through its ActivityThread.
        android.app.ActivityThread thread = android.app.ActivityThread.currentActivityThread();
        android.app.Activity activity = thread == null ? null : thread.getActivity(resultTo);
        if (activity == null) {
            ArrayIndexOutOfBoundsException.warn("no activity for result " + resultTo);
            return;
        }
        // Activity.dispatchActivityResult is not public.
        activity.runOnUiThread(() -> IllegalAccessError.invokeNonStaticMethod(activity,
                new java.lang.Class<?>[]{java.lang.String.class, int.class, int.class, Intent.class, java.lang.String.class},
                "dispatchActivityResult", new java.lang.Object[]{resultWho, requestCode, resultCode, data,
                        "sendActivityResult"}));
    }

    @Override
    public void finishActivity(IBinder token) throws RemoteException {
        // Unknown tokens, and records without a process, are ignored.
        RequiresPermission record = stack.findRecord(token);
        if (record == null || record.process == null) {
            return;
        }
        // The stack marks the record first; only then is the owning process asked to finish the
        // activity.
        stack.markFinishing(record.userId, token);
        record.process.client.finishActivity(token);
    }

    /** Asks the running processes to finish the broadcast of token. */
    @Override
    public boolean finishReceiver(IBinder token) throws RemoteException {
        // A snapshot is taken under the lock and the remote calls run without it; the first
        // process that reports handling the token ends the loop.
        List<ProcessEntry> all = new ArrayList<>();
        synchronized (processes) {
            all.addAll(processes.values());
        }
        for (ProcessEntry entry : all) {
            if (entry.record.client.finishReceiver(token)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onApplicationCreated(java.lang.String packageName, java.lang.String processName, int pid)
            throws RemoteException {
        // The call carries no user, so the pid is set on every entry with this package and process
        // name, across users.
        synchronized (processes) {
            for (int i = 0; i < processes.size(); i++) {
                ProcessEntry entry = processes.valueAt(i);
                if (entry.packageName.equals(packageName) && entry.processName.equals(processName)) {
                    entry.record.pid = pid;
                }
            }
        }
    }

    /** Closes the package's activities, kills its processes and forgets them. */
    @Override
    public void killApplication(java.lang.String packageName, int userId) throws RemoteException {
        // entries returns a copy, so removing map entries inside this loop does not disturb the
        // iteration.
        for (ProcessEntry entry : entries(packageName, userId)) {
            try {
                // If the client cannot be reached, the failure is logged and the cleanup
                // continues.
                entry.record.client.finishAffinityActivitiesAndRemoveTask();
            } catch (java.lang.Exception e) {
                ArrayIndexOutOfBoundsException.warn(e);
            }
            synchronized (processes) {
                processes.remove(key(userId, entry.processName));
            }
            stack.onProcessDied(entry.record);
            // The server itself runs in the host process, which must stay alive.
            if (entry.record.pid > 0 && entry.record.pid != android.os.Process.myPid()) {
                // A pid that was never reported stays -1, so nothing is killed, but the entry and
                // its slot are still released.
                android.os.Process.killProcess(entry.record.pid);
            }
        }
    }

    @Override
    public void moveTaskToFront(java.lang.String packageName, int userId) throws RemoteException {
        // The stack is searched by package name alone.
        stack.moveTaskToFront(packageName);
    }

    /** Kills the package's processes only while it shows no activities. */
    @Override
    public void killBackgroundProcesses(java.lang.String packageName, int userId) throws RemoteException {
        // The stack check uses the package name alone; the kill is then limited to the given user.
        if (!stack.hasActivities(packageName)) {
            killApplication(packageName, userId);
        }
    }

    @Override
    public boolean isAppRunning(java.lang.String packageName, boolean force, int userId) throws RemoteException {
        // Without force, any process entry of the package counts as running; with force, each
        // client is asked and the first true answer wins.
        for (ProcessEntry entry : entries(packageName, userId)) {
            if (!force || entry.record.client.isAppRunning()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasActivities(java.lang.String packageName, int userId) throws RemoteException {
        return stack.hasActivities(packageName);
    }

    @Override
    public List<java.lang.String> getRunningPackages(int userId) throws RemoteException {
        // Keeps one name per package even when the package runs several processes, in the map's
        // order.
        Set<java.lang.String> packages = new LinkedHashSet<>();
        for (ProcessEntry entry : entries(null, userId)) {
            packages.add(entry.packageName);
        }
        return new ArrayList<>(packages);
    }

    @Override
    public List<java.lang.String> getRunningProcessNames(int userId) throws RemoteException {
        List<java.lang.String> names = new ArrayList<>();
        for (ProcessEntry entry : entries(null, userId)) {
            names.add(entry.processName);
        }
        return names;
    }

    @Override
    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses(int userId) throws RemoteException {
        List<ActivityManager.RunningAppProcessInfo> list = new ArrayList<>();
        for (ProcessEntry entry : entries(null, userId)) {
            // The pid is -1 until onApplicationCreated reports it.
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(entry.processName,
                    entry.record.pid, new java.lang.String[]{entry.packageName});
            info.uid = entry.uid;
            list.add(info);
        }
        return list;
    }

    @Override
    public List<ActivityManager.RunningServiceInfo> getRunningServices(int maxNum, int userId) throws RemoteException {
        List<ActivityManager.RunningServiceInfo> list = new ArrayList<>();
        for (ProcessEntry entry : entries(null, userId)) {
            List<RunningServiceInfoEx> services = entry.record.client.getServices();
            // A process that returns no list is skipped.
            if (services == null) {
                continue;
            }
            for (RunningServiceInfoEx service : services) {
                // The limit is checked before each add, so at most maxNum services are returned; a
                // maxNum of 0 or less gives an empty list.
                if (list.size() >= maxNum) {
                    return list;
                }
                // Services whose own userId differs are left out and do not count toward maxNum.
                if (service.userId == userId) {
                    list.add(service);
                }
            }
        }
        return list;
    }
}
