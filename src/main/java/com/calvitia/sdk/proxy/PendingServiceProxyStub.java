package com.calvitia.sdk.proxy;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import o.NativeActivity;

/**
 * Host service that pending intents of virtual apps point at (NativeActivity.wrapForProxy with
 * type 4). Each start unwraps the original intent and starts that service, which the container's
 * hooks route into the virtual app.
 */
public class PendingServiceProxyStub extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            NativeActivity.StateListAnimator unwrapped = intent == null ? null : NativeActivity.unwrap(intent, false);
            if (unwrapped != null && unwrapped.intent != null) {
                startService(unwrapped.intent);
            }
        } catch (java.lang.Exception e) {
            o.ArrayIndexOutOfBoundsException.error(e);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
