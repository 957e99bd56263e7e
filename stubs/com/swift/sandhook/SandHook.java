// Stand-in for SandHook (com.swift.sandhook), an ART method-hooking runtime that works only on an
// Android device: it patches ART method entries through its native library. A JVM has no ART, so
// this stand-in hooks nothing; it accepts the set-up calls and records what they set (the
// hook-mode callback), which is all that can be done here.
package com.swift.sandhook;

import java.lang.reflect.Member;

public class SandHook {
    private static boolean initialized;
    private static HookModeCallBack hookModeCallBack;

    /**
     * Chooses the hook mode for a method about to be hooked.
     */
    public interface HookModeCallBack {
        int hookMode(Member originMethod);
    }

    /**
     * Records that set-up ran; there is no ART runtime to prepare.
     */
    public static void init() {
        initialized = true;
    }

    public static void setHookModeCallBack(HookModeCallBack callBack) {
        hookModeCallBack = callBack;
    }

    /**
     * The JVM has no ART inliner to switch off, so there is nothing to do.
     */
    public static void disableVMInline() {
    }
}
