/*
 * Two checks on package installing: a committed installer session installs its staged APK, and
 * NewInstallConfig survives a parcel round trip. The session test creates a session in
 * IntentService, copies PackageInstallTest.APK into the session's stage directory and commits with
 * a broadcast IntentSender. It then polls until the session disappears before checking
 * PackageDatabase and the result broadcast. The package is uninstalled in finally, so later tests
 * start without it.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Parcel;

import com.calvitia.sdk.model.NewInstallConfig;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallerSessionTest {
    @Test
    public void committedSessionInstallsItsStagedApkAndReportsToTheIntentSender() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IntentService sessions = IntentService.getDefault();
        int id = sessions.createSession(new SessionParams(SessionParams.MODE_ONE), app.getPackageName(), 0);
        PackageInstallerSession session = (PackageInstallerSession) sessions.openSession(id);
        // staged under a name of the client's choosing, as openWrite leaves it
        session.getNames();
        Files.copy(PackageInstallTest.APK.toPath(), new File(session.stageDir, "upload.apk").toPath());
        Intent done = new Intent("installed").setPackage(app.getPackageName());
        try {
            // FLAG_MUTABLE lets the sender fill in the status, session id and package extras when
            // it sends the result.
            session.commit(PendingIntent.getBroadcast(app, 0, done, PendingIntent.FLAG_MUTABLE).getIntentSender(), false);
            // Commit finishes asynchronously. This loop waits up to about 10 s (100 × 100 ms) for
            // the session to be removed.
            for (int i = 0; i < 100 && sessions.getSession(id) != null; i++) {
                Thread.sleep(100);
            }

            assertNull(sessions.getSession(id));
            // A finished session has deleted its stage directory.
            assertFalse(session.stageDir.exists());
            assertNotNull(PackageDatabase.getInstance().queryPackage(PackageInstallTest.PKG));
            List<Intent> sent = shadowOf(app).getBroadcastIntents();
            // The most recent broadcast is taken as the install result.
            Intent result = sent.get(sent.size() - 1);
            assertEquals(id, result.getIntExtra(PackageInstaller.EXTRA_SESSION_ID, -1));
            assertEquals(PackageInstaller.STATUS_SUCCESS, result.getIntExtra(PackageInstaller.EXTRA_STATUS, -1));
            assertEquals(PackageInstallTest.PKG, result.getStringExtra(PackageInstaller.EXTRA_PACKAGE_NAME));
        } finally {
            // Runs even when an assertion fails, so the package does not stay installed for other
            // tests.
            new DownloadManager().uninstall(PackageInstallTest.PKG);
        }
    }

    @Test
    public void installConfigReadsBackWhatItWrote() {
        Parcel parcel = Parcel.obtain();
        // Written with the default allowed state and read into an instance built with
        // setAllowed(true). isAllowed() returning false shows that readFromParcel overwrites that
        // field instead of keeping it.
        new NewInstallConfig.Application().setSessionParams(new SessionParams(SessionParams.MODE_ONE)).build().writeToParcel(parcel, 0);
        // Rewound to the start so reading begins at the first written field.
        parcel.setDataPosition(0);
        NewInstallConfig read = new NewInstallConfig.Application().setAllowed(true).build();
        read.readFromParcel(parcel);
        parcel.recycle();
        assertFalse(read.isAllowed());
        assertEquals(SessionParams.MODE_ONE, read.getSessionMode());
    }
}
