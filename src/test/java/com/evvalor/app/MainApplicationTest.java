package com.evvalor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.ObjectStreamField;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    @Test
    public void startRunsAttachAndOnCreateToTheEnd() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        // attachBaseContext handed the context to the SDK, which classified this process as main
        assertEquals(app.getPackageName(), ObjectStreamField.getPackageName());
        assertTrue(ObjectStreamField.isMainProcess());
        // the last gated step of onCreate: MMKV laid out its directory
        assertTrue(new File(app.getFilesDir(), "mmkv").isDirectory());
    }
}
