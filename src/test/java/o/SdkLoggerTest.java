/*
 * Checks that a line logged through ArrayIndexOutOfBoundsException.info reaches a file under the
 * app cache's logs/xlog directory. The test polls because the appender opens asynchronously.
 */
package o;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkLoggerTest {
    @Test
    public void linesReachTheXlogFilesOnceTheSdkIsConfigured() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getCacheDir(), "logs/xlog");
        // XlogLogger opens its appender on a background thread: lines logged before are dropped
        for (int i = 0; i < 50 && !written(dir); i++) {
            // The line is logged again on every pass because earlier calls may have been dropped.
            // The loop stops at the first file containing the text, after at most 50 passes of 100
            // ms, about 5 s.
            ArrayIndexOutOfBoundsException.info("sdk logger check");
            Thread.sleep(100);
        }
        assertTrue(written(dir));
    }

    /**
     * Returns false while the directory does not exist, since listFiles gives null. Otherwise it
     * reads each file whole with the default charset and looks for the text.
     */
    private static boolean written(File dir) throws Exception {
        File[] files = dir.listFiles();
        if (files == null) {
            return false;
        }
        for (File f : files) {
            if (new String(Files.readAllBytes(f.toPath())).contains("sdk logger check")) {
                return true;
            }
        }
        return false;
    }
}
