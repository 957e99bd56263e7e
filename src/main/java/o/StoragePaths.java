/*
 * Static facade that forwards each call to one shared AppDirectories built for the host's own data
 * directory. instance() creates that object on first use, and every other method delegates to the
 * method of the same name without changing arguments. AppDirectoriesCache returns this same object
 * for the host package and for packages it cannot resolve, so paths from here and from that cache
 * agree for the host.
 */
package o;

import java.io.File;

/**
 * Gives access to beans of directories of virtual root, sdcard, etc.
 */
public final class StoragePaths {

    /**
     * Null until the first instance() call, then reused by every static method below.
     */
    private static AppDirectories instance;

    /**
     * The first call runs the no-arg constructor, which reads the data directory from
     * ObjectStreamField.getContext(). Later calls return the stored object.
     */
    public static AppDirectories instance() {
        if (instance == null) {
            instance = new AppDirectories();
        }
        return instance;
    }

    /**
     * Always the host tree, e.g. <host data dir>/_root; use AppDirectoriesCache for another
     * package's tree.
     */
    public static File root() {
        return instance().root();
    }

    public static File dataData() {
        return instance().dataData();
    }

    public static File dataUser() {
        return instance().dataUser();
    }

    /**
     * The uid argument is passed on as the package-name segment, so "com.example.app" yields
     * _root/data/user/0/com.example.app; cacheDir, userLibDir and userDeDirectory treat it the
     * same way.
     */
    public static File userDirectory(String uid) {
        return instance().userDirectory(uid);
    }

    public static File cacheDir(String uid) {
        return instance().cacheDir(uid);
    }

    public static File userLibDir(String uid) {
        return instance().userLibDir(uid);
    }

    public static File dataUserDe() {
        return instance().dataUserDe();
    }

    public static File dataSystem() {
        return instance().dataSystem();
    }

    public static File systemUsers() {
        return instance().systemUsers();
    }

    public static File dataSystemDe() {
        return instance().dataSystemDe();
    }

    public static File dataSystemCe() {
        return instance().dataSystemCe();
    }

    public static File userDeDirectory(String uid) {
        return instance().userDeDirectory(uid);
    }

    public static File internalApp() {
        return instance().internalApp();
    }

    public static File selfApp() {
        return instance().selfApp();
    }

    /**
     * Adds the same dash-and-hash suffix as internalAppPackage, but under data/self_app.
     */
    public static File selfAppPackage(String packageName) {
        return instance().selfAppPackage(packageName);
    }

    public static File sdcardAndroid() {
        return instance().sdcardAndroid();
    }

    public static File androidData() {
        return instance().androidData();
    }

    public static File androidObb() {
        return instance().androidObb();
    }

    public static File androidDataPackage(String packageName) {
        return instance().androidDataPackage(packageName);
    }

    public static File androidObbPackage(String packageName) {
        return instance().androidObbPackage(packageName);
    }

    public static File internalAppPackage(String packageName) {
        return instance().internalAppPackage(packageName);
    }

    public static File baseApk(String packageName) {
        return instance().baseApk(packageName);
    }

    /**
     * Pass null for dir to have the package directory derived from packageName; a non-null dir
     * makes packageName irrelevant.
     */
    public static File baseApk(File dir, String packageName) {
        return instance().baseApk(dir, packageName);
    }

    /**
     * Needs no instance state, yet still triggers creation of the shared instance on first use.
     */
    public static String apkName(String splitName, boolean split) {
        return instance().apkName(splitName, split);
    }

    public static File splitApk(String packageName, String splitName) {
        return instance().splitApk(packageName, splitName);
    }

    public static File splitApk(File dir, String packageName, String splitName) {
        return instance().splitApk(dir, packageName, splitName);
    }


    public static File baseOdex(String packageName) {
        return instance().baseOdex(packageName);
    }

    public static File baseOdex(File dir, String packageName) {
        return instance().baseOdex(dir, packageName);
    }

    public static File libDir(String packageName) {
        return instance().libDir(packageName);
    }

    public static File libDir(File dir, String packageName) {
        return instance().libDir(dir, packageName);
    }

    /**
     * No shorter overload exists here, so callers without a directory pass null for dir.
     */
    public static File libFile(File dir, String packageName, String libName) {
        return instance().libFile(dir, packageName, libName);
    }

    /**
     * Unlike the pure path getters, this and vmbDir, jobConf, syncFile and tmpDir may create
     * directories on disk.
     */
    public static File tempDir() {
        return instance().tempDir();
    }

    public static File vmbDir() {
        return instance().vmbDir();
    }

    public static File jobConf() {
        return instance().jobConf();
    }

    public static File syncFile() {
        return instance().syncFile();
    }

    public static File tmpDir() {
        return instance().tmpDir();
    }

    /**
     * The parent tmp directory is created by this call, but the session_<id> folder is not.
     */
    public static File sessionDir(int sessionId) {
        return instance().sessionDir(sessionId);
    }

}
