/*
 * Maps out a private directory tree for one app data directory, mostly under a "_root"
 * subdirectory that mirrors Android's data/ and sdcard/Android layout. Each fixed directory getter
 * builds its File on first call, keeps it in a field and returns that same object afterwards.
 * Per-package methods build new Files on each call from those roots. Package code directories get
 * a hash-based suffix, and APK, odex and lib paths resolve beneath them or beneath a directory the
 * caller passes in. Most getters only compute paths, while tempDir, vmbDir, jobConf, syncFile and
 * tmpDir also create their directories when missing.
 */
package o;

import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.security.MessageDigest;

public class AppDirectories {
    /**
     * Base for root() and pidSelf(); fixed at construction, so one instance always describes one
     * data directory.
     */
    private final String dataDir;
    private final int flags;
    /**
     * These fields are null until their getter's first call and hold the resolved File from then
     * on.
     */
    private File rootDir;
    private File dataData;
    private File dataUser;
    private File dataUserDe;
    private File dataSystem;
    private File systemUsers;
    private File dataSystemDe;
    private File dataSystemCe;
    private File internalApp;
    private File selfApp;
    private File sdcardAndroid;
    private File androidData;
    private File androidObb;
    private File cacheTemp;
    private File vmbDir;
    private File pidSelf;
    /**
     * Shared by jobConf() and syncFile(); whichever runs first fills it, and both resolve to the
     * same _root/data/config.
     */
    private File configDir;
    private File tmpDir;

    /**
     * No filesystem access happens here; AppDirectoriesCache uses this form with another package's
     * data directory.
     */
    AppDirectories(String dataDir) {
        flags = 0;
        this.dataDir = dataDir;
    }

    /**
     * Uses the data directory of the context returned by ObjectStreamField.getContext(), which is
     * the host's own directory rather than another package's.
     */
    AppDirectories() {
        this(ObjectStreamField.getContext().getApplicationInfo().dataDir);
    }


    /**
     * For a dataDir of /data/data/x this yields /data/data/x/_root; every getter except tempDir,
     * vmbDir and pidSelf builds on it.
     */
    public File root() {
        if (rootDir == null) {
            rootDir = new File(dataDir, "_root");
        }
        return rootDir;
    }

    public File dataData() {
        if (dataData == null) {
            dataData = new File(root(), "data/data");
        }
        return dataData;
    }

    public File dataUser() {
        if (dataUser == null) {
            dataUser = new File(root(), "data/user");
        }
        return dataUser;
    }

    /**
     * For com.example.app this gives _root/data/user/0/com.example.app; cacheDir and userLibDir
     * append cache and lib to it.
     */
    public File userDirectory(String packageName) {
        return new File(dataUser(), "0" + File.separator + packageName);
    }

    public File cacheDir(String packageName) {
        return new File(userDirectory(packageName), "cache");
    }

    public File userLibDir(String packageName) {
        return new File(userDirectory(packageName), "lib");
    }

    /**
     * Same shape as userDirectory but under data/user_de, e.g.
     * _root/data/user_de/0/com.example.app.
     */
    public File userDeDirectory(String packageName) {
        return new File(dataUserDe(), "0" + File.separator + packageName);
    }

    public File dataUserDe() {
        if (dataUserDe == null) {
            dataUserDe = new File(root(), "data/user_de");
        }
        return dataUserDe;
    }

    public File dataSystem() {
        if (dataSystem == null) {
            dataSystem = new File(root(), "data/system");
        }
        return dataSystem;
    }

    /**
     * Nested under dataSystem(), giving _root/data/system/users/0.
     */
    public File systemUsers() {
        if (systemUsers == null) {
            systemUsers = new File(dataSystem(), "users/0");
        }
        return systemUsers;
    }

    public File dataSystemDe() {
        if (dataSystemDe == null) {
            dataSystemDe = new File(root(), "data/system_de");
        }
        return dataSystemDe;
    }

    public File dataSystemCe() {
        if (dataSystemCe == null) {
            dataSystemCe = new File(root(), "data/system_ce");
        }
        return dataSystemCe;
    }


    public File internalApp() {
        if (internalApp == null) {
            internalApp = new File(root(), "data/internal_app");
        }
        return internalApp;
    }

    public File selfApp() {
        if (selfApp == null) {
            selfApp = new File(root(), "data/self_app");
        }
        return selfApp;
    }

    public File sdcardAndroid() {
        if (sdcardAndroid == null) {
            sdcardAndroid = new File(root(), "sdcard/Android");
        }
        return sdcardAndroid;
    }

    public File androidData() {
        if (androidData == null) {
            androidData = new File(sdcardAndroid(), "data");
        }
        return androidData;
    }

    public File androidObb() {
        if (androidObb == null) {
            androidObb = new File(sdcardAndroid(), "obb");
        }
        return androidObb;
    }

    public File androidDataPackage(String packageName) {
        return new File(androidData(), packageName);
    }

    public File androidObbPackage(String packageName) {
        return new File(androidObb(), packageName);
    }


