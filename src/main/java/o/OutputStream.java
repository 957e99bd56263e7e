package o;

import java.io.File;

/**
 * Host package name and a few host-side directories of the virtual file layout (StoragePaths).
 */
public final class OutputStream {
    private OutputStream() {
    }

    /**
     * The host package: owner of the SDK's stub components and of its provider authority.
     */
    public static String hostPackageName() {
        return ObjectStreamField.getPackageName();
    }

    // Root of the installed virtual apps' code (data/internal_app)
    public static File internalApp() {
        return StoragePaths.internalApp();
    }

    // Data directory of a virtual package (data/user/0/<package>)
    public static File userDirectory(String packageName) {
        return StoragePaths.userDirectory(packageName);
    }

    // Device-encrypted data directory of a virtual package (data/user_de/0/<package>)
    public static File userDeDirectory(String packageName) {
        return StoragePaths.userDeDirectory(packageName);
    }
}
