package o;

import android.os.Build;

import com.swift.sandhook.HookLog;
import com.swift.sandhook.SandHook;
import com.swift.sandhook.SandHookConfig;
import com.swift.sandhook.xposedcompat.XposedCompat;
import com.calvitia.sdk.jni.Native;

public class SandHookInitializer {
    public static void init(String appName) {
        Native.ishk();
        
        SandHook.init();
        try {
            // If the debuggable lookup is missing, DEBUG becomes false. If invoking it throws,
            // DEBUG keeps its previous value.
            SandHookConfig.DEBUG = FloatKeyframeSet.isJavaDebuggable == null ? 
                false : ((boolean)FloatKeyframeSet.isJavaDebuggable.invoke(FloatKeyframeSet.getRuntime.invoke()));
        } catch(Throwable throwable) {
            throwable.printStackTrace();
        }
        HookLog.DEBUG = false;
        // SDK_INT is forced to 31 or 30 when those checks hold, otherwise it is the device's
        // level. The compiler flag below depends on it.
        if(IOException.isAtLeastS()) {
            SandHookConfig.SDK_INT = Build.VERSION_CODES.S;
        } else if(IOException.isAtLeastR()) {
            SandHookConfig.SDK_INT = Build.VERSION_CODES.R;
        } else {
            SandHookConfig.SDK_INT = Build.VERSION.SDK_INT;
        }
        SandHookConfig.compiler = SandHookConfig.SDK_INT < Build.VERSION_CODES.O;
        SandHookConfig.delayHook = false;
        SandHook.setHookModeCallBack((member) -> {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return 2;
            } else {
                return 0;
            }
        });

        SandHook.disableVMInline();

        java.io.File cacheDir = ObjectStreamField.getContext().getCacheDir();
        // Each appName gets its own cache directory, so apps don't share hook cache files.
        XposedCompat.cacheDir = new java.io.File(cacheDir, "sandhook_cache_" + appName); 
    }
}
