package o;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageParser;
import android.os.Build;
import android.text.TextUtils;

import com.calvitia.sdk.model.NewInstallConfig;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Installs APKs into the virtual package manager and removes them again. An install parses the
 * APK (or a folder of a base APK and its splits), copies it into the package's code folder of the
 * virtual file layout, unpacks its native libraries, gives the package a uid, records it in the
 * PackageDatabase and tells the listener. Installs and uninstalls run one at a time.
 */
public class DownloadManager {

    /** Hears about installed and removed packages. */
    public interface ActionBar {
        /** The package was installed; replaced is true when it was installed before. */
        void onInstalled(DialogFragment fragment, NewInstallConfig config, boolean replaced);

        /** The package was removed. */
        void onRemoved(java.lang.String packageName);
    }

    private final java.lang.Object lock = new java.lang.Object();
    private final FragmentContainer uids = new FragmentContainer();
    private ActionBar listener;

    public DownloadManager() {
        // The uids of the packages installed earlier stay taken.
        for (DialogFragment fragment : PackageDatabase.getInstance().queryAllPackages()) {
            if (fragment != null && fragment.pkg.mExtras instanceof PackageSettingEx) {
                uids.addPackage((PackageSettingEx) fragment.pkg.mExtras);
            }
        }
    }

    public void setListener(ActionBar listener) {
        this.listener = listener;
    }

    /**
     * Installs the APK or APK folder at filePath. Every failure is returned as a ResultParcel
     * (see ResultParcel.fromException), never thrown.
     */
    public ResultParcel install(java.lang.String filePath, NewInstallConfig config, java.lang.String referrer) {
        synchronized (lock) {
            try {
                long start = android.os.SystemClock.uptimeMillis();
                InstallResult result = install(filePath, referrer);
                ArrayIndexOutOfBoundsException.info("install [" + result.fragment.packageName + "] "
                        + (android.os.SystemClock.uptimeMillis() - start) + "ms");
                ActionBar current = listener;
                if (current != null) {
                    current.onInstalled(result.fragment, config, result.replaced);
                }
                return ResultParcel.success();
            } catch (java.lang.Exception e) {
                ArrayIndexOutOfBoundsException.error("install " + filePath + " failed", e);
                return ResultParcel.fromException(e);
            }
        }
    }

    /**
     * Removes the package's code, its data folders and its record. False when it is not
     * installed or its record could not be deleted.
     */
    public boolean uninstall(java.lang.String packageName) {
        synchronized (lock) {
            DialogFragment fragment = PackageDatabase.getInstance().queryPackage(packageName);
            if (fragment == null) {
                return false;
            }
            AppDirectories dirs = AppDirectoriesCache.forPackage(fragment.referrer);
            SearchManager.delete(dirs.internalAppPackage(packageName));
            SearchManager.delete(dirs.userDirectory(packageName));
            SearchManager.delete(dirs.userDeDirectory(packageName));
            SearchManager.delete(dirs.androidDataPackage(packageName));
            SearchManager.delete(dirs.androidObbPackage(packageName));
            uids.removePackage(packageName);
            boolean deleted = PackageDatabase.getInstance().deletePackage(packageName);
            ActionBar current = listener;
            if (deleted && current != null) {
                current.onRemoved(packageName);
            }
            return deleted;
        }
    }

    private static final class InstallResult {
        final DialogFragment fragment;
        final boolean replaced;

        InstallResult(DialogFragment fragment, boolean replaced) {
            this.fragment = fragment;
            this.replaced = replaced;
        }
    }

