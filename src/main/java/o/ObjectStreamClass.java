package o;

import java.io.File;

/**
 * Directories of the virtual file layout (StoragePaths) used when a virtual app is set up.
 */
public final class ObjectStreamClass {
    private ObjectStreamClass() {
    }

    // Host-side temporary directory
    public static File write() {
        return StoragePaths.tempDir();
    }

    // Data directory of a virtual package
    public static File write(String packageName) {
        return StoragePaths.userDirectory(packageName);
    }

    // Device-encrypted data directory of a virtual package
    public static File RemoteActionCompatParcelizer(String packageName) {
        return StoragePaths.userDeDirectory(packageName);
    }

    // External (sdcard Android/data) directory of a virtual package
    public static File read(String packageName) {
        return StoragePaths.androidDataPackage(packageName);
    }

    // Root of the packages installed from the host's own copy (data/self_app)
    public static File asInterface() {
        return StoragePaths.selfApp();
    }

    // Directory of a package installed from the host's own copy
    public static File asBinder(String packageName) {
        return StoragePaths.selfAppPackage(packageName);
    }

    // Native library directory of a package under the given install directory
    public static File asInterface(File installDir, String packageName) {
        return StoragePaths.libDir(installDir, packageName);
    }

    // Native library directory of an installed virtual package
    public static File setDefaultImpl(String packageName) {
        return StoragePaths.libDir(packageName);
    }

    // APK of an installed (static shared library) package
    public static File asInterface(String packageName) {
        return StoragePaths.baseApk(packageName);
    }

    // Virtual sdcard Android/data
    public static File ActivityViewModelLazyKt$viewModels$factoryPromise$1() {
        return StoragePaths.androidData();
    }

    // Virtual sdcard Android/obb
    public static File isAttachedToWindow() {
        return StoragePaths.androidObb();
    }
}
