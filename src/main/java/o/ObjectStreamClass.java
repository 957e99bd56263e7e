package o;

import java.io.File;

/**
 * Directories of the virtual file layout (StoragePaths) used when a virtual app is set up.
 */
public final class ObjectStreamClass {
    private ObjectStreamClass() {
    }

    // Host-side temporary directory
    public static File tempDir() {
        return StoragePaths.tempDir();
    }

    // Data directory of a virtual package
    public static File userDirectory(String packageName) {
        return StoragePaths.userDirectory(packageName);
    }

    // Device-encrypted data directory of a virtual package
    public static File userDeDirectory(String packageName) {
        return StoragePaths.userDeDirectory(packageName);
    }

    // External (sdcard Android/data) directory of a virtual package
    public static File androidDataPackage(String packageName) {
        return StoragePaths.androidDataPackage(packageName);
    }

    // Root of the packages installed from the host's own copy (data/self_app)
    public static File selfApp() {
        return StoragePaths.selfApp();
    }

    // Directory of a package installed from the host's own copy
    public static File selfAppPackage(String packageName) {
        return StoragePaths.selfAppPackage(packageName);
    }

    // Native library directory of a package under the given install directory
    public static File libDir(File installDir, String packageName) {
        return StoragePaths.libDir(installDir, packageName);
    }

    // Native library directory of an installed virtual package
    public static File libDir(String packageName) {
        return StoragePaths.libDir(packageName);
    }

    // APK of an installed (static shared library) package
    public static File baseApk(String packageName) {
        return StoragePaths.baseApk(packageName);
    }

    // Virtual sdcard Android/data
    public static File androidData() {
        return StoragePaths.androidData();
    }

    // Virtual sdcard Android/obb
    public static File androidObb() {
        return StoragePaths.androidObb();
    }
}