    /**
     * The folder name is the package name, a dash and hashName(packageName): an empty name gives
     * "-1", and a null name gives "null-1".
     */
    public File internalAppPackage(String packageName) {
        return new File(internalApp(), packageName + '-' + hashName(packageName));
    }

    public File selfAppPackage(String packageName) {
        return new File(selfApp(), packageName + '-' + hashName(packageName));
    }

    public File baseApk(String packageName) {
        return baseApk(null, packageName);
    }

    /**
     * A non-null first argument is used as the package directory as given, and packageName is then
     * ignored; the odex and lib overloads below follow the same rule.
     */
    public File baseApk(File internalAppPackage, String packageName) {
        if (internalAppPackage == null) {
            internalAppPackage = internalAppPackage(packageName);
        }
        return new File(internalAppPackage, "base.apk");
    }

    public File splitApk(String packageName, String splitName) {
        return splitApk(null, packageName, splitName);
    }

    public File splitApk(File internalAppPackage, String packageName, String splitName) {
        if (internalAppPackage == null) {
            internalAppPackage = internalAppPackage(packageName);
        }
        // Always takes the split form of apkName, so splitName config.arm64 becomes
        // split_config.arm64.apk.
        return new File(internalAppPackage, apkName(splitName, true));
    }

    /**
     * With split false the name is used bare, so base becomes base.apk.
     */
    public String apkName(String splitName, boolean split) {
        if (split) {
            return "split_" + splitName + ".apk";
        } else {
            return splitName + ".apk";
        }
    }

    public File baseOdex(String packageName) {
        return baseOdex(null, packageName);
    }

    public File baseOdex(File internalAppPackage, String packageName) {
        if (internalAppPackage == null) {
            internalAppPackage = internalAppPackage(packageName);
        }
        return new File(internalAppPackage, "base.odex");
    }

    public File libDir(String packageName) {
        return libDir(null, packageName);
    }

    public File libDir(File internalAppPackage, String packageName) {
        if (internalAppPackage == null) {
            internalAppPackage = internalAppPackage(packageName);
        }
        return new File(internalAppPackage, "lib");
    }


    /**
     * The directory comes from libDir with the same null rule, and the file name comes from
     * PipedInputStream.mapLibraryName(libName).
     */
    public File libFile(File internalAppPackage, String packageName, String libName) {
        return new File(libDir(internalAppPackage, packageName),
                PipedInputStream.mapLibraryName(libName));
    }

    // URL-safe, unwrapped Base64 of the MD5 digest; "1" when empty or on failure
    private String hashName(String pkg) {
        try {
            if (!TextUtils.isEmpty(pkg)) {
                // MessageDigest.getInstance throws NoSuchAlgorithmException if the provider lacks
                // the algorithm, and the catch below turns that into "1".
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                // getBytes() uses the platform default charset, which on Android is UTF-8.
                byte[] digest = md5.digest(pkg.getBytes());
                // The 16-byte digest becomes 24 characters ending in "==", with - and _ in place
                // of + and /.
                return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_WRAP);
            }
        } catch (Exception e) {
            return "1";
        }
        return "1";
    }

    /**
     * Resolved under the host context's cache directory, not under dataDir, so every instance
     * points at the same temp folder; it is recreated on each call if missing.
     */
    public File tempDir() {
        if (cacheTemp == null) {
            cacheTemp = new File(ObjectStreamField.getContext().getCacheDir(), "temp");
        }
        if (!cacheTemp.exists()) {
            cacheTemp.mkdirs();
        }
        return cacheTemp;
    }

    /**
     * Like tempDir, this uses the host's data directory from the context rather than this
     * instance's dataDir, and it is created on demand.
     */
    public File vmbDir() {
        if (vmbDir == null) {
            vmbDir = new File(ObjectStreamField.getContext()
                    .getApplicationInfo().dataDir, "vmb");
        }
        if (!vmbDir.exists()) {
            vmbDir.mkdirs();
        }
        return vmbDir;
    }

    /**
     * Sits directly in dataDir, outside _root, and only the path is returned; nothing is created.
     */
    public File pidSelf() {
        if (pidSelf == null) {
            pidSelf = new File(dataDir, "PID_SELF");
        }
        return pidSelf;
    }

    /**
     * Only the config directory is created, while job.conf itself is left for the caller to write.
     */
    public File jobConf() {
        if (configDir == null) {
            configDir = new File(root(), "data/config");
        }
        if (!configDir.exists()) {
            configDir.mkdirs();
        }
        return new File(configDir, "job.conf");
    }


    public File syncFile() {
        if (configDir == null) {
            configDir = new File(root(), "data/config");
        }
        if (!configDir.exists()) {
            configDir.mkdirs();
        }
        return new File(configDir, "sync");
    }

    /**
     * Created on demand, so sessionDir callers always get an existing parent.
     */
    public File tmpDir() {
        if (tmpDir == null) {
            tmpDir = new File(root(), "tmp");
        }
        if (!tmpDir.exists()) {
            tmpDir.mkdirs();
        }
        return tmpDir;
    }

    /**
     * Session 7 gives _root/tmp/session_7; the session folder itself is not created.
     */
    public File sessionDir(int sessionId) {
        return new File(tmpDir(), "session_" + sessionId);
    }
}
