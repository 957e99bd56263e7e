/*
 * Acts as the server-side binder object for an app process: it builds a named registry of service
 * binders, answers lookups and liveness or pid queries, and can stop and kill the same app's
 * helper processes. The constructor registers a fixed set of singleton binders, then the extra
 * services listed by Typeface.getInstance(), creating those by reflection and caching them in
 * binders by class name. Every registration goes through registerService(String, IBinder), which
 * hands the binder to ArrayRes and logs it. Each literal name is rebuilt at run time by
 * decodePairs or decodeRounds, which read the static key fields that initKeys sets in the static
 * initializer.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Binder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.proxy.ComponentProxyStubs;
import com.calvitia.sdk.server.virtualservice.job.VirtualJobSchedulerService;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Extends the generated IServerInterface stub, so these methods are reached by binder calls from
 * other processes as well as locally.
 */
class TypeEvaluator extends IServerInterface.Stub {
    /**
     * keyA to keyD are the four round constants that decodeRounds mixes into every round; they are
     * set only by initKeys.
     */
    public static char keyA;
    public static char keyC;
    public static char keyD;
    /**
     * Row width of the lookup grid in decodePairs: a char code c sits at row c / modulus and
     * column c % modulus of table.
     */
    public static char modulus;
    public static char keyB;
    public static char[] table;
    // service implementations already created, keyed by class name
    private static final java.util.Map<java.lang.String, android.os.IBinder> binders;
    /**
     * Captured when the instance is built, so getPid reports the process that created this server,
     * not the caller of a binder transaction.
     */
    private final int pid = android.os.Process.myPid();

    static {
        // initKeys must run before binders is assigned and before any instance exists, since the
        // constructor decodes names right away.
        initKeys();
        binders = new ConcurrentHashMap<>();
    }

    @Override
    public boolean isAlive() {
        return true;
    }

    public TypeEvaluator() {
        // Start time for the elapsed-millis figure in the summary log at the end of the
        // constructor.
        long startTime = SystemClock.uptimeMillis();
        java.lang.String serviceName;

        // Each comparison chain turns a platform value into -1, 0 or 1 by its sign, and that
        // result offsets the shift or length passed to the decoder.
        float zeroLength = PointF.length(0.0F, 0.0F);
        serviceName = decodePairs((byte) (8 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1)),
                6 - android.os.Process.getGidForName(""), new char[]{});
        // intern() lets every use of the same decoded name share one String instance.
        registerService(serviceName.intern(), FragmentHostCallback.getDefault());

        serviceName = decodePairs((byte) (TextUtils.getCapsMode("", 0, 0) + 71),
                8 - android.view.View.MeasureSpec.getSize(0), new char[]{});
        registerService(serviceName.intern(), SuppressAutoDoc.getDefault());

        serviceName = decodeRounds(7 - android.view.View.MeasureSpec.getMode(0), new char[]{});
        registerService(serviceName.intern(), HalfFloat.getDefault());

