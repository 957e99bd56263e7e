/*
 * Tracks the activity tasks and records of apps run inside the host, mapping each launched
 * activity onto a stub activity of the host package and applying launch-mode, task-affinity and
 * clear-flag rules to it. startActivity resolves the source record, picks or creates a target
 * task, records a pending RequiresPermission and starts a stub Intent, either from an existing
 * process by reflection or in a new system task. The onActivityCreated, onActivityResumed,
 * onActivityDestroyed and onProcessDied callbacks then attach, reorder or drop records. Clearing
 * works in two steps: markCleared, markFinishing and finishAffinity only set the marked flag, and
 * finishMarkedActivities later finishes records that are both marked and started. The tasks
 * SparseArray, keyed by system task id, serves as the monitor for task bookkeeping and each task's
 * records list as its own monitor; where both are held they are taken in that order, and
 * refreshTasks drops tasks the system no longer reports.
 */
package o;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.proxy.ComponentProxyStubs;
import com.calvitia.sdk.server.virtualservice.am.AppTaskInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

public class SdkConstant {
    public static char keyChar;
    public static long roundKey;
    public static long keyLong;
    private static int readIndex;
    public static int keyInt;
    /**
     * Read once at class load; when true, launch, creation and destruction events are also written
     * to the info or error log.
     */
    private static final boolean debug;
    private static int writeIndex;
    /**
     * Records created by startActivity whose activity has not been created yet; onActivityCreated
     * removes an entry, and startActivityFromSource accepts only a source found here. The set is
     * synchronized because startActivity adds to it without holding the tasks monitor.
     */
    private final Set<RequiresPermission> allRecords = Collections.synchronizedSet(new HashSet<>());
    /**
     * Tracked tasks keyed by system task id, so valueAt order follows ascending ids. Each task's
     * records list is ordered with the most recently added or resumed record last.
     */
    private final SparseArray<SuppressLint> tasks = new SparseArray<>();
    /**
     * Copy of the latest stub Intent built for each component, keyed by package and info.name.
     * moveTaskToFront relaunches from it; the entry is dropped when the component's record is
     * finished, destroyed or loses its process.
     */
    private final ArrayMap<ComponentName, Intent> componentIntents = new ArrayMap<>();
    /**
     * Set once in the constructor; topRecord and moveTaskToFront use it to query and reorder
     * system tasks.
     */
    private final ActivityManager activityManager;

    static {
        writeIndex = 1;
        // initKeys has to run before anything can call decode, since both decode routines read the
        // static keys it sets.
        initKeys();
        debug = ArrayIndexOutOfBoundsException.debugEnabled();
        int i = readIndex + 33;
        writeIndex = i % 128;
        if (i % 2 == 0) {
            ((java.lang.Object) null).hashCode();
        }
    }

    /**
     * Keeps the ActivityManager obtained from the shared context, the service being looked up by
     * the name decode produces; topRecord and moveTaskToFront use it. The constructor is
     * package-private, so instances come only from code in package o.
     */
    SdkConstant() {
        Context context = ObjectStreamField.getContext();
        java.lang.Object[] result = new java.lang.Object[1];
        decode(new char[]{}, new char[]{}, TextUtils.indexOf("", ""), (char) KeyEvent.keyCodeFromString(""),
                new char[]{}, result);
        this.activityManager = (ActivityManager) context.getSystemService(((java.lang.String) result[0]).intern());
    }

    private static boolean hasFlag(Intent intent, int flag) {
        int i = writeIndex + 23;
        readIndex = i % 128;
        boolean set;
        if (i % 2 != 0) {
            set = (intent.getFlags() ^ flag) != 0;
        } else {
            set = (intent.getFlags() & flag) != 0;
        }
        int i2 = readIndex + 63;
        writeIndex = i2 % 128;
        return set;
    }

    /**
     * Returns true when any bit of mask is also set in flags. Example: flags 0x10000000 with mask
     * 0x10000000 gives true, with mask 0x04000000 gives false.
     */
    private static boolean hasMask(int flags, int mask) {
        boolean set;
        if ((flags & mask) != 0) {
            set = true;
            int i = readIndex + 35;
            writeIndex = i % 128;
        } else {
            set = false;
            int i = writeIndex + 87;
            readIndex = i % 128;
        }
        return set;
    }

