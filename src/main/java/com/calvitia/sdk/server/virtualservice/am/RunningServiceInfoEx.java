package com.calvitia.sdk.server.virtualservice.am;

import android.app.ActivityManager;
import android.content.ComponentName;

/**
 * A service running in a virtual app process, in the platform's RunningServiceInfo form plus the
 * virtual user it runs for.
 */
public class RunningServiceInfoEx extends ActivityManager.RunningServiceInfo {
    public int userId;

    public RunningServiceInfoEx(ComponentName service, java.lang.String process, int pid, int uid, int userId) {
        this.service = service;
        this.process = process;
        this.pid = pid;
        this.uid = uid;
        this.userId = userId;
        this.started = true;
        this.activeSince = android.os.SystemClock.elapsedRealtime();
        this.lastActivityTime = this.activeSince;
    }
}
