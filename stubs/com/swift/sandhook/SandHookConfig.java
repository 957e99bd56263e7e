// Stand-in for SandHook's configuration holder (com.swift.sandhook.SandHookConfig). SandHook is an
// ART-only hooking runtime (see SandHook in this directory); on the JVM these settings are only
// stored.
package com.swift.sandhook;

public class SandHookConfig {
    public static volatile boolean DEBUG;
    /** The API level SandHook treats the runtime as. */
    public static volatile int SDK_INT;
    /** Whether the ART compiler may be used on hooked methods. */
    public static volatile boolean compiler;
    /** Whether hooks wait until their class is initialised. */
    public static volatile boolean delayHook;
}
