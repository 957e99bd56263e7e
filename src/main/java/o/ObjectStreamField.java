package o;

import android.app.ActivityManager;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.Class;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.String;
import java.lang.System;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class ObjectStreamField {
    public static final String MAIN_PROCESS_TAG = "main";
    // Process name suffix of the server process
    public static final String SERVER_SUFFIX = ":server";
    // Offset subtracted from every character when decoding strings
    public static int decodeOffset = 63;
    private static int sCounterA = 1;
    private static int sCounterB = 0;
    private ConditionVariable initLock;
    private int pid;
    private OutputStreamWriter processType;
    private boolean initialized;
    private String packageName;
    private Context context;
    private boolean debuggable;
    private String processName;
    private int uid;
    private ActivityThread mainThread;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ObjectStreamField() {
    }

    static class Holder {
        private Holder() {
        }

        private static final ObjectStreamField INSTANCE = new ObjectStreamField();
    }

    public static int targetSdkVersion() {
        sCounterB = (sCounterA + 15) % 128;
        int targetSdkVersion = getContext().getApplicationInfo().targetSdkVersion;
        sCounterA = (sCounterB + 7) % 128;
        if (sCounterA % 2 == 0) {
            ((Object) null).hashCode();
        }
        return targetSdkVersion;
    }

    public static Context getContext() {
        sCounterA = (sCounterB + 71) % 128;
        Context context = Holder.INSTANCE.context;
        if (context == null) {
            throw new IllegalArgumentException(Process.myPid() + " applicationContext is null.");
        }
        sCounterA = (sCounterB + 11) % 128;
        if (sCounterA % 2 == 0) {
            ((Object) null).hashCode();
        }
        return context;
    }

    public static String getProcessName() {
        sCounterB = (sCounterA + 87) % 128;
        String str = Holder.INSTANCE.processName;
        sCounterB = (sCounterA + 9) % 128;
        return str;
    }

    public static String getPackageName() {
        sCounterA = (sCounterB + 5) % 128;
        String str = Holder.INSTANCE.packageName;
        sCounterA = (sCounterB + 61) % 128;
        return str;
    }

    public static int getPid() {
        sCounterB = (sCounterA + 99) % 128;
        int i = Holder.INSTANCE.pid;
        sCounterA = (sCounterB + 7) % 128;
        if ((sCounterA % 2 == 0 ? '0' : '/') != '0') {
            return i;
        }
        int i2 = 88 / 0;
        return i;
    }

    public static int getUid() {
        sCounterA = (sCounterB + 55) % 128;
        int i = Holder.INSTANCE.uid;
        if (sCounterA % 2 == 0) {
            ((Object) null).hashCode();
        }
        sCounterA = (sCounterB + 53) % 128;
        if ((sCounterA % 2 == 0 ? '1' : 'N') == '1') {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return i;
    }

    public static ActivityThread getMainThread() {
        sCounterA = (sCounterB + 91) % 128;
        ActivityThread activityThread = Holder.INSTANCE.mainThread;
        sCounterB = (sCounterA + 99) % 128;
        if (sCounterB % 2 != 0) {
            ((Object) null).hashCode();
        }
        return activityThread;
    }

    public static Handler getMainHandler() {
        sCounterB = (sCounterA + 87) % 128;
        Handler handler = Holder.INSTANCE.mainHandler;
        if ((sCounterB % 2 != 0 ? '.' : 'P') != 'P') {
            ((Object) null).hashCode();
        }
        return handler;
    }

    public static boolean isDebuggable() {
        boolean z;
        sCounterB = (sCounterA + 67) % 128;
        if (!(sCounterB % 2 != 0)) {
            z = Holder.INSTANCE.debuggable;
        } else {
            z = Holder.INSTANCE.debuggable;
            int i = 98 / 0;
        }
        return z;
    }

    public static OutputStreamWriter getProcessType() {
        sCounterB = (sCounterA + 13) % 128;
        OutputStreamWriter outputStreamWriter = Holder.INSTANCE.processType;
        if ((sCounterB % 2 != 0 ? ']' : '7') == ']') {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return outputStreamWriter;
    }

    public static boolean isMainProcess() {
        boolean z = !(OutputStreamWriter.MAIN != Holder.INSTANCE.processType);
        if (z) {
            sCounterA = (sCounterB + 5) % 128;
        }
        sCounterA = (sCounterB + 65) % 128;
        // sCounterA is always odd here (odd steps from sCounterB, which stays even), so this test
        // must pass on odd values; written the other way round it never returned.
        if ((sCounterA % 2 != 0 ? 'V' : ',') == 'V') {
            return z;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return z;
    }

    public static boolean isServerProcess() {
        sCounterA = (sCounterB + 51) % 128;
        boolean z = (OutputStreamWriter.SERVER == Holder.INSTANCE.processType ? 'W' : (char) 6) == 'W';
        if (!z) {
            sCounterA = (sCounterB + 67) % 128;
        }
        sCounterA = (sCounterB + 57) % 128;
        return z;
    }

    public static boolean isAppProcess() {
        boolean z = OutputStreamWriter.APP == Holder.INSTANCE.processType;
        if (z) {
            sCounterB = (sCounterA + 7) % 128;
            sCounterA = (sCounterB + 35) % 128;
        }
        return z;
    }

    public static boolean isUndefinedProcess() {
        sCounterB = (sCounterA + 91) % 128;
        boolean z = OutputStreamWriter.UNDEFINED == Holder.INSTANCE.processType;
        if (z) {
            sCounterA = (sCounterB + 27) % 128;
        }
        sCounterB = (sCounterA + 91) % 128;
        return z;
    }

    public static boolean isInitialized() {
        boolean z;
        sCounterA = (sCounterB + 31) % 128;
        if (!(sCounterA % 2 != 0)) {
            z = Holder.INSTANCE.initialized;
            ((Object) null).hashCode();
        } else {
            z = Holder.INSTANCE.initialized;
        }
        sCounterA = (sCounterB + 9) % 128;
        return z;
    }

    // Waits for initialization to finish; returns at once on the main thread
    public void waitForInit() {
        sCounterA = (sCounterB + 125) % 128;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return;
        }
        if ((this.initLock != null ? (char) 7 : 'J') == 7) {
            this.initLock.block();
        }
        sCounterB = (sCounterA + 45) % 128;
    }

    public static void init(Context context) {
        try {
            if (Holder.INSTANCE.initialized) {
                return;
            }
            Holder.INSTANCE.initLock = new ConditionVariable();
            Holder.INSTANCE.context = context;
            Holder.INSTANCE.pid = Process.myPid();
            Holder.INSTANCE.uid = Process.myUid();
            Holder.INSTANCE.packageName = context.getPackageName();
            String resolveProcessName = resolveProcessName(context);
            if (resolveProcessName == null) {
                sCounterB = (sCounterA + 69) % 128;
                resolveProcessName = "";
            }
            Holder.INSTANCE.processName = resolveProcessName;
            // Classify the process by the suffix after the package name. A run where everything
            // stays in one process (android:process not honoured, e.g. Robolectric) is MAIN; the
            // server then starts in it too, when its provider is first reached (Callback,
            // ServerProvider).
            String replace = resolveProcessName.replace(Holder.INSTANCE.packageName, "");
            if (Holder.INSTANCE.packageName.equals(resolveProcessName)) {
                Holder.INSTANCE.processType = OutputStreamWriter.MAIN;
            } else if (":server".equals(replace)) {
                sCounterB = (sCounterA + 43) % 128;
                Holder.INSTANCE.processType = OutputStreamWriter.SERVER;
                if (sCounterB % 2 != 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
            } else if (Pattern.matches(":vlapp[A-Fa-f0-9]+$", replace)) {
                Holder.INSTANCE.processType = OutputStreamWriter.APP;
            } else {
                Holder.INSTANCE.processType = OutputStreamWriter.UNDEFINED;
            }
            Holder.INSTANCE.mainThread = ActivityThread.currentActivityThread();
            boolean z = (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            if (z) {
                sCounterB = (sCounterA + 35) % 128;
            }
            Holder.INSTANCE.debuggable = z;
            ArrayIndexOutOfBoundsException.info("AppContext setup " + Holder.INSTANCE);
            Holder.INSTANCE.initialized = true;
            Holder.INSTANCE.initLock.open();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setApplication(Application application) {
        sCounterA = (sCounterB + 9) % 128;
        if (application != null) {
            sCounterA = (sCounterB + 105) % 128;
            Holder.INSTANCE.context = application;
        }
        sCounterB = (sCounterA + 35) % 128;
    }

    private static String resolveProcessName(Context context) {
        String processName = null;
        boolean fail = false;
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // Application.getProcessName() is only available from API 28
                Method currentProcessName = Class.forName("android.app.ActivityThread").getDeclaredMethod("currentProcessName");
                currentProcessName.setAccessible(true);
                processName = (String) currentProcessName.invoke(null);
            } else {
                sCounterB = (sCounterA + 59) % 128;
                processName = Application.getProcessName();
                fail = sCounterB % 2 != 0;
            }
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
        if (fail) {
            ((Object) null).hashCode();
        }
        if (TextUtils.isEmpty(processName)) {
            processName = GetField.readProcessName();
        }
        if (TextUtils.isEmpty(processName)) {
            sCounterB = (sCounterA + 79) % 128;
            try {
                char[] cArr = {'\ufffc', '\u0007', '\f', '\ufff4', '\ufff6', '\u0007', '\ufffc', '\t'};
                int rotation = ExpandableListView.getPackedPositionType(0L) + 3;
                int length = 8 - (ViewConfiguration.getTapTimeout() >> 16);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int offset = 172 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                Object[] decoded = new Object[1];
                decodeString(false, cArr, rotation, length, offset, decoded);
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService(((String) decoded[0]).intern())).getRunningAppProcesses();
                if (runningAppProcesses != null) {
                    int myPid = Process.myPid();
                    Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
                    while (it.hasNext()) {
                        ActivityManager.RunningAppProcessInfo next = it.next();
                        if (next.pid == myPid) {
                            processName = next.processName;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                ArrayIndexOutOfBoundsException.warn(e);
            }
        }
        sCounterA = (sCounterB + 121) % 128;
        return processName;
    }

    @Override
    public String toString() {
        String str = "context=" + this.context + ", uid=" + this.uid + ", pid=" + this.pid + ", packageName='" + this.packageName + "', processName='" + this.processName + "', processType=" + this.processType + ", debuggable=" + this.debuggable + ", mainThread=" + this.mainThread + "}";
        sCounterB = (sCounterA + 35) % 128;
        if (sCounterB % 2 != 0) {
            int i = 70 / 0;
            return str;
        }
        return str;
    }

    // Shifts each char by the offset, rotates the result left and optionally reverses it
    private static void decodeString(boolean reverse, char[] cArr, int rotation, int length, int offset, Object[] objArr) {
        String str;
        synchronized (Canvas.lock) {
            char[] cArr2 = new char[length];
            Canvas.index = 0;
            while (Canvas.index < length) {
                Canvas.current = cArr[Canvas.index];
                cArr2[Canvas.index] = (char) (Canvas.current + offset);
                cArr2[Canvas.index] = (char) (cArr2[Canvas.index] - decodeOffset);
                Canvas.index++;
            }
            if (rotation > 0) {
                Canvas.rotation = rotation;
                char[] cArr3 = new char[length];
                System.arraycopy(cArr2, 0, cArr3, 0, length);
                System.arraycopy(cArr3, 0, cArr2, length - Canvas.rotation, Canvas.rotation);
                System.arraycopy(cArr3, Canvas.rotation, cArr2, 0, length - Canvas.rotation);
            }
            if (reverse) {
                char[] cArr4 = new char[length];
                Canvas.index = 0;
                while (Canvas.index < length) {
                    cArr4[Canvas.index] = cArr2[length - Canvas.index - 1];
                    Canvas.index++;
                }
                cArr2 = cArr4;
            }
            str = new String(cArr2);
        }
        objArr[0] = str;
    }
}
