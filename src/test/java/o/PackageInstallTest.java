/*
 * Runs one test APK through a full lifecycle in DownloadManager: an install from a missing file
 * that fails, a fresh install, a reinstall from the installed copy, and two uninstalls. A listener
 * records every callback. After the fresh install, the test compares the layout that
 * AppDirectories reports with the ApplicationInfo fields and the PackageSettingEx record. PKG and
 * APK are package-private so that IntentResolverTest can install the same APK.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;

import com.calvitia.sdk.model.NewInstallConfig;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Installs src/test/apk/tiny.apk, built from the AndroidManifest.xml beside it with
 * {@code aapt package -M AndroidManifest.xml -I framework-res.apk -F tiny.apk} and
 * {@code aapt add tiny.apk lib/armeabi-v7a/libtiny.so lib/x86/libother.so}.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageInstallTest {
    static final String PKG = "com.example.tiny";
    /**
     * The path is relative, so the tests must run with the project root as the working directory.
     */
    static final File APK = new File("src/test/apk/tiny.apk");

    @Test
    public void installLaysOutTheAppAndKeepsItsUidUntilUninstallRemovesIt() throws Exception {
        DownloadManager installer = new DownloadManager();
        List<String> heard = new ArrayList<>();
        // The listener is set before any install so that the first added event is captured. The
        // final list equality also proves that the failed install and the second uninstall fire no
        // callback.
        installer.setListener(new DownloadManager.ActionBar() {
            @Override
            public void onInstalled(DialogFragment fragment, NewInstallConfig config, boolean replaced) {
                heard.add((replaced ? "replaced " : "added ") + fragment.packageName);
            }

            @Override
            public void onRemoved(String packageName) {
                heard.add("removed " + packageName);
            }
        });
        AppDirectories dirs = StoragePaths.instance();

        // A missing source file is reported through the result code, not by an exception.
        ResultParcel missing = installer.install(new File(APK.getParentFile(), "absent.apk").getPath(), null, null);
        assertEquals(ResultParcel.getDefaultImpl, missing.getCode());
        assertTrue(installer.install(APK.getPath(), null, null).isSuccess());

        // The original setting is captured before the reinstall so that its uid and first install
        // time can be compared afterwards.
        PackageSettingEx setting = (PackageSettingEx) PackageDatabase.getInstance().queryPackage(PKG).pkg.mExtras;
        ApplicationInfo ai = PackageDatabase.getInstance().queryPackage(PKG).pkg.applicationInfo;
        File base = dirs.baseApk(PKG);
        assertArrayEquals(Files.readAllBytes(APK.toPath()), Files.readAllBytes(base.toPath()));
        assertEquals(base.getPath(), ai.sourceDir);
        // The APK also carries lib/x86/libother.so, but only the armeabi-v7a library is extracted,
        // which matches primaryCpuAbi.
        assertEquals(Arrays.asList("libtiny.so"), Arrays.asList(dirs.libDir(PKG).list()));
        assertEquals("armeabi-v7a", ai.primaryCpuAbi);
        assertEquals(dirs.userDirectory(PKG).getPath(), ai.dataDir);
        assertTrue(dirs.userDirectory(PKG).isDirectory() && dirs.userDeDirectory(PKG).isDirectory());
        // 10000 is the first application uid on Android.
        assertTrue(setting.uid >= 10000);
        assertEquals(setting.uid, ai.uid);
        assertEquals(3, setting.versionCode);

        // an update from the installed copy itself keeps the uid and the first install time
        assertTrue(installer.install(base.getPath(), null, null).isSuccess());
        PackageSettingEx updated = PackageDatabase.getInstance().queryPackageSetting(PKG);
        assertEquals(setting.uid, updated.uid);
        assertEquals(setting.firstInstallTime, updated.firstInstallTime);
        // Reinstalling from the installed file must not delete that file.
        assertTrue(base.isFile());

        assertTrue(installer.uninstall(PKG));
        assertFalse(dirs.internalAppPackage(PKG).exists());
        assertFalse(dirs.userDirectory(PKG).exists() || dirs.userDeDirectory(PKG).exists());
        assertNull(PackageDatabase.getInstance().queryPackage(PKG));
        // The package is already gone, so a second uninstall reports false.
        assertFalse(installer.uninstall(PKG));
        assertEquals(Arrays.asList("added " + PKG, "replaced " + PKG, "removed " + PKG), heard);
    }
}
