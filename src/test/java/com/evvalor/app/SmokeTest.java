package com.evvalor.app;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        Context c = RuntimeEnvironment.getApplication();
        assertEquals("com.evvalor.com.google.earth", c.getPackageName());
        System.out.println("APP " + c.getClass() + " " + c.getString(com.evvalor.com.google.earth.R.string.app_name));
    }
}
