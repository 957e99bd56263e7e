package com.calvitia.sdk.proxy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import o.NativeActivity;

/**
 * Host receiver that pending broadcast intents of virtual apps point at (NativeActivity.wrapForProxy
 * with any other type). It unwraps the original intent and sends it, which the container's hooks
 * route to the virtual app's receivers.
 */
public class PendingReceiverProxyStub extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            NativeActivity.StateListAnimator unwrapped = NativeActivity.unwrap(intent, false);
            if (unwrapped != null && unwrapped.intent != null) {
                context.sendBroadcast(unwrapped.intent);
            }
        } catch (java.lang.Exception e) {
            o.ArrayIndexOutOfBoundsException.error(e);
        }
    }
}