        long uptime = SystemClock.uptimeMillis();
        serviceName = decodePairs((byte) (35 - android.view.View.resolveSizeAndState(0, 0, 0)),
                8 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), new char[]{});
        registerService(serviceName.intern(), Widget.getDefault());

        serviceName = decodePairs((byte) (13 - (ViewConfiguration.getScrollBarSize() >> 8)),
                3 - android.view.KeyEvent.normalizeMetaState(0), new char[]{});
        registerService(serviceName.intern(), VirtualJobSchedulerService.getDefault());

        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        serviceName = decodePairs((byte) (14 - android.view.View.MeasureSpec.makeMeasureSpec(0, 0)),
                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11, new char[]{});
        registerService(serviceName.intern(), AppOpsManager.getDefault());

        serviceName = decodeRounds(TextUtils.indexOf("", '0') + 9, new char[]{});
        registerService(serviceName.intern(), MediaRouteButton.getDefault());

        serviceName = decodePairs((byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 75),
                8 - Color.argb(0, 0, 0, 0), new char[]{});
        registerService(serviceName.intern(), ListActivity.getDefault());

        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        serviceName = decodePairs((byte) (71 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                9 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), new char[]{});
        registerService(serviceName.intern(), ActivityManagerInternal.getDefault());

        long threadTime = SystemClock.currentThreadTimeMillis();
        serviceName = decodeRounds((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 9, new char[]{});
        registerService(serviceName.intern(), ApplicationThreadConstants.getDefault());

        serviceName = decodeRounds(android.view.View.MeasureSpec.getSize(0) + 6, new char[]{});
        registerService(serviceName.intern(), CallbackExecutor.getDefault());

        serviceName = decodeRounds(android.view.View.MeasureSpec.getSize(0) + 6, new char[]{});
        registerService(serviceName.intern(), CallSuper.getDefault());

        serviceName = decodeRounds(9 - Color.red(0), new char[]{});
        registerService(serviceName.intern(), VirtualReceiverManager.getDefault());

        // Runs after the fixed services, so the extra services are added to a registry that
        // already holds them.
        registerAll();

        java.lang.String className = decodeRounds(56 - android.view.View.combineMeasuredStates(0, 0), new char[]{}).intern();
        int pid = android.os.Process.myPid();
        java.lang.String pidStr = decodeRounds((byte) android.view.KeyEvent.getModifierMetaStateMask() + 19, new char[]{}).intern();
        // Read after all registrations, so the logged count covers both the fixed and the extra
        // services.
        int size = ArrayRes.services().size();
        java.lang.String sizeStr = decodeRounds((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 9, new char[]{}).intern();
        long time = SystemClock.uptimeMillis() - startTime;
        // The summary line joins decoded labels with the pid, the registry size and the
        // constructor's run time in milliseconds.
        java.lang.String result = className + pid + pidStr + size + sizeStr + time
                + decodePairs((byte) (-16777191 - Color.rgb(0, 0, 0)),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 2, new char[]{'\u0015', '\u0010'}).intern();
        ArrayIndexOutOfBoundsException.info(result);
    }

    /**
     * Stores the binder under serviceName through ArrayRes.addService, then logs the name and the
     * binder; a null binder is passed on as is.
     */
    public void registerService(java.lang.String serviceName, android.os.IBinder binder) {
        ArrayRes.addService(serviceName, binder);
        byte prefixShift = (byte) ((byte) android.view.KeyEvent.getModifierMetaStateMask() + 29);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        java.lang.String result = decodePairs(prefixShift,
                18 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), new char[]{}).intern();
        result = result + serviceName + decodePairs((byte) (android.view.View.resolveSizeAndState(0, 0, 0) + 2),
                5 - (ViewConfiguration.getScrollDefaultDelay() >> 16), new char[]{}).intern() + binder;
        ArrayIndexOutOfBoundsException.info(result);
    }

    /**
     * Processes each extra-service entry, which maps a service name (key) to a class name (value).
     * A failure on one entry is logged and the loop moves on to the next, so one bad class does
     * not stop the rest from registering.
     */
    private void registerAll() {
        java.util.Map<java.lang.String, java.lang.String> partMap = Typeface.getInstance().getExtraServices();
        for (java.util.Map.Entry<java.lang.String, java.lang.String> entry : partMap.entrySet()) {
            try {
                java.lang.String className = entry.getValue();
                // Reuse a binder already made for this class, so two service names that point at
                // the same class share one instance.
                android.os.IBinder binder = binders.get(className);
                if (binder == null) {
                    java.lang.Class<?> cls = java.lang.Class.forName(className);
                    try {
                        // Looks for a public static method with no parameters; invoke(null) works
                        // only because the method is static.
                        java.lang.reflect.Method method = cls.getMethod(decodePairs(
                                (byte) (72 - android.view.View.resolveSizeAndState(0, 0, 0)),
                                10 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), new char[]{}).intern());
                        binder = (android.os.IBinder) method.invoke(null);
                    } catch (java.lang.Exception unused) {
                        // no static factory: fall back to the public no-arg constructor
                        java.lang.reflect.Constructor<?> declaredConstructor = cls.getConstructor();
                        declaredConstructor.setAccessible(true);
                        binder = (android.os.IBinder) declaredConstructor.newInstance();
                    }
                    // Only non-null results are cached, so a factory that returns null is called
                    // again on the next lookup.
                    if (binder != null) {
                        binders.put(className, binder);
                    }
                }
                // Registers even when binder is null, so the name appears in the registry without
                // a usable binder.
                registerService(entry.getKey(), binder);
            } catch (java.lang.Exception e) {
                ArrayIndexOutOfBoundsException.error(decodePairs(
                        (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 105),
                        25 - (android.os.Process.myTid() >> 22), new char[]{}).intern()
                        + entry.getKey()
                        + decodePairs((byte) (117 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), new char[]{'\u363c'}).intern(), e);
            }
        }
    }

    @Override
    @java.lang.Deprecated
    public void registerService(java.lang.String serviceName, java.lang.String className) {
        try {
            android.os.IBinder binder = binders.get(className);
            if (binder == null) {
                java.lang.Class<?> cls = java.lang.Class.forName(className);
                try {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    java.lang.reflect.Method method = cls.getMethod(decodePairs(
                            (byte) (72 - TextUtils.getOffsetAfter("", 0)),
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9, new char[]{}).intern());
                    binder = (android.os.IBinder) method.invoke(null);
                } catch (java.lang.Exception unused) {
                    // no static factory: fall back to the public no-arg constructor
                    java.lang.reflect.Constructor<?> declaredConstructor = cls.getConstructor();
                    declaredConstructor.setAccessible(true);
                    binder = (android.os.IBinder) declaredConstructor.newInstance();
                }
                if (binder != null) {
                    binders.put(className, binder);
                }
            }
            registerService(serviceName, binder);
        } catch (java.lang.Exception e) {
            java.lang.String prefix = decodePairs((byte) (Color.alpha(0) + 28),
                    17 - android.view.MotionEvent.axisFromString(""), new char[]{}).intern();
            float minVolume = AudioTrack.getMinVolume();
            ArrayIndexOutOfBoundsException.error(prefix + serviceName
                    + decodePairs((byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 117),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1, new char[]{'\u363c'}).intern(), e);
        }
    }

    @Override
    public int getPid() {
        return this.pid;
    }

    @Override
    public void addBinderEventCallback(StreamTokenizer streamTokenizer) throws RemoteException {
        // Binder.getCallingPid identifies the remote process during this transaction, so the
        // callback is filed under the caller's pid and not this process's pid.
        PropertyValuesHolder.register(Binder.getCallingPid(), streamTokenizer);
    }

    @Override
    public android.os.IBinder getServiceBinder(java.lang.String serviceName) {
        // Plain lookup in the ArrayRes registry that the constructor and registerService fill.
        return ArrayRes.getService(serviceName);
    }

    /**
     * Returns the slot number found in a process name, or -1 when the name is null, lacks the
     * marker, or its suffix makes slotIndex throw NumberFormatException.
     */
    private int extractIndex(java.lang.String processName) {
        if (processName != null) {
            java.lang.String marker = decodePairs((byte) (16 - Color.red(0)),
                    6 - (ViewConfiguration.getTouchSlop() >> 8), new char[]{}).intern();
            if (processName.contains(marker)) {
                try {
                    final java.lang.String replaceKey = decodePairs((byte) (TextUtils.indexOf("", "", 0, 0) + 16),
                            5 - TextUtils.lastIndexOf("", '0'), new char[]{}).intern();
                    // Takes the text six characters past the start of the key and lets
                    // ComponentProxyStubs.slotIndex turn it into an index.
                    return ComponentProxyStubs.slotIndex(processName.substring(processName.indexOf(replaceKey) + 6));
                } catch (java.lang.NumberFormatException e) {
                    // suffix is not a number
                }
            }
        }
        return -1;
    }

    /**
     * Returns the part of the process name before the key, or an empty string for a null name or
     * one without the marker; killAllAppProcess uses it as the package for the stop intent.
     */
    private java.lang.String extractName(java.lang.String processName) {
        if (processName == null) {
            return "";
        }
        java.lang.String marker = decodePairs((byte) (16 - TextUtils.indexOf("", "", 0, 0)),
                TextUtils.indexOf("", "", 0, 0) + 6, new char[]{}).intern();
        if (processName.contains(marker)) {
            try {
                final java.lang.String replaceKey = decodePairs((byte) (TextUtils.getOffsetBefore("", 0) + 16),
                        5 - TextUtils.indexOf("", '0', 0, 0), new char[]{}).intern();
                return processName.substring(0, processName.indexOf(replaceKey));
            } catch (java.lang.NumberFormatException e) {
                return "";
            }
        }
        return "";
    }

    static void initKeys() {
        table = new char[]{};
        modulus = 6;
        keyA = 8480;
        keyB = 5042;
        keyC = 24337;
        keyD = 26713;
    }

    /**
     * Rebuilds a string of length chars from data. Equal pairs and a lone last char have shift
     * subtracted. Other pairs are located in a grid of width modulus over table: a pair in the
     * same column moves up one row, a pair in the same row moves left one column, and any other
     * pair swaps columns. The whole lock is held because the loop state lives in Mode's static
     * fields, which concurrent calls would otherwise overwrite.
     */
    private static java.lang.String decodePairs(byte shift, int length, char[] data) {
        synchronized (Mode.LOCK) {
            char[] chars = table;
            char mod = modulus;
            char[] out = new char[length];
            int pairEnd;
            // an odd trailing char is only shifted
            if (length % 2 != 0) {
                // With an odd length the last index is excluded from pairing, so the loop below
                // never reads past data.
                pairEnd = length - 1;
                out[pairEnd] = (char) (data[pairEnd] - shift);
            } else {
                pairEnd = length;
            }
            if (pairEnd > 1) {
                Mode.index = 0;
                while (Mode.index < pairEnd) {
                    Mode.first = data[Mode.index];
                    Mode.second = data[Mode.index + 1];
                    if (Mode.first == Mode.second) {
                        out[Mode.index] = (char) (Mode.first - shift);
                        out[Mode.index + 1] = (char) (Mode.second - shift);
                    } else {
                        Mode.firstRow = Mode.first / mod;
                        Mode.firstColumn = Mode.first % mod;
                        Mode.secondRow = Mode.second / mod;
                        Mode.secondColumn = Mode.second % mod;
                        if (Mode.firstColumn == Mode.secondColumn) {
                            // Adding mod - 1 before % wraps row 0 to the last row instead of going
                            // negative; with modulus 6, char 14 (row 2, column 2) and char 20 (row
                            // 3, column 2) become rows 1 and 2, so table[8] and table[14] are
                            // read.
                            Mode.firstRow = (Mode.firstRow + mod - 1) % mod;
                            Mode.secondRow = (Mode.secondRow + mod - 1) % mod;
                            int first = (Mode.firstRow * mod) + Mode.firstColumn;
                            int second = (Mode.secondRow * mod) + Mode.secondColumn;
                            out[Mode.index] = chars[first];
                            out[Mode.index + 1] = chars[second];
                        } else if (Mode.firstRow == Mode.secondRow) {
                            Mode.firstColumn = (Mode.firstColumn + mod - 1) % mod;
                            Mode.secondColumn = (Mode.secondColumn + mod - 1) % mod;
                            int first = (Mode.firstRow * mod) + Mode.firstColumn;
                            int second = (Mode.secondRow * mod) + Mode.secondColumn;
                            out[Mode.index] = chars[first];
                            out[Mode.index + 1] = chars[second];
                        } else {
                            // Each char keeps its own row and takes the other char's column, the
                            // opposite corners of their rectangle.
                            int first = (Mode.firstRow * mod) + Mode.secondColumn;
                            int second = (Mode.secondRow * mod) + Mode.firstColumn;
                            out[Mode.index] = chars[first];
                            out[Mode.index + 1] = chars[second];
                        }
                    }
                    Mode.index += 2;
                }
            }
            // Applied to every position, including equal pairs and the odd tail, after all pair
            // handling.
            for (int i = 0; i < length; i++) {
                out[i] ^= 0x359a;
            }
            return new java.lang.String(out);
        }
    }

    /**
     * Decodes data two chars at a time with 16 reverse rounds per block, then returns only the
     * first length chars, which drops padding. data must have even length and at least length
     * chars. The lock guards Matrix.index, which is static.
     */
    private static java.lang.String decodeRounds(int length, char[] data) {
        synchronized (Matrix.LOCK) {
            char[] out = new char[data.length];
            Matrix.index = 0;
            char[] block = new char[2];
            while (Matrix.index < data.length) {
                block[0] = data[Matrix.index];
                block[1] = data[Matrix.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // + binds tighter than ^, so this is (b0 + sum) ^ ((b0 << 4) + keyB) ^ ((b0
                    // >>> 5) + keyC). The compound -= narrows the result back to char, so it wraps
                    // modulo 65536.
                    block[1] -= block[0] + sum ^ (block[0] << 4) + keyB ^ (block[0] >>> 5) + keyC;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + keyD ^ (block[1] >>> 5) + keyA;
                    // sum stays an int: 58224 in round 0, 17721 in round 1, and so on down by
                    // 40503 each round.
                    sum -= 40503;
                }
                out[Matrix.index] = block[0];
                out[Matrix.index + 1] = block[1];
                Matrix.index += 2;
            }
            return new java.lang.String(out, 0, length);
        }
    }

    /**
     * Finds running processes that share this app's uid and whose name contains the marker, tries
     * to stop the service that extractIndex and extractName derive from each one, and then kills
     * it. Any failure while listing processes is logged and ends the whole pass.
     */
    public void killAllAppProcess() {
        try {
            int uid = ObjectStreamField.getContext().getApplicationInfo().uid;
            android.content.Context context = ObjectStreamField.getContext();
            java.lang.String activityService = decodePairs((byte) (71 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                    android.view.View.resolveSize(0, 0) + 8, new char[]{}).intern();
            java.util.Iterator<android.app.ActivityManager.RunningAppProcessInfo> iterator =
                    ((android.app.ActivityManager) context.getSystemService(activityService))
                            .getRunningAppProcesses().iterator();
            while (iterator.hasNext()) {
                android.app.ActivityManager.RunningAppProcessInfo info = iterator.next();
                // Processes with another uid are skipped.
                if (info.uid != uid) {
                    continue;
                }
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                java.lang.String marker = decodePairs(
                        (byte) (16 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                        Color.blue(0) + 6, new char[]{}).intern();
                if (info.processName.contains(marker)) {
                    ArrayIndexOutOfBoundsException.error(decodeRounds(TextUtils.indexOf("", "", 0) + 13, new char[]{}).intern()
                            + info.processName);
                    try {
                        android.content.Intent intent = new android.content.Intent();
                        // An index of -1 from extractIndex still goes to serviceStub; whatever
                        // that throws is caught below, and the process is killed anyway.
                        java.lang.String serviceName = ComponentProxyStubs.serviceStub(extractIndex(info.processName));
                        intent.setClassName(extractName(info.processName), serviceName);
                        ObjectStreamField.getContext().stopService(intent);
                    } catch (java.lang.Exception e) {
                        ArrayIndexOutOfBoundsException.warn(e);
                    }
                    // Runs whether or not stopService succeeded, because it sits outside the inner
                    // try.
                    android.os.Process.killProcess(info.pid);
                }
            }
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.error(e);
        }
    }

}
