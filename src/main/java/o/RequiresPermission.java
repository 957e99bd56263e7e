package o;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

/**
 * One activity launch in a virtual task. The record itself is a Binder, so it can travel in the
 * stub intent (Nullable) and be recognised when the activity comes up; token is the real activity's
 * token once it has started.
 */
public class RequiresPermission extends Binder {
    public final int userId;
    public final Intent intent;
    public final ActivityInfo info;
    public final ComponentName component;
    // The activity that receives the result, and its record when it was known at launch.
    public final IBinder resultTo;
    public final RequiresPermission resultToAR;
    // requestCode, resultWho and the launch options.
    public int requestCode;
    public java.lang.String resultWho;
    public Bundle options;
    public SuppressLint task;
    public StyleableRes process;
    public IBinder token;
    // True once the activity runs; marked records are to be finished.
    public boolean started;
    public boolean marked;
    public StringDef pendingClearAction = StringDef.NONE;
    public StringRes pendingNewIntent;

    public RequiresPermission(int userId, Intent intent, ActivityInfo info, IBinder resultTo, RequiresPermission resultToAR) {
        this.userId = userId;
        this.intent = intent;
        this.info = info;
        this.resultTo = resultTo;
        this.resultToAR = resultToAR;
        // An alias launches the activity it targets.
        this.component = new ComponentName(info.packageName, info.targetActivity != null ? info.targetActivity : info.name);
    }

    // Called when the activity has started in process under token.
    public void init(SuppressLint task, StyleableRes process, IBinder token) {
        this.task = task;
        this.process = process;
        this.token = token;
        this.started = true;
    }

    // Intent.FLAG_ACTIVITY_FORWARD_RESULT
    public boolean hasForwardResultFlag() {
        return this.intent != null && (this.intent.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0;
    }

    @Override
    public java.lang.String toString() {
        return "ActivityRecord{" + this.component.flattenToShortString() + " u" + this.userId + (this.marked ? " finishing" : "") + "}";
    }
}
