// Stand-in for SandHook's log switch (com.swift.sandhook.HookLog). SandHook is an ART-only hooking
// runtime (see SandHook in this directory); on the JVM the flag is only stored.
package com.swift.sandhook;

public class HookLog {
    public static volatile boolean DEBUG;
}
