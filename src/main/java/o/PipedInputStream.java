package o;

import android.os.Build;

/**
 * Runtime facts of this process: its instruction set, its visible name, native library names.
 */
public final class PipedInputStream {
    private PipedInputStream() {
    }

    /**
     * Instruction set of the runtime (e.g. "arm64"), from the first ABI the device supports.
     */
    public static String instructionSet() {
        String[] abis = Build.SUPPORTED_ABIS;
        if (abis == null || abis.length == 0) {
            return null;
        }
        try {
            return dalvik.system.VMRuntime.getInstructionSet(abis[0]);
        } catch (Throwable th) {
            ArrayIndexOutOfBoundsException.warn(th);
            return null;
        }
    }

    /**
     * Shows this process under the virtual app's process name (argv[0] and the name debuggers
     * see).
     */
    public static void setProcessName(String processName) {
        if (processName == null) {
            return;
        }
        try {
            android.os.Process.setArgV0(processName);
            android.ddm.DdmHandleAppName.setAppName(processName, AnyThread.myUserId());
        } catch (Throwable th) {
            ArrayIndexOutOfBoundsException.warn(th);
        }
    }

    /**
     * File name of a native library, e.g. "foo" gives "libfoo.so".
     */
    public static String mapLibraryName(String libName) {
        return System.mapLibraryName(libName);
    }
}