    private InstallResult install(java.lang.String filePath, java.lang.String referrer) throws java.lang.Exception {
        if (TextUtils.isEmpty(filePath)) {
            throw new InvalidParameterException("install path is empty");
        }
        File source = new File(filePath);
        if (!source.exists()) {
            throw new FileNotFoundException(filePath);
        }
        PackageParser.Package pkg;
        try {
            pkg = new PackageParser().parsePackage(source, 0);
        } catch (PackageParser.PackageParserException e) {
            throw FragmentBreadCrumbs.rethrow(e);
        }
        try {
            PackageParser.collectCertificates(pkg, false);
        } catch (java.lang.Exception e) {
            // The package is still installed; it then reports no signatures.
            ArrayIndexOutOfBoundsException.error("collect certificates of " + pkg.packageName + " failed", e);
        }
        java.lang.String packageName = pkg.packageName;
        DialogFragment existing = PackageDatabase.getInstance().queryPackage(packageName);
        AppDirectories dirs = AppDirectoriesCache.forPackage(referrer);

        File installDir = dirs.internalAppPackage(packageName);
        copyCode(pkg, dirs, installDir);
        File baseApk = dirs.baseApk(installDir, packageName);
        java.lang.String[] splitApks = null;
        if (pkg.splitNames != null && pkg.splitNames.length > 0) {
            splitApks = new java.lang.String[pkg.splitNames.length];
            for (int i = 0; i < splitApks.length; i++) {
                splitApks[i] = dirs.splitApk(installDir, packageName, pkg.splitNames[i]).getAbsolutePath();
            }
        }
        File libDir = dirs.libDir(installDir, packageName);
        java.lang.String abi = extractNativeLibraries(baseApk, splitApks, libDir);

        File dataDir = dirs.userDirectory(packageName);
        File deDataDir = dirs.userDeDirectory(packageName);
        SearchManager.ensureDir(dataDir);
        SearchManager.ensureDir(deDataDir);

        PackageSettingEx setting = existing != null && existing.pkg.mExtras instanceof PackageSettingEx
                ? (PackageSettingEx) existing.pkg.mExtras : new PackageSettingEx();
        long now = java.lang.System.currentTimeMillis();
        if (setting.firstInstallTime == 0) {
            setting.firstInstallTime = now;
        }
        setting.lastUpdateTime = now;
        setting.packageName = packageName;
        setting.codePath = installDir.getAbsolutePath();
        setting.resourcePath = installDir.getAbsolutePath();
        setting.nativeLibraryDir = libDir.getAbsolutePath();
        setting.versionCode = pkg.mVersionCode;
        setting.flags = pkg.applicationInfo.flags;
        setting.dataSize = baseApk.length();
        if (setting.uid == 0) {
            Integer sharedUid = pkg.mSharedUserId == null ? null
                    : PackageDatabase.getInstance().queryUidByShareUserId(pkg.mSharedUserId);
            if (sharedUid != null) {
                setting.uid = sharedUid;
            } else {
                uids.assignUid(setting);
                uids.replacePackage(setting);
            }
        }

        // The parsed package points at the source; point it at the installed copy.
        pkg.codePath = installDir.getAbsolutePath();
        pkg.baseCodePath = baseApk.getAbsolutePath();
        pkg.splitCodePaths = splitApks;
        ApplicationInfo ai = pkg.applicationInfo;
        ai.sourceDir = baseApk.getAbsolutePath();
        ai.publicSourceDir = ai.sourceDir;
        ai.splitSourceDirs = splitApks;
        ai.splitPublicSourceDirs = splitApks;
        ai.scanSourceDir = pkg.codePath;
        ai.scanPublicSourceDir = pkg.codePath;
        ai.nativeLibraryDir = libDir.getAbsolutePath();
        ai.nativeLibraryRootDir = libDir.getAbsolutePath();
        ai.primaryCpuAbi = abi;
        ai.dataDir = dataDir.getAbsolutePath();
        ai.credentialProtectedDataDir = ai.dataDir;
        ai.deviceProtectedDataDir = deDataDir.getAbsolutePath();
        ai.uid = setting.uid;
        pkg.mExtras = setting;

        DialogFragment fragment = new DialogFragment(pkg, setting.uid, referrer);
        PackageDatabase.getInstance().savePackage(fragment);
        try {
            // Ahead-of-time compilation only speeds up the first start; the install stands without it.
            FloatRange.compileDex(OutputStream.hostPackageName(), packageName, baseApk.getAbsolutePath(),
                    dirs.baseOdex(installDir, packageName).getAbsolutePath());
        } catch (java.lang.Throwable e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
        return new InstallResult(fragment, existing != null);
    }

    /**
     * Copies the base APK and the splits into a fresh folder first, then puts that folder in the
     * place of the package's code folder, so a reinstall from the installed copy still works.
     */
    private static void copyCode(PackageParser.Package pkg, AppDirectories dirs, File installDir)
            throws java.io.IOException {
        File staging = new File(installDir.getParentFile(), installDir.getName() + ".tmp");
        SearchManager.delete(staging);
        if (!staging.mkdirs()) {
            throw new java.io.IOException("cannot create " + staging);
        }
        copyFile(new File(pkg.baseCodePath), dirs.baseApk(staging, pkg.packageName));
        if (pkg.splitNames != null && pkg.splitCodePaths != null) {
            for (int i = 0; i < pkg.splitNames.length; i++) {
                copyFile(new File(pkg.splitCodePaths[i]), dirs.splitApk(staging, pkg.packageName, pkg.splitNames[i]));
            }
        }
        SearchManager.delete(installDir);
        if (!staging.renameTo(installDir)) {
            throw new java.io.IOException("cannot move " + staging + " to " + installDir);
        }
    }

    private static void copyFile(File from, File to) throws java.io.IOException {
        java.nio.file.Files.copy(from.toPath(), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Unpacks lib/<abi>/*.so of the first ABI of this device that the APKs carry into libDir.
     * Returns that ABI, or null when the APKs have no native libraries for this device.
     */
    private static java.lang.String extractNativeLibraries(File baseApk, java.lang.String[] splitApks, File libDir)
            throws java.io.IOException {
        List<File> apks = new ArrayList<>();
        apks.add(baseApk);
        if (splitApks != null) {
            for (java.lang.String split : splitApks) {
                apks.add(new File(split));
            }
        }
        java.lang.String[] abis = Build.SUPPORTED_ABIS;
        if (abis == null) {
            return null;
        }
        for (java.lang.String abi : abis) {
            java.lang.String prefix = "lib/" + abi + "/";
            boolean found = false;
            for (File apk : apks) {
                try (ZipFile zip = new ZipFile(apk)) {
                    Enumeration<? extends ZipEntry> entries = zip.entries();
                    while (entries.hasMoreElements()) {
                        ZipEntry entry = entries.nextElement();
                        java.lang.String name = entry.getName();
                        if (entry.isDirectory() || !name.startsWith(prefix) || !name.endsWith(".so")
                                || name.indexOf('/', prefix.length()) >= 0) {
                            continue;
                        }
                        if (!found) {
                            SearchManager.ensureDir(libDir);
                            found = true;
                        }
                        File target = new File(libDir, name.substring(prefix.length()));
                        try (InputStream in = zip.getInputStream(entry)) {
                            java.nio.file.Files.copy(in, target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
            if (found) {
                return abi;
            }
        }
        return null;
    }
}