    /**
     * Hands intent to an existing record as a new intent, as for single-top reuse. The calling
     * package is the source record's package, or a name produced by decode when there is no
     * source. A null target does nothing.
     */
    private void deliverNewIntent(RequiresPermission sourceRecord, RequiresPermission targetRecord, Intent intent) {
        int i = readIndex + 103;
        writeIndex = i % 128;
        if (i % 2 == 0) {
            int unused = 85 / 0;
        }
        if (targetRecord == null) {
            return;
        }
        java.lang.String callingPackage;
        if (sourceRecord == null) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            java.lang.Object[] result = new java.lang.Object[1];
            decode(new char[]{}, new char[]{},
                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1837272978,
                    (char) KeyEvent.getDeadChar(0, 0), new char[]{}, result);
            callingPackage = ((java.lang.String) result[0]).intern();
            int i3 = writeIndex + 119;
            readIndex = i3 % 128;
        } else {
            int i3 = writeIndex + 31;
            readIndex = i3 % 128;
            callingPackage = sourceRecord.component.getPackageName();
            if (i3 % 2 != 0) {
                int unused = 2 / 0;
            }
        }
        // A started record with a live client gets the intent at once, and a failing call is only
        // logged. Otherwise it is parked in pendingNewIntent, which onActivityCreated delivers
        // after the record is initialized.
        if (targetRecord.started && targetRecord.process != null && targetRecord.process.client != null) {
            try {
                targetRecord.process.client.handleNewIntent(callingPackage, targetRecord.token, intent);
            } catch (java.lang.Exception e) {
                ArrayIndexOutOfBoundsException.error(e);
            }
        } else {
            targetRecord.pendingNewIntent = new StringRes(callingPackage, intent);
            int i4 = readIndex + 63;
            writeIndex = i4 % 128;
        }
    }

    /**
     * Returns the first task, in ascending task-id order, that belongs to userId and holds an
     * unmarked record for component; singleInstance launches use it. Marked records are skipped
     * because they are already due to finish, and each records list is locked while iterated
     * because the lifecycle callbacks change it.
     */
    private SuppressLint findTaskById(int userId, ComponentName component) {
        for (int i = 0; i < this.tasks.size(); i++) {
            SuppressLint task = this.tasks.valueAt(i);
            if (userId == task.userId) {
                synchronized (task.records) {
                    Iterator<RequiresPermission> it = task.records.iterator();
                    while (it.hasNext()) {
                        RequiresPermission record = it.next();
                        if (!record.marked && record.component.equals(component)) {
                            return task;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Finds a task of userId whose affinity equals the given one (Objects.equals, so two nulls
     * match) and which still has an unmarked record. A task whose root intent carries
     * FLAG_ACTIVITY_NEW_DOCUMENT (0x80000) is passed over, so document tasks are never joined by
     * affinity. Returns null when none qualifies.
     */
    private SuppressLint findTaskByPackage(int userId, java.lang.String affinity) {
        int i = readIndex + 121;
        writeIndex = i % 128;
        int index = i % 2 == 0 ? 1 : 0;
        for (; index < this.tasks.size(); index++) {
            int i2 = readIndex + 65;
            writeIndex = i2 % 128;
            SuppressLint task = this.tasks.valueAt(index);
            if (userId == task.userId && Objects.equals(affinity, task.affinity) && !task.allMarked()) {
                if (task.rootIntent != null) {
                    int i4 = writeIndex + 93;
                    readIndex = i4 % 128;
                    boolean newDocument;
                    if (i4 % 2 != 0) {
                        newDocument = (task.rootIntent.getFlags() | 0x80000) == 524288;
                    } else {
                        newDocument = (task.rootIntent.getFlags() & 0x80000) == 524288;
                    }
                    if (newDocument) {
                        continue;
                    }
                }
                return task;
            }
        }
        return null;
    }

    /**
     * Returns the first task of userId whose root intent names the same component as intent;
     * documentLaunchMode intoExisting and activities with an empty affinity use it. Tasks without
     * a root intent never match, marked state is not checked, and Objects.equals lets an intent
     * without a component match a root intent without one.
     */
    private SuppressLint findTaskByIntent(int userId, Intent intent) {
        for (int index = 0; index < this.tasks.size(); index++) {
            int i2 = readIndex + 19;
            writeIndex = i2 % 128;
            SuppressLint task = this.tasks.valueAt(index);
            if (userId == task.userId && task.rootIntent != null) {
                int i4 = readIndex + 9;
                writeIndex = i4 % 128;
                boolean sameComponent = Objects.equals(intent.getComponent(), task.rootIntent.getComponent());
                if (i4 % 2 == 0) {
                    int length = ((java.lang.Object[]) null).length;
                }
                if (sameComponent) {
                    int i5 = readIndex + 87;
                    writeIndex = i5 % 128;
                    return task;
                }
            }
        }
        return null;
    }

    /**
     * Scans every task of userId for a record whose token is the same IBinder object (reference
     * comparison, not equals). The scan does not stop at a hit, so a token present in two tasks
     * would resolve to the one later in index order. A null token returns null without scanning.
     */
    private RequiresPermission findRecordByToken(int userId, IBinder token) {
        RequiresPermission find = null;
        if (!(token == null)) {
            for (int i = 0; i < this.tasks.size(); i++) {
                SuppressLint task = this.tasks.valueAt(i);
                if (task.userId == userId) {
                    synchronized (task.records) {
                        Iterator<RequiresPermission> it = task.records.iterator();
                        while (it.hasNext()) {
                            RequiresPermission record = it.next();
                            if (record.token == token) {
                                find = record;
                            }
                        }
                    }
                }
            }
        }
        return find;
    }

    /**
     * Same reference-comparison token search as findRecordByToken, but over the tasks of all
     * users.
     */
    RequiresPermission findRecord(IBinder token) {
        RequiresPermission find = null;
        if (!(token == null)) {
            for (int i = 0; i < this.tasks.size(); i++) {
                SuppressLint task = this.tasks.valueAt(i);
                synchronized (task.records) {
                    Iterator<RequiresPermission> it = task.records.iterator();
                    while (it.hasNext()) {
                        RequiresPermission record = it.next();
                        if (record.token == token) {
                            find = record;
                        }
                    }
                }
            }
        }
        return find;
    }

    /**
     * Returns the first task holding a record with exactly this token, or null for a null token or
     * no match; onActivityCreated uses it to see whether the record already sits in a tracked
     * task.
     */
    private SuppressLint findTaskByBinder(IBinder token) {
        if (!(token == null)) {
            for (int i = 0; i < this.tasks.size(); i++) {
                SuppressLint task = this.tasks.valueAt(i);
                synchronized (task.records) {
                    Iterator<RequiresPermission> it = task.records.iterator();
                    while (it.hasNext()) {
                        if (it.next().token == token) {
                            return task;
                        }
                    }
                }
            }
        }
        return null;
    }

    /** Drops tracked tasks that the system no longer reports as running. */
    private void refreshTasks() {
        int i = readIndex + 47;
        writeIndex = i % 128;
        // getRunningTasks returns a private mutable copy, so matched entries can be removed from
        // it below.
        List<ActivityManager.RunningTaskInfo> runningTasks = getRunningTasks(java.lang.Integer.MAX_VALUE, 0);
        int size = this.tasks.size();
        // Walks tracked tasks from the highest index down, so removeAt on the current index never
        // shifts a task that is still to be visited.
        while (size > 0) {
            int index = size - 1;
            int i3 = readIndex + 111;
            writeIndex = i3 % 128;
            SuppressLint task = this.tasks.valueAt(index);
            ListIterator<ActivityManager.RunningTaskInfo> iterator = runningTasks.listIterator();
            if (i3 % 2 == 0) {
                ((java.lang.Object) null).hashCode();
            }
            boolean isScanned = false;
            while (iterator.hasNext()) {
                if (iterator.next().id != task.taskId) {
                    continue;
                }
                // Consuming the matched entry means each running-task entry can confirm at most
                // one tracked task.
                iterator.remove();
                java.lang.Object[] result = new java.lang.Object[1];
                decode(new char[]{}, new char[]{}, (ViewConfiguration.getDoubleTapTimeout() >> 16) - 692862915,
                        (char) (ViewConfiguration.getTapTimeout() >> 16), new char[]{}, result);
                ArrayIndexOutOfBoundsException.info(((java.lang.String) result[0]).intern() + task.taskId);
                isScanned = true;
                break;
            }
            if (!isScanned) {
                // No running task has this id, so the tracked task and all of its records are
                // dropped. Example: tracked ids 5 and 9 with the system reporting only 9 leaves
                // just task 9.
                this.tasks.removeAt(index);
                java.lang.Object[] prefix = new java.lang.Object[1];
                decode(new char[]{}, new char[]{}, -692862915 - TextUtils.indexOf("", "", 0),
                        (char) Drawable.resolveOpacity(0, 0), new char[]{}, prefix);
                java.lang.String prefixText = ((java.lang.String) prefix[0]).intern();
                int taskId = task.taskId;
                java.lang.Object[] suffix = new java.lang.Object[1];
                decode(new char[]{}, new char[]{}, Drawable.resolveOpacity(0, 0),
                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 12374), new char[]{}, suffix);
                ArrayIndexOutOfBoundsException.info(prefixText + taskId
                        + ((java.lang.String) suffix[0]).intern() + isScanned);
            }
            int i4 = writeIndex + 1;
            readIndex = i4 % 128;
            size = index;
        }
    }

    /**
     * Linear search of a fresh running-task snapshot for taskId; returns null when the system no
     * longer reports that id.
     */
    ActivityManager.RunningTaskInfo getRunningTaskInfo(int taskId) {
        int i = writeIndex + 41;
        readIndex = i % 128;
        List<ActivityManager.RunningTaskInfo> tmp;
        if (i % 2 != 0) {
            tmp = getRunningTasks(java.lang.Integer.MAX_VALUE, 1);
        } else {
            tmp = getRunningTasks(java.lang.Integer.MAX_VALUE, 0);
        }
        ListIterator<ActivityManager.RunningTaskInfo> it = tmp.listIterator();
        ActivityManager.RunningTaskInfo info;
        do {
            if (!it.hasNext()) {
                return null;
            }
            int i2 = readIndex + 113;
            writeIndex = i2 % 128;
            info = it.next();
        } while (info.id != taskId);
        int i4 = writeIndex + 65;
        readIndex = i4 % 128;
        return info;
    }

    /**
     * Gets the system service named by decode through the shared context and asks it for up to
     * count tasks. The result is copied into a new ArrayList so each caller owns a mutable list;
     * refreshTasks removes entries from it through a ListIterator.
     */
    private List<ActivityManager.RunningTaskInfo> getRunningTasks(int count, int flag) {
        Context context = ObjectStreamField.getContext();
        java.lang.Object[] result = new java.lang.Object[1];
        decode(new char[]{}, new char[]{}, android.os.Process.myTid() >> 22,
                (char) (ViewConfiguration.getTapTimeout() >> 16), new char[]{}, result);
        ActivityManager manager = (ActivityManager) context.getSystemService(((java.lang.String) result[0]).intern());
        List<ActivityManager.RunningTaskInfo> list = new ArrayList<>(manager.getRunningTasks(count));
        int i = readIndex + 109;
        writeIndex = i % 128;
        if (i % 2 == 0) {
            int unused = 16 / 0;
        }
        return list;
    }

    /**
     * Starts each intent with the ActivityInfo at the same index, sharing resultToken and options,
     * with no resultWho and request code 0. activities must be at least as long as intents. The
     * individual start results are not combined, and the method returns 0.
     */
    int startActivities(int userId, Intent[] intents, ActivityInfo[] activities, IBinder resultToken, Bundle options) {
        int i = writeIndex + 3;
        readIndex = i % 128;
        for (int index = 0; index < intents.length; index++) {
            int i2 = readIndex + 13;
            writeIndex = i2 % 128;
            startActivity(userId, intents[index], activities[index], resultToken, options, null, 0);
        }
        return 0;
    }

    /**
     * Searches from the newest record (end of the list) downward and returns the first unmarked
     * record for component, which is the top live instance; null when none exists.
     */
    private RequiresPermission findRecordInTask(SuppressLint task, ComponentName component) {
        synchronized (task.records) {
            for (int i = task.records.size() - 1; i >= 0; i--) {
                RequiresPermission record = task.records.get(i);
                if (!record.marked && record.component.equals(component)) {
                    return record;
                }
            }
            return null;
        }
    }

    /**
     * Only sets marked flags; finishMarkedActivities performs the finishing later. The result says
     * whether anything was marked: TASK marks every record and gives false for an empty task,
     * ACTIVITY marks the top unmarked instance of component, TOP clears from the newest instance
     * of component upward, and NONE gives false.
     */
    boolean markCleared(SuppressLint task, ComponentName component, StringDef option, boolean keepTarget) {
        synchronized (task.records) {
            boolean marked = false;
            switch (option) {
                case TASK:
                    for (RequiresPermission record : task.records) {
                        record.marked = true;
                        marked = true;
                    }
                    return marked;
                case ACTIVITY: {
                    RequiresPermission top = findRecordInTask(task, component);
                    if (top == null) {
                        return false;
                    }
                    top.marked = true;
                    return true;
                }
                case TOP: {
                    int index = task.records.size() - 1;
                    // The search for the anchor ignores marked state, so an already marked
                    // instance can still anchor the clear. Example: records [A, B, C, D] with
                    // component B give index 1; with keepTarget C and D are marked, without it B,
                    // C and D.
                    while (index >= 0 && !task.records.get(index).component.equals(component)) {
                        index--;
                    }
                    if (index < 0) {
                        return false;
                    }
                    // Everything above the matching record is cleared; the record itself only when not kept.
                    if (keepTarget) {
                        index++;
                    }
                    for (; index < task.records.size(); index++) {
                        task.records.get(index).marked = true;
                    }
                    return true;
                }
                default:
                    return false;
            }
        }
    }

    /**
     * Handles FLAG_ACTIVITY_CLEAR_TASK before the launch goes on, only for a package equal to one
     * of three names produced by decode and only for singleTask activities. In that case every
     * record of the target task is marked, marked started records are finished, and tracked tasks
     * are refreshed.
     */
    private void applyClearTask(Intent intent, ActivityInfo info, SuppressLint task) {
        java.lang.Object[] first = new java.lang.Object[1];
        decode(new char[]{}, new char[]{}, -1927965435 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                (char) (38333 - Color.argb(0, 0, 0, 0)), new char[]{}, first);
        boolean listed = info.packageName.equals(((java.lang.String) first[0]).intern());
        if (!listed) {
            java.lang.Object[] second = new java.lang.Object[1];
            decode(ExpandableListView.getPackedPositionChild(0L) + 1, new char[]{}, second);
            listed = info.packageName.equals(((java.lang.String) second[0]).intern());
            if (!listed) {
                java.lang.Object[] third = new java.lang.Object[1];
                decode(TextUtils.indexOf("", "", 0, 0), new char[]{}, third);
                listed = info.packageName.equals(((java.lang.String) third[0]).intern());
            }
        }
        if (listed) {
            boolean clearTask = hasFlag(intent, Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                int i = writeIndex + 57;
                readIndex = i % 128;
                if (clearTask && task != null) {
                    int i2 = readIndex + 101;
                    writeIndex = i2 % 128;
                    task.markAll();
                    finishMarkedActivities();
                    refreshTasks();
                }
            }
        }
        int i = readIndex + 91;
        writeIndex = i % 128;
        if (i % 2 == 0) {
            int unused = 8 / 0;
        }
    }

    /**
     * Decides where a launch goes and how: resolve the source record, read the launch flags,
     * choose the target task, apply clear or new-intent handling, then start the stub intent.
     * Returns 0 when the launch is absorbed (task brought forward or new intent delivered), -1
     * when the target process cannot be prepared or no launching process exists, and otherwise the
     * result of the start call.
     */
    int startActivity(int userId, Intent intent, ActivityInfo info, IBinder resultTo, Bundle options,
            java.lang.String resultWho, int requestCode) {
        IBinder resultToken = resultTo;
        // Stale tasks are dropped first so that every lookup below sees only tasks the system
        // still runs.
        synchronized (this.tasks) {
            refreshTasks();
        }
        RequiresPermission sourceRecord = findRecordByToken(userId, resultTo);
        // A resultTo token that maps to no tracked record is logged, and the launch then proceeds
        // as if it had no source: resultToken and sourceTask become null.
        if (resultTo != null && sourceRecord == null) {
            float maxVolume = AudioTrack.getMaxVolume();
            java.lang.Object[] result = new java.lang.Object[1];
            decode(new char[]{}, new char[]{}, 1060958726 - ExpandableListView.getPackedPositionGroup(0L),
                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), new char[]{}, result);
            ArrayIndexOutOfBoundsException.info(((java.lang.String) result[0]).intern() + resultTo);
        }
        SuppressLint sourceTask;
        if (sourceRecord != null) {
            sourceTask = sourceRecord.task;
        } else {
            resultToken = null;
            sourceTask = null;
        }
        java.lang.String affinity = NativeActivity.taskAffinityKey(info);
        boolean newTask = hasFlag(intent, Intent.FLAG_ACTIVITY_NEW_TASK);
        boolean resetTask = hasFlag(intent, Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        boolean clearTop = hasFlag(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // CLEAR_TASK and MULTIPLE_TASK count only together with NEW_TASK, and REORDER_TO_FRONT is
        // ignored when CLEAR_TOP is also set.
        boolean clearTask = newTask && hasFlag(intent, Intent.FLAG_ACTIVITY_CLEAR_TASK);
        boolean multipleTask = newTask && hasFlag(intent, Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        boolean singleTop = hasFlag(intent, Intent.FLAG_ACTIVITY_SINGLE_TOP);
        boolean reorderToFront = hasFlag(intent, Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) && !clearTop;
        boolean forwardResult = hasFlag(intent, Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        int launchMode = info.launchMode;
        int documentLaunchMode = info.documentLaunchMode;
        // 8388608 is FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS (0x800000); it is kept only when the
        // activity or the intent asks to be left out of recents. Together with the NO_ANIMATION
        // and RETAIN_IN_RECENTS bits copied below, these extra flags are added to the stub intent.
        int extraFlags = 8388608;
        if ((info.flags & ActivityInfo.FLAG_EXCLUDE_FROM_RECENTS) == 0 && !hasFlag(intent, Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)) {
            extraFlags = 0;
        }
        if (hasFlag(intent, Intent.FLAG_ACTIVITY_NO_ANIMATION)) {
            extraFlags |= Intent.FLAG_ACTIVITY_NO_ANIMATION;
        }
        if (hasFlag(intent, Intent.FLAG_ACTIVITY_RETAIN_IN_RECENTS)) {
            extraFlags |= Intent.FLAG_ACTIVITY_RETAIN_IN_RECENTS;
        }
        // singleTop, singleTask and singleInstance activities all get top-of-task reuse, as if
        // FLAG_ACTIVITY_SINGLE_TOP were set.
        if (launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE) {
            singleTop = true;
        }
        // With FORWARD_RESULT the result target becomes the source's own resultTo, so the new
        // activity replies to whoever started the source. If the source has no resultTo or it no
        // longer resolves, an error is logged and the launch continues without forwarding.
        if (forwardResult) {
            if (sourceRecord != null && sourceRecord.resultTo != null) {
                RequiresPermission resultRecord = findRecordByToken(userId, sourceRecord.resultTo);
                if (resultRecord != null) {
                    extraFlags |= Intent.FLAG_ACTIVITY_FORWARD_RESULT;
                    resultToken = resultRecord.token;
                } else {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    java.lang.Object[] result = new java.lang.Object[1];
                    decode((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1, new char[]{}, result);
                    ArrayIndexOutOfBoundsException.error(((java.lang.String) result[0]).intern() + intent);
                }
            } else {
                java.lang.Object[] result = new java.lang.Object[1];
                decode(ViewConfiguration.getTapTimeout() >> 16, new char[]{}, result);
                ArrayIndexOutOfBoundsException.error(((java.lang.String) result[0]).intern() + intent);
            }
        }
        ComponentName component;
        // An activity-alias names its real class in targetActivity, so task matching and the
        // top-record check work on the real component.
        if (info.targetActivity != null) {
            component = new ComponentName(info.packageName, info.targetActivity);
        } else {
            component = new ComponentName(info.packageName, info.name);
        }
        boolean intoExisting = false;
        // Document launch modes override the flags: intoExisting looks for a task rooted at the
        // same component, always forces a fresh task, and never disables multiple tasks even when
        // the intent asked for them.
        if (documentLaunchMode == ActivityInfo.DOCUMENT_LAUNCH_INTO_EXISTING) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            intoExisting = true;
        } else if (documentLaunchMode == ActivityInfo.DOCUMENT_LAUNCH_ALWAYS) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            multipleTask = true;
        } else if (documentLaunchMode == ActivityInfo.DOCUMENT_LAUNCH_NEVER) {
            multipleTask = false;
        }
        SuppressLint targetTask;
        if (!multipleTask) {
            if (intoExisting) {
                targetTask = findTaskByIntent(userId, intent);
            } else {
                // Stay in the source's task when NEW_TASK is absent and either a result is
                // requested (requestCode >= 0) or the source is not singleInstance and the new
                // activity is standard or singleTop. Example: a standard activity started without
                // NEW_TASK and with requestCode -1 from a record in task 12 joins task 12.
                if (!newTask && sourceRecord != null && (requestCode >= 0
                        || sourceRecord.info.launchMode != ActivityInfo.LAUNCH_SINGLE_INSTANCE && (launchMode == ActivityInfo.LAUNCH_MULTIPLE || launchMode == ActivityInfo.LAUNCH_SINGLE_TOP))) {
                    targetTask = sourceTask;
                } else {
                    targetTask = null;
                }
                if (targetTask == null) {
                    // Otherwise tracked tasks are searched: singleInstance by an existing instance
                    // of the component, an empty affinity by the root intent's component, anything
                    // else by affinity; null means a new task.
                    if (launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE) {
                        targetTask = findTaskById(userId, component);
                    } else if (affinity.isEmpty()) {
                        targetTask = findTaskByIntent(userId, intent);
                    } else {
                        targetTask = findTaskByPackage(userId, affinity);
                    }
                }
            }
        } else {
            // A multiple-task launch always gets a new task, so no search is made.
            targetTask = null;
        }
        applyClearTask(intent, info, targetTask);
        // With NEW_TASK and RESET_TASK_IF_NEEDED, an existing task is taken as already answering
        // the launch, and nothing is started or moved.
        if (newTask && resetTask && targetTask != null) {
            return 0;
        }
        // A task whose records are all marked is about to vanish, so it counts as no task and the
        // launch goes to startInNewTask.
        if (targetTask != null && !targetTask.allMarked()) {
            moveTaskToFront(targetTask, info, intent);
            // A plain standard launch identical to the task's root intent (same filter, same
            // flags, no result wanted) only brings the task forward, as when a running app is
            // launched again from its entry point.
            if (launchMode == ActivityInfo.LAUNCH_MULTIPLE && !singleTop && !clearTask && !clearTop && !reorderToFront && requestCode <= 0
                    && resultToken == null && NativeActivity.filterMatches(targetTask.rootIntent, intent)
                    && targetTask.rootIntent.getFlags() == intent.getFlags()) {
                return 0;
            }
            // Clear actions override in increasing priority: TOP for singleTask, singleInstance or
            // CLEAR_TOP, then ACTIVITY for REORDER_TO_FRONT, then TASK for CLEAR_TASK. Example: a
            // singleTask launch with NEW_TASK and CLEAR_TASK ends with TASK.
            StringDef clearAction = StringDef.NONE;
            if (launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE || clearTop) {
                clearAction = StringDef.TOP;
            }
            if (reorderToFront) {
                clearAction = StringDef.ACTIVITY;
            }
            if (clearTask) {
                clearAction = StringDef.TASK;
            }
            boolean deliver;
            // For single-top launches a TOP clear is applied now, keeping the matching record so
            // it can take the intent, and deliver says whether the component was found; with no
            // clear action deliver is true. If the top record is then the same component, the
            // intent goes to it as a new intent and no activity is created.
            if (singleTop) {
                if (clearAction == StringDef.TOP) {
                    deliver = markCleared(targetTask, component, StringDef.TOP, true);
                } else {
                    deliver = clearAction == StringDef.NONE;
                }
                if (deliver) {
                    RequiresPermission top = targetTask.topRecord();
                    if (top != null && top.component.equals(component)) {
                        deliverNewIntent(sourceRecord, top, intent);
                        finishMarkedActivities();
                        return 0;
                    }
                }
                // The clear action is consumed here, so the new record carries no pending clear
                // while single-top handling is in effect.
                clearAction = StringDef.NONE;
            } else {
                deliver = false;
            }
            // The component was found but is not on top after the TOP marking, so the records
            // marked above it are finished before the new instance starts.
            if (deliver) {
                finishMarkedActivities();
            }
            // The new record is attached to the target task before its activity exists; its
            // pending clear action is applied in onActivityCreated once the system reports the
            // real task.
            RequiresPermission record = newRecord(userId, intent, info, resultToken);
            record.requestCode = requestCode;
            record.resultWho = resultWho;
            record.options = options;
            record.pendingClearAction = clearAction;
            record.task = targetTask;
            Intent finalIntent = prepareStubIntent(userId, record, intent, info);
            // -1 when the target process could not be prepared; the record is then added neither
            // to the task nor to allRecords.
            if (finalIntent == null) {
                return -1;
            }
            targetTask.records.add(record);
            this.allRecords.add(record);
            finalIntent.addFlags(extraFlags);
            // The system start must come from a live record in the target task, so when the source
            // lives elsewhere or is being finished the task's top record is used. sourceTask is
            // non-null only with a non-null sourceRecord, so reaching the second test means
            // sourceRecord is set.
            if (sourceTask != targetTask || sourceRecord.marked) {
                sourceRecord = targetTask.topRecord(false);
            }
            // Starting from an existing process's token keeps the stub in the target task. The
            // record is marked started only when the package differs from both names produced by
            // decode; records not marked started are skipped by finishMarkedActivities and
            // onProcessDied.
            if (sourceRecord != null && sourceRecord.process != null) {
                java.lang.Object[] first = new java.lang.Object[1];
                decode(Gravity.getAbsoluteGravity(0, 0), new char[]{}, first);
                if (!info.packageName.equals(((java.lang.String) first[0]).intern())) {
                    java.lang.Object[] second = new java.lang.Object[1];
                    decode(new char[]{}, new char[]{}, 908800288 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (char) KeyEvent.normalizeMetaState(0), new char[]{}, second);
                    if (!info.packageName.equals(((java.lang.String) second[0]).intern())) {
                        record.started = true;
                    } else {
                        record.started = false;
                    }
                } else {
                    record.started = false;
                }
                return startActivityFromProcess(sourceRecord.process, sourceRecord.token, finalIntent, resultWho,
                        requestCode, options);
            }
            if (debug) {
                java.lang.Object[] result = new java.lang.Object[1];
                decode(KeyEvent.getDeadChar(0, 0), new char[]{}, result);
                ArrayIndexOutOfBoundsException.error(((java.lang.String) result[0]).intern() + intent);
            }
            // Without a launching process the launch returns -1, except that a source whose class
            // equals a name produced by decode is reported as success with 0.
            if (sourceRecord != null && sourceRecord.component != null) {
                java.lang.String className = sourceRecord.component.getClassName();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                java.lang.Object[] result = new java.lang.Object[1];
                decode(new char[]{}, new char[]{}, -926635767 - TextUtils.getTrimmedLength(""),
                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 55896), new char[]{},
                        result);
                if (className.equals(((java.lang.String) result[0]).intern())) {
                    return 0;
                }
            }
            return -1;
        }
        // No usable target task (none found, all marked, or multiple tasks requested) starts the
        // stub in a new system task.
        return startInNewTask(extraFlags, userId, intent, info, options);
    }

    /**
     * Builds a record that keeps both the raw resultTo token and the record it resolves to now;
     * findResultRecord falls back to that stored record once the token no longer resolves.
     */
    private RequiresPermission newRecord(int userId, Intent intent, ActivityInfo info, IBinder resultTo) {
        RequiresPermission record = new RequiresPermission(userId, intent, info, resultTo,
                findRecordByToken(userId, resultTo));
        int i = readIndex + 83;
        writeIndex = i % 128;
        if (i % 2 == 0) {
            ((java.lang.Object) null).hashCode();
        }
        return record;
    }

    /**
     * Starts the stub from the host context rather than from a source process. The record joins no
     * task and is not added to allRecords; onActivityCreated creates a task for it when its
     * activity appears. NEW_TASK with MULTIPLE_TASK and NEW_DOCUMENT makes the system open a
     * separate task even when one for the stub exists.
     */
    private int startInNewTask(int extraFlags, int userId, Intent intent, ActivityInfo info, Bundle options) {
        RequiresPermission record = newRecord(userId, intent, info, null);
        record.options = options;
        Intent finalIntent = prepareStubIntent(userId, record, intent, info);
        if (finalIntent == null) {
            int i = writeIndex + 77;
            readIndex = i % 128;
            return -1;
        }
        finalIntent.addFlags(extraFlags);
        finalIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        finalIntent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        finalIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        finalIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        if (options != null) {
            ObjectStreamField.getContext().startActivity(finalIntent, options);
        } else {
            ObjectStreamField.getContext().startActivity(finalIntent);
            int i3 = readIndex + 49;
            writeIndex = i3 % 128;
        }
        return 0;
    }

    /**
     * Finishes every record, in all tasks, that is both marked and started, asking its client to
     * finish when a process is attached; a record without a process is just removed. A record
     * leaves its task and componentIntents only when that call did not throw, so a failing record
     * is logged and stays for a later pass. Marked but unstarted records stay until destroyed.
     */
    private void finishMarkedActivities() {
        synchronized (this.tasks) {
            for (int index = this.tasks.size() - 1; index >= 0; index--) {
                SuppressLint task = this.tasks.valueAt(index);
                synchronized (task.records) {
                    Iterator<RequiresPermission> iterator = task.records.iterator();
                    while (iterator.hasNext()) {
                        RequiresPermission record = iterator.next();
                        if (!record.marked || !record.started) {
                            continue;
                        }
                        try {
                            if (record.process != null && record.process.client != null) {
                                record.process.client.finishActivity(record.token);
                            }
                            iterator.remove();
                            this.componentIntents.remove(record.component);
                        } catch (java.lang.Exception e) {
                            ArrayIndexOutOfBoundsException.error(e);
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks the source record and the records below it, toward the task root, while they share its
     * affinity, stopping at the first different one, and then finishes marked records. Example:
     * records [A(x), B(y), C(y), D(y)] with source C mark C and B; A ends the walk and D, above
     * the source, is untouched. An unknown token marks nothing; both paths return false.
     */
    boolean finishAffinity(int userId, IBinder token) {
        synchronized (this.tasks) {
            RequiresPermission sourceRecord = findRecordByToken(userId, token);
            if (sourceRecord == null) {
                return false;
            }
            java.lang.String affinity = NativeActivity.taskAffinityKey(sourceRecord.info);
            synchronized (sourceRecord.task.records) {
                for (int start = sourceRecord.task.records.indexOf(sourceRecord); start >= 0; start--) {
                    RequiresPermission record = sourceRecord.task.records.get(start);
                    if (!NativeActivity.taskAffinityKey(record.info).equals(affinity)) {
                        break;
                    }
                    record.marked = true;
                }
            }
        }
        finishMarkedActivities();
        return false;
    }

    /**
     * Uses the process's application thread as caller and callerToken as resultTo, so the system
     * places the new activity relative to that activity.
     */
    private int startActivityFromProcess(StyleableRes process, IBinder callerToken, Intent intent,
            java.lang.String resultWho, int requestCode, Bundle options) {
        int i = writeIndex + 79;
        readIndex = i % 128;
        int result = invokeStartActivity(process.appThread, callerToken, intent, resultWho, requestCode, options);
        int i2 = readIndex + 91;
        writeIndex = i2 % 128;
        return result;
    }

    /**
     * Fills the argument array of the reflected startActivity method by position: caller first,
     * intent where the Intent parameter sits, calling package just before it and resolved type
     * just after, resultWho and request code right after the binder slot, and options only when a
     * Bundle parameter exists. PictureInPictureArgs.fillPrimitiveDefaults then handles the
     * remaining slots. Any throwable from the call is logged and gives -1.
     */
    private int invokeStartActivity(IInterface caller, IBinder resultTo, Intent intent, java.lang.String resultWho,
            int requestCode, Bundle options) {
        int i = readIndex + 111;
        writeIndex = i % 128;
        java.lang.Class<?>[] parameterTypes = OutOfMemoryError.startActivity.getParameterTypes();
        java.lang.Object[] args = new java.lang.Object[parameterTypes.length];
        args[0] = caller;
        int intentIndex = PackageInstallObserver.indexOf(parameterTypes, Intent.class);
        int resultToIndex = PackageInstallObserver.indexOf(parameterTypes, IBinder.class, 2);
        int optionsIndex = PackageInstallObserver.indexOf(parameterTypes, Bundle.class);
        args[intentIndex] = intent;
        args[resultToIndex] = resultTo;
        args[resultToIndex + 1] = resultWho;
        args[resultToIndex + 2] = requestCode;
        if (optionsIndex != -1) {
            args[optionsIndex] = options;
            int i3 = readIndex + 41;
            writeIndex = i3 % 128;
        }
        args[intentIndex + 1] = intent.getType();
        // The host package, not the launched app's, is passed as the calling package.
        args[intentIndex - 1] = ObjectStreamField.getPackageName();
        PictureInPictureArgs.fillPrimitiveDefaults(parameterTypes, args);
        try {
            // The method is invoked on the object returned by InternalError.getDefault, and its
            // int result is passed back unchanged.
            return OutOfMemoryError.startActivity.invoke(InternalError.getDefault.invoke(), args).intValue();
        } catch (java.lang.Throwable e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return -1;
        }
    }

    /**
     * Makes sure the target process runs through SuppressAutoDoc, then builds the stub intent
     * bound to that process's stub id. A copy is stored in componentIntents under (package,
     * info.name), the key moveTaskToFront reads, and the entry is replaced on each launch of the
     * component. Returns null when the process could not be started.
     */
    private Intent prepareStubIntent(int userId, RequiresPermission fromRecord, Intent intent, ActivityInfo info) {
        int i = writeIndex + 65;
        readIndex = i % 128;
        StyleableRes process = SuppressAutoDoc.getDefault().startProcessIfNeeded(info.processName, userId, info.packageName);
        if (process == null) {
            int i3 = readIndex + 123;
            writeIndex = i3 % 128;
            if (i3 % 2 == 0) {
                int length = ((java.lang.Object[]) null).length;
            }
            return null;
        }
        Intent finalIntent = buildStubIntent(intent, process.stubId, userId, fromRecord, info);
        ComponentName component = new ComponentName(info.packageName, info.name);
        this.componentIntents.put(component, new Intent(finalIntent));
        long uptimeMillis = SystemClock.uptimeMillis();
        java.lang.Object[] result = new java.lang.Object[1];
        decode(new char[]{}, new char[]{}, Color.green(0),
                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), new char[]{}, result);
        ArrayIndexOutOfBoundsException.info(((java.lang.String) result[0]).intern() + component);
        return finalIntent;
    }

    /**
     * The stub intent targets a stub class from ComponentProxyStubs in the host package, while the
     * original intent, info, user and source record travel inside it through
     * Nullable.saveToIntent. source is the record being launched; startActivity has already set
     * its task when it joins an existing one.
     */
    private Intent buildStubIntent(Intent intent, int stubId, int userId, RequiresPermission source,
            ActivityInfo info) {
        Intent overrideIntent = new Intent(intent);
        Intent finalIntent = new Intent();
        // An orientation of "behind" takes over the orientation of the task's current activity.
        if (info.screenOrientation == 3) {
            int i = writeIndex + 95;
            readIndex = i % 128;
            if (i % 2 != 0) {
                ((java.lang.Object) null).hashCode();
            }
            if (source.task != null && source.task.topRecord() != null) {
                int i2 = writeIndex + 97;
                readIndex = i2 % 128;
                // info is changed in place, so the copied orientation stays on this ActivityInfo
                // for any later use of it.
                info.screenOrientation = source.task.topRecord().info.screenOrientation;
                if (i2 % 2 != 0) {
                    int length = ((java.lang.Object[]) null).length;
                }
            }
        }
        finalIntent.setClassName(ObjectOutputStream.hostPackageName(info.packageName), ComponentProxyStubs.activityStub(stubId, info));
        ComponentName sourceComponent = overrideIntent.getComponent();
        if (!(sourceComponent != null)) {
            sourceComponent = new ComponentName(info.packageName, info.name);
        }
        // The type carries the original component as flattenToString gives it, package and class
        // joined by a slash, for example "a.b/a.b.Main"; when the intent names no component, the
        // activity's own component is used.
        finalIntent.setType(sourceComponent.flattenToString());
        new Nullable(overrideIntent, info, userId, source).saveToIntent(finalIntent);
        return finalIntent;
    }

    /**
     * Runs when a launched stub activity is created, with the system task id it landed in. Under
     * the tasks monitor it drops the record from the pending set, finds or creates its task, moves
     * the record to the end of that task, applies its pending clear action, initializes it with
     * process and token, delivers any pending new intent and finishes what the clear marked.
     */
    void onActivityCreated(StyleableRes process, IBinder activityToken, int taskId, RequiresPermission inst) {
        if (debug) {
            java.lang.Object[] prefix = new java.lang.Object[1];
            decode(-1 - android.os.Process.getGidForName(""), new char[]{}, prefix);
            java.lang.String prefixText = ((java.lang.String) prefix[0]).intern();
            java.lang.String infoText = java.lang.String.valueOf(inst.info);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            java.lang.Object[] suffix = new java.lang.Object[1];
            decode(new char[]{}, new char[]{},
                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1036162615,
                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), new char[]{},
                    suffix);
            ArrayIndexOutOfBoundsException.info(prefixText + infoText + ((java.lang.String) suffix[0]).intern()
                    + taskId);
        }
        synchronized (this.tasks) {
            this.allRecords.remove(inst);
            refreshTasks();
            SuppressLint task = findTaskByBinder(inst.token);
            // Not yet tracked: reuse the task chosen at launch under the system's id, removing its
            // old key first, or open a new task whose affinity and root intent come from this
            // record. Example: a record assigned to tracked task 7 that the system reports in task
            // 15 moves the task from key 7 to key 15.
            if (task == null) {
                if (inst.task != null) {
                    task = inst.task;
                    this.tasks.remove(task.taskId);
                    task.taskId = taskId;
                } else {
                    task = new SuppressLint(taskId, process.userId, NativeActivity.taskAffinityKey(inst.info), inst.intent);
                }
                this.tasks.put(taskId, task);
            }
            // The record may still sit in the task chosen at launch; it is taken out there and out
            // of its new task so the add below puts it in exactly once, at the end.
            if (!(inst.task == null || inst.task == task)) {
                synchronized (inst.task.records) {
                    inst.task.records.remove(inst);
                }
            }
            inst.task = task;
            synchronized (inst.task.records) {
                task.records.remove(inst);
            }
            // The clear runs while the record is out of the list, so TOP without keeping the
            // target marks the older instance of the component and everything above it. Example:
            // records [A, B, C] and a new B with TOP mark the old B and C; the new B is appended
            // and the marked ones are finished at the end.
            if (!(inst.pendingClearAction == StringDef.NONE)) {
                markCleared(task, inst.component, inst.pendingClearAction, false);
                inst.pendingClearAction = StringDef.NONE;
            }
            inst.init(task, process, activityToken);
            task.records.add(inst);
            // A new intent that arrived before the activity existed is delivered now that init has
            // attached the process; a failure is logged and the pending intent is cleared either
            // way.
            if (inst.pendingNewIntent != null) {
                StringRes pending = inst.pendingNewIntent;
                try {
                    inst.process.client.handleNewIntent(pending.callingPackage, inst.token, pending.intent);
                } catch (java.lang.Exception e) {
                    ArrayIndexOutOfBoundsException.error(e);
                }
                inst.pendingNewIntent = null;
            }
            finishMarkedActivities();
        }
    }

    /**
     * After pruning stale tasks and finishing marked records, moves the resumed record to the end
     * of its task's list so it counts as the newest one. Unknown tokens change nothing.
     */
    void onActivityResumed(int userId, IBinder token) {
        synchronized (this.tasks) {
            refreshTasks();
            finishMarkedActivities();
            RequiresPermission record = findRecordByToken(userId, token);
            if (!(record == null)) {
                synchronized (record.task.records) {
                    record.task.records.remove(record);
                    record.task.records.add(record);
                }
            }
        }
    }

    /**
     * Only marks the record; it leaves its task when onActivityDestroyed runs or
     * finishMarkedActivities finishes it. Unknown tokens are ignored.
     */
    void markFinishing(int userId, IBinder token) {
        synchronized (this.tasks) {
            RequiresPermission inst = findRecordByToken(userId, token);
            if (!(inst == null)) {
                inst.marked = true;
            }
        }
    }

    /**
     * Marks the record and removes it from its task and from componentIntents, returning it, or
     * null for an unknown token. A task left empty stays tracked until refreshTasks sees that the
     * system no longer reports it.
     */
    RequiresPermission onActivityDestroyed(int userId, IBinder token) {
        synchronized (this.tasks) {
            refreshTasks();
            RequiresPermission inst = findRecordByToken(userId, token);
            if (!(inst == null)) {
                if (debug) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    java.lang.Object[] prefix = new java.lang.Object[1];
                    decode((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1, new char[]{}, prefix);
                    java.lang.String prefixText = ((java.lang.String) prefix[0]).intern();
                    java.lang.String infoText = java.lang.String.valueOf(inst.info);
                    float minVolume = AudioTrack.getMinVolume();
                    java.lang.Object[] suffix = new java.lang.Object[1];
                    decode(new char[]{}, new char[]{},
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1036162616,
                            (char) TextUtils.indexOf("", "", 0), new char[]{}, suffix);
                    ArrayIndexOutOfBoundsException.info(prefixText + infoText
                            + ((java.lang.String) suffix[0]).intern() + inst.task.taskId);
                }
                inst.marked = true;
                synchronized (inst.task.records) {
                    inst.task.records.remove(inst);
                    this.componentIntents.remove(inst.component);
                }
            }
            return inst;
        }
    }

    /**
     * Removes every started record whose process has the dead process's pid or no process at all,
     * and drops a task as soon as its last record is gone; records not marked started are kept.
     */
    void onProcessDied(StyleableRes process) {
        synchronized (this.tasks) {
            refreshTasks();
            // Iterating from the highest index keeps the removal of an emptied task from shifting
            // tasks not yet visited.
            for (int index = this.tasks.size() - 1; index >= 0; index--) {
                SuppressLint value = this.tasks.valueAt(index);
                synchronized (value.records) {
                    Iterator<RequiresPermission> iterator = value.records.iterator();
                    while (iterator.hasNext()) {
                        RequiresPermission inst = iterator.next();
                        if (inst.started && (inst.process == null || inst.process.pid == process.pid)) {
                            iterator.remove();
                            if (value.records.isEmpty()) {
                                this.tasks.remove(value.taskId);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                java.lang.Object[] result = new java.lang.Object[1];
                                decode(-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        new char[]{}, result);
                                ArrayIndexOutOfBoundsException.info(((java.lang.String) result[0]).intern() + value);
                            }
                            this.componentIntents.remove(inst.component);
                        }
                    }
                }
            }
        }
    }

    /**
     * Package of the activity behind token for this user, or null when the token is unknown.
     */
    java.lang.String getPackageForToken(int userId, IBinder token) {
        synchronized (this.tasks) {
            RequiresPermission inst = findRecordByToken(userId, token);
            if (inst != null) {
                return inst.info.packageName;
            }
            return null;
        }
    }

    /**
     * Resolves who receives the result of the activity behind token: the record its resultTo token
     * names, or, if that token no longer resolves, the record stored when it was created. When the
     * activity carries the forward-result flag and that result record has a resultTo of its own
     * that still resolves, the lookup goes one hop further.
     */
    RequiresPermission findResultRecord(int userId, IBinder token) {
        int i = writeIndex + 47;
        readIndex = i % 128;
        RequiresPermission record = findRecordByToken(userId, token);
        if (i % 2 != 0) {
            int unused = 16 / 0;
        }
        if (record == null) {
            return null;
        }
        RequiresPermission resultRecord = findRecordByToken(userId, record.resultTo);
        if (resultRecord == null) {
            resultRecord = record.resultToAR;
            int i2 = readIndex + 93;
            writeIndex = i2 % 128;
        }
        if (resultRecord != null && resultRecord.resultTo != null && record.hasForwardResultFlag()) {
            RequiresPermission srcRecord = findRecordByToken(userId, resultRecord.resultTo);
            if (srcRecord != null) {
                return srcRecord;
            }
        }
        int i3 = writeIndex + 29;
        readIndex = i3 % 128;
        return resultRecord;
    }

    /**
     * Component of the record findResultRecord picks, the one that receives this activity's
     * result; null when there is none.
     */
    ComponentName getCallingActivity(int userId, IBinder token) {
        RequiresPermission record = findResultRecord(userId, token);
        ComponentName componentName = null;
        if (record != null) {
            int i = writeIndex + 27;
            readIndex = i % 128;
            componentName = record.component;
            if (i % 2 != 0) {
                ((java.lang.Object) null).hashCode();
            }
            int i2 = writeIndex + 97;
            readIndex = i2 % 128;
        }
        return componentName;
    }

    /**
     * Package of the same result record getCallingActivity uses, or null when there is none.
     */
    java.lang.String getCallingPackage(int userId, IBinder token) {
        int i = writeIndex + 107;
        readIndex = i % 128;
        RequiresPermission inst = findResultRecord(userId, token);
        java.lang.String packageName = inst != null ? inst.info.packageName : null;
        int i2 = readIndex + 117;
        writeIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int unused = 79 / 0;
        }
        return packageName;
    }

    /**
     * Converts the tracked task with this system id into an AppTaskInfo, or null when the id is
     * not tracked; no refresh is done first.
     */
    AppTaskInfo getTaskInfo(int taskId) {
        synchronized (this.tasks) {
            SuppressLint task = this.tasks.get(taskId);
            if (task != null) {
                return task.toAppTaskInfo();
            }
            return null;
        }
    }

    /**
     * Real component of the record for token, which is the targetActivity class for an alias, or
     * null.
     */
    ComponentName getComponentForToken(int userId, IBinder token) {
        synchronized (this.tasks) {
            RequiresPermission inst = findRecordByToken(userId, token);
            if (inst != null) {
                return inst.component;
            }
            return null;
        }
    }

    /**
     * Re-issues an intent that carries a saved record, read back through Nullable from what
     * buildStubIntent stored. Only records still pending in allRecords are accepted, otherwise an
     * error is logged and -1 returned. A record without a task is started from the host context;
     * otherwise the start comes from its result record when that is in the same task, else from
     * the task's top record, with the saved resultWho, request code and options.
     */
    int startActivityFromSource(Intent intent) {
        synchronized (this.tasks) {
            RequiresPermission source = (RequiresPermission) new Nullable(intent).token;
            if (!(source == null) && this.allRecords.contains(source)) {
                if (source.task == null) {
                    ObjectStreamField.getContext().startActivity(intent);
                    return 0;
                }
                RequiresPermission record = findRecordByToken(source.userId, source.resultTo);
                if (record == null || record.task != source.task) {
                    record = source.task.topRecord();
                }
                return startActivityFromProcess(record.process, record.token, intent, source.resultWho,
                        source.requestCode, source.options);
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            java.lang.Object[] result = new java.lang.Object[1];
            decode(new char[]{}, new char[]{},
                    266678221 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                    (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 7042), new char[]{}, result);
            ArrayIndexOutOfBoundsException.error(((java.lang.String) result[0]).intern(), new java.lang.Object[0]);
            return -1;
        }
    }

    /**
     * Asks the system for the single frontmost task and returns the top record of the matching
     * tracked task; null when nothing runs or that task is not tracked.
     */
    RequiresPermission topRecord() {
        synchronized (this.tasks) {
            List<ActivityManager.RunningTaskInfo> taskInfos = this.activityManager.getRunningTasks(1);
            ActivityManager.RunningTaskInfo taskInfo = null;
            if (taskInfos != null && taskInfos.size() > 0) {
                taskInfo = taskInfos.get(0);
            }
            if (taskInfo != null) {
                SuppressLint task = this.tasks.get(taskInfo.id);
                if (task != null) {
                    return task.topRecord();
                }
            }
            return null;
        }
    }

    /**
     * Returns the task at the highest index, which in a SparseArray is the highest task id, having
     * any record from packageName. The records list is not locked here; hasActivities calls it
     * under the tasks monitor.
     */
    private SuppressLint findTaskByPackageName(java.lang.String packageName) {
        SuppressLint found = null;
        if (this.tasks.size() > 0) {
            int i = writeIndex + 65;
            readIndex = i % 128;
            // Newest task first; the search ends at the first task holding the package.
            for (int taskIndex = this.tasks.size() - 1; taskIndex >= 0 && found == null; taskIndex--) {
                int i2 = readIndex + 67;
                writeIndex = i2 % 128;
                SuppressLint task = this.tasks.valueAt(taskIndex);
                for (int recordIndex = task.records.size() - 1; recordIndex >= 0; recordIndex--) {
                    int i3 = writeIndex + 79;
                    readIndex = i3 % 128;
                    boolean matches = packageName.equals(task.records.get(recordIndex).component.getPackageName());
                    if (i3 % 2 != 0) {
                        int unused = 39 / 0;
                    }
                    if (matches) {
                        found = task;
                        break;
                    }
                    int i4 = readIndex + 45;
                    writeIndex = i4 % 128;
                }
            }
        }
        return found;
    }

    /**
     * Scans tasks in ascending index order but breaks only out of the inner record loop, so the
     * result is the last task in index order holding a record from packageName. Example: the
     * package present in tasks 3 and 8 yields task 8.
     */
    private SuppressLint findTaskWithPackage(java.lang.String packageName) {
        int i = readIndex + 23;
        writeIndex = i % 128;
        SuppressLint found = null;
        int size = this.tasks.size();
        if (i % 2 == 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        if (size <= 0) {
            return found;
        }
        int i2 = writeIndex + 85;
        readIndex = i2 % 128;
        for (int taskIndex = 0; taskIndex < this.tasks.size(); taskIndex++) {
            SuppressLint task = this.tasks.valueAt(taskIndex);
            for (int recordIndex = task.records.size() - 1; recordIndex >= 0; recordIndex--) {
                if (packageName.equals(task.records.get(recordIndex).component.getPackageName())) {
                    found = task;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * True when the task findTaskByPackageName picks for packageName still has an unmarked record.
     * Refresh and lookup run under the tasks monitor; the marked check runs after it is released.
     */
    boolean hasActivities(java.lang.String packageName) {
        SuppressLint task;
        synchronized (this.tasks) {
            refreshTasks();
            task = findTaskByPackageName(packageName);
        }
        boolean active = false;
        if (task != null) {
            int i = readIndex + 113;
            writeIndex = i % 128;
            if (i % 2 == 0) {
                boolean allMarked = task.allMarked();
                int length = ((java.lang.Object[]) null).length;
                if (!allMarked) {
                    active = true;
                }
            } else if (!task.allMarked()) {
                active = true;
            }
        }
        int i2 = readIndex + 69;
        writeIndex = i2 % 128;
        return active;
    }

    /**
     * Returns false only for an intent whose component equals the one built from two names
     * produced by decode, and true otherwise, including for a null intent; moveTaskToFront skips
     * bringing the task forward when it gets false.
     */
    boolean onTransact(Intent intent) {
        int i = readIndex + 95;
        writeIndex = i % 128;
        if (intent != null) {
            java.lang.Object[] first = new java.lang.Object[1];
            decode(new char[]{}, new char[]{}, 323230096 + (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    (char) (android.os.Process.getGidForName("") + 4131), new char[]{}, first);
            java.lang.String packageName = ((java.lang.String) first[0]).intern();
            java.lang.Object[] second = new java.lang.Object[1];
            decode(new char[]{}, new char[]{}, TextUtils.indexOf("", '0', 0) - 1003318638,
                    (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8753), new char[]{}, second);
            java.lang.String className = ((java.lang.String) second[0]).intern();
            if (new ComponentName(packageName, className).equals(intent.getComponent())) {
                int i2 = readIndex + 111;
                writeIndex = i2 % 128;
                return false;
            }
        }
        int i3 = readIndex + 87;
        writeIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return true;
        }
        int length = ((java.lang.Object[]) null).length;
        return true;
    }

    /**
     * Brings a tracked task forward, choosing the route from an int read by reflection out of the
     * task's RunningTaskInfo through a Configuration field and a nested object, with field names
     * produced by decode. Value 2 takes the AppTask or relaunch routes, other values
     * ActivityManager.moveTaskToFront. Returns true after the direct move on Android 10 and later,
     * an AppTask move or a relaunch; a veto by onTransact, the final fallback move and any
     * exception, which is logged, give false.
     */
    boolean moveTaskToFront(SuppressLint task, ActivityInfo info, Intent intent) {
        int i = writeIndex + 95;
        readIndex = i % 128;
        if (i % 2 != 0) {
            ((java.lang.Object) null).hashCode();
        }
        if (task != null) {
            try {
                ActivityManager.RunningTaskInfo taskInfo = getRunningTaskInfo(task.taskId);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                java.lang.Object[] first = new java.lang.Object[1];
                decode(new char[]{}, new char[]{},
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 265187623,
                        (char) (View.MeasureSpec.getSize(0) + 27100), new char[]{}, first);
                Configuration configuration = (Configuration) IllegalAccessError.getObjectField(taskInfo,
                        ((java.lang.String) first[0]).intern());
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                java.lang.Object[] second = new java.lang.Object[1];
                decode(new char[]{}, new char[]{},
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2068985465,
                        (char) (TextUtils.getOffsetBefore("", 0) + 24530), new char[]{}, second);
                java.lang.Object nested = IllegalAccessError.getObjectField(configuration,
                        ((java.lang.String) second[0]).intern());
                java.lang.Object[] third = new java.lang.Object[1];
                decode(new char[]{}, new char[]{}, Drawable.resolveOpacity(0, 0),
                        (char) (34283 - Color.argb(0, 0, 0, 0)), new char[]{}, third);
                int mode = IllegalAccessError.getIntField(nested, ((java.lang.String) third[0]).intern());
                // On Android 10 and later a value other than 2 uses a direct moveTaskToFront,
                // unless onTransact rejects the intent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (mode != 2) {
                        if (!onTransact(intent)) {
                            return false;
                        }
                        this.activityManager.moveTaskToFront(task.taskId, 0);
                        return true;
                    }
                    // For value 2 the host package's AppTasks are searched for this task id. A
                    // null intent, or an action equal to a name produced by decode, just moves the
                    // AppTask forward; any other intent first sends the task's root record to the
                    // back and then moves the task to front. With no matching AppTask the relaunch
                    // route below is tried.
                    Iterator<ActivityManager.AppTask> iterator = PrintWriter.get()
                            .getAppTasks(ObjectOutputStream.hostPackageName(info.packageName)).iterator();
                    while (iterator.hasNext()) {
                        int i1 = writeIndex + 111;
                        readIndex = i1 % 128;
                        ActivityManager.AppTask appTask = iterator.next();
                        if (appTask.getTaskInfo().taskId != task.taskId) {
                            continue;
                        }
                        if (intent == null) {
                            appTask.moveToFront();
                            return true;
                        }
                        java.lang.String action = intent.getAction();
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        java.lang.Object[] result = new java.lang.Object[1];
                        decode(new char[]{}, new char[]{}, 1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 33068),
                                new char[]{}, result);
                        if (Objects.equals(action, ((java.lang.String) result[0]).intern())) {
                            appTask.moveToFront();
                            return true;
                        }
                        int i3 = writeIndex + 91;
                        readIndex = i3 % 128;
                        PrintWriter.get().moveActivityTaskToBack(task.records.get(0).token, false);
                        if (i3 % 2 != 0) {
                            this.activityManager.moveTaskToFront(task.taskId, 1);
                        } else {
                            this.activityManager.moveTaskToFront(task.taskId, 0);
                        }
                        return true;
                    }
                }
                ComponentName component = new ComponentName(info.packageName, info.name);
                // With value 2 and a saved stub intent the task is brought forward by launching
                // again with NEW_TASK and REORDER_TO_FRONT. When FilterReader reports no other
                // referrer for the package, the Intent stored in the saved extras under a name
                // produced by decode is used, retargeted to the stub component; otherwise the
                // saved stub intent is cloned.
                Intent savedIntent = this.componentIntents.get(component);
                if (savedIntent != null && mode == 2) {
                    Intent launchIntent;
                    if (!FilterReader.getInstance().hasOtherReferrer(info.packageName)) {
                        Bundle extras = savedIntent.getExtras();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        java.lang.Object[] result = new java.lang.Object[1];
                        decode(new char[]{}, new char[]{},
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1,
                                (char) (27809 - Color.green(0)), new char[]{}, result);
                        launchIntent = (Intent) extras.getParcelable(((java.lang.String) result[0]).intern());
                        launchIntent.setComponent(savedIntent.getComponent());
                    } else {
                        launchIntent = (Intent) savedIntent.clone();
                    }
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    ObjectStreamField.getContext().startActivity(launchIntent);
                    return true;
                }
                // Fallback for all remaining cases, including Android versions below 10; this
                // route ends with false.
                this.activityManager.moveTaskToFront(task.taskId, 0);
            } catch (java.lang.Exception e) {
                ArrayIndexOutOfBoundsException.warn(e);
            }
        }
        int i1 = writeIndex + 43;
        readIndex = i1 % 128;
        return false;
    }

    /**
     * Refreshes tracked tasks, takes the task findTaskByPackageName picks and brings it forward
     * with the info of its newest record and no intent, so the null-intent routes of
     * moveTaskToFront apply. The chosen task, or null, is logged, and any exception is only
     * logged.
     */
    void moveTaskToFront(java.lang.String packageName) {
        int i = readIndex + 37;
        writeIndex = i % 128;
        try {
            refreshTasks();
            SuppressLint task = findTaskByPackageName(packageName);
            if (task != null && !task.records.isEmpty()) {
                RequiresPermission mostRecentRecord = task.records.get(task.records.size() - 1);
                if (!(mostRecentRecord == null)) {
                    int i2 = writeIndex + 79;
                    readIndex = i2 % 128;
                    moveTaskToFront(task, mostRecentRecord.info, null);
                }
            }
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            float length = PointF.length(0.0F, 0.0F);
            java.lang.Object[] result = new java.lang.Object[1];
            decode(new char[]{}, new char[]{},
                    packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                    (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 37486), new char[]{}, result);
            ArrayIndexOutOfBoundsException.info(((java.lang.String) result[0]).intern() + task);
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
        int i2 = readIndex + 105;
        writeIndex = i2 % 128;
    }

    /** Decodes an obfuscated string into out[0]. */
    private static void decode(char[] key, char[] data, int offset, char seed, char[] state, java.lang.Object[] out) {
        java.lang.String result;
        // SQLiteDatabase.index and SQLiteDatabase.key are shared static fields written inside the
        // loop, so the whole mix runs under SQLiteDatabase.lock. state and key are cloned first so
        // the caller's arrays stay unchanged, and each output char is the data char XORed with the
        // new state word and with the keyLong, keyInt and keyChar fields set by initKeys.
        synchronized (SQLiteDatabase.lock) {
            char[] mixState = (char[]) state.clone();
            char[] mixKey = (char[]) key.clone();
            mixState[0] = (char) (seed ^ mixState[0]);
            mixKey[2] += (char) offset;
            int length = data.length;
            char[] chars = new char[length];
            SQLiteDatabase.index = 0;
            while (SQLiteDatabase.index < length) {
                int i1 = (SQLiteDatabase.index + 2) % 4;
                int i2 = (SQLiteDatabase.index + 3) % 4;
                SQLiteDatabase.key = (char) ((mixState[SQLiteDatabase.index % 4] * 32718 + mixKey[i1]) % 65535);
                mixKey[i2] = (char) ((mixState[i2] * 32718 + mixKey[i1]) / 65535);
                mixState[i2] = SQLiteDatabase.key;
                int index = SQLiteDatabase.index;
                char c = data[SQLiteDatabase.index];
                chars[index] = (char) (int) (mixState[i2] ^ c ^ keyLong ^ keyInt ^ keyChar);
                SQLiteDatabase.index++;
            }
            result = new java.lang.String(chars);
        }
        out[0] = result;
    }

    /** Decodes an obfuscated string into out[0]. */
    private static void decode(int offset, char[] data, java.lang.Object[] out) {
        java.lang.String result;
        // Bitmap.decodeHeader yields a buffer whose first four chars act as a repeating key; each
        // later char at position p is XORed with the key char at p % 4 and with (p - 4) *
        // roundKey, and the four key chars are left out of the returned string. Bitmap's index
        // fields are shared statics, hence the lock.
        synchronized (Bitmap.lock) {
            char[] chars = Bitmap.decodeHeader(roundKey, data, offset);
            Bitmap.index = 4;
            while (Bitmap.index < chars.length) {
                Bitmap.dataIndex = Bitmap.index - 4;
                chars[Bitmap.index] = (char) (int) (chars[Bitmap.index] ^ chars[Bitmap.index % 4]
                        ^ Bitmap.dataIndex * roundKey);
                Bitmap.index++;
            }
            result = new java.lang.String(chars, 4, chars.length - 4);
        }
        out[0] = result;
    }

    /**
     * Sets the static keys both decode routines read; the static initializer calls it before any
     * decode can run.
     */
    static void initKeys() {
        keyLong = 0L;
        keyChar = '\0';
        keyInt = 1991449039;
        roundKey = 5881526383760845396L;
    }
}
