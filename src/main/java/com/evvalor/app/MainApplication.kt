package com.evvalor.app

import android.content.Context
import android.util.Log

import androidx.multidex.MultiDexApplication

import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

import o.Callback
import o.Intent
import o.LoaderManager
import o.ObjectStreamField
import o.Typeface

class MainApplication : MultiDexApplication() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super.attachBaseContext, so the base context is attached before it is handed
        // over.
        Callback.onTransact(
            base,
            Typeface.Activity().onTransact(o.ArrayIndexOutOfBoundsException.ActionBar(false))
                .asBinder("com.evvalor.android").setDefaultImpl()
        )
    }

    override fun onCreate() {
        super.onCreate()

        // Logs a fixed string tagged with the package name.
        Log.i(packageName, "1.3.36_11.51.0704 - 1336 - 3061")
        Callback.asInterface(this)
        // Both flags are passed as true, and only when this check succeeds.
        if (LoaderManager.setDefaultImpl.setDefaultImpl(this)) {
            Callback.viewModels().setDefaultImpl(true, true)
        }
        if (ObjectStreamField.viewModels()) {
            // MMKV is initialised only when this check passes, with logging turned off.
            MMKV.initialize(this, MMKVLogLevel.LevelNone)
        }
        // Runs every time, after the conditional setup above.
        Intent.getDefaultImpl.setDefaultImpl(this)
    }
}
