/*
 * Sets up the process in two stages: attachBaseContext passes Callback a configuration built with
 * logging off and a fixed server package name, then onCreate logs a build string and finishes
 * Callback setup. onCreate then turns debug on for debuggable builds, starts MMKV in the main
 * process only and configures Intent.INSTANCE.
 */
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
        // Called after super so that base is already attached when Callback receives it.
        Callback.attachBaseContext(
            base,
            Typeface.Activity().setLogConfig(o.ArrayIndexOutOfBoundsException.ActionBar(false))
                .setServerPackageName("com.evvalor.android").build()
        )
    }

    override fun onCreate() {
        super.onCreate()

        Log.i(packageName, "1.3.36_11.51.0704 - 1336 - 3061")
        Callback.onCreate(this)
        if (LoaderManager.INSTANCE.isDebuggable(this)) {
            Callback.api().setDebug(true, true)
        }
        // MMKV is initialized only in the main process, with its logging turned off.
        if (ObjectStreamField.isMainProcess()) {
            MMKV.initialize(this, MMKVLogLevel.LevelNone)
        }
        Intent.INSTANCE.configure(this)
    }
}
