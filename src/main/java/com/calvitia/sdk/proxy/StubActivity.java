package com.calvitia.sdk.proxy;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import o.Looper;
import o.Nullable;

/**
 * Base of the activity stubs. The virtual activity manager starts a stub in the slot of the target
 * app's process, carrying the real intent and ActivityInfo (see o.Nullable). When the stub itself
 * comes up, it binds the app into this process and launches the real activity with the app's
 * class loader, then leaves.
 */
public abstract class StubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nullable target = new Nullable(getIntent());
        Intent intent = target.intent;
        ActivityInfo info = target.activityInfo;
        if (intent == null || info == null) {
            finish();
            return;
        }
        try {
            Looper client = Looper.getInst();
            if (client.hasInit()) {
                client.bindApplication(info.packageName, info.processName);
            }
            Intent real = new Intent(intent);
            real.setComponent(new ComponentName(info.packageName, info.targetActivity != null ? info.targetActivity : info.name));
            ClassLoader classLoader = client.getClassLoader();
            if (classLoader != null) {
                real.setExtrasClassLoader(classLoader);
            }
            startActivity(real);
        } catch (java.lang.Exception e) {
            o.ArrayIndexOutOfBoundsException.error(e);
        }
        finish();
    }
}
