package com.calvitia.sdk.proxy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import o.NativeActivity;

/**
 * Host activity that pending intents of virtual apps point at (NativeActivity.wrapForProxy with
 * type 2). It unwraps the original intent and starts it, which the container's hooks route into
 * the virtual app, then leaves.
 */
public class PendingActivityProxyStub extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            NativeActivity.StateListAnimator unwrapped = NativeActivity.unwrap(getIntent(), true);
            if (unwrapped != null && unwrapped.intent != null) {
                Intent intent = unwrapped.intent;
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (unwrapped.options != null) {
                    startActivity(intent, unwrapped.options);
                } else {
                    startActivity(intent);
                }
            }
        } catch (java.lang.Exception e) {
            o.ArrayIndexOutOfBoundsException.error(e);
        }
        finish();
    }
}
