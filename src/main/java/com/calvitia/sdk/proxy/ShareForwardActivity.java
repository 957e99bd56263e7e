package com.calvitia.sdk.proxy;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import java.util.List;

import o.Callback;

/**
 * Host entry for content shared from outside (SEND, SEND_MULTIPLE): the intent is handed on to a
 * running virtual app that handles it, as the virtual package manager resolves it, and started by
 * the virtual activity manager. Shows nothing itself and always finishes.
 */
public class ShareForwardActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh launch forwards; a re-created instance already did.
        if (savedInstanceState == null && getIntent() != null && !forward(getIntent())) {
            o.ArrayIndexOutOfBoundsException.info("share not forwarded: no running app handles " + getIntent());
        }
        finish();
    }

    /**
     * Returns false when no app is running or none of the running ones handles the intent.
     */
    private boolean forward(Intent shared) {
        List<String> running = Callback.api().getRunningPackages();
        if (running == null || running.isEmpty()) {
            return false;
        }
        Intent intent = new Intent(shared);
        intent.setComponent(null);
        intent.setPackage(null);
        // Keeps the URI grants of the shared content; the rest of the caller's flags are dropped.
        intent.setFlags(shared.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        List<ResolveInfo> handlers = Callback.api().queryIntentActivities(intent, 0);
        if (handlers == null) {
            return false;
        }
        for (ResolveInfo handler : handlers) {
            ActivityInfo info = handler.activityInfo;
            if (info != null && running.contains(info.packageName)) {
                intent.setClassName(info.packageName, info.name);
                Callback.api().startActivity(intent);
                return true;
            }
        }
        return false;
    }
}
