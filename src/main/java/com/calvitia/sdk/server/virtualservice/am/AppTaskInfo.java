/*
 * Carries a task's id, root intent and two component names across a Parcel. writeToParcel writes
 * them in the order taskId, baseIntent, baseActivity, topActivity, and the Parcel constructor
 * reads them in that same order, so adding or moving a field means changing both places. The three
 * object fields may be null, because writeParcelable and readParcelable carry null through.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

// A virtual task as reported to clients: its id, root intent, and its bottom and top activities.
public class AppTaskInfo implements Parcelable {
    /**
     * All fields are public and mutable, so a receiver can alter them after unparcelling.
     */
    public int taskId;
    public Intent baseIntent;
    public ComponentName baseActivity;
    public ComponentName topActivity;

    public AppTaskInfo(int taskId, Intent baseIntent, ComponentName baseActivity, ComponentName topActivity) {
        this.taskId = taskId;
        this.baseIntent = baseIntent;
        this.baseActivity = baseActivity;
        this.topActivity = topActivity;
    }

    protected AppTaskInfo(Parcel in) {
        this.taskId = in.readInt();
        // The framework class loader of Intent and ComponentName is enough here, because both are
        // platform types.
        this.baseIntent = in.readParcelable(Intent.class.getClassLoader());
        this.baseActivity = in.readParcelable(ComponentName.class.getClassLoader());
        this.topActivity = in.readParcelable(ComponentName.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.taskId);
        dest.writeParcelable(this.baseIntent, flags);
        dest.writeParcelable(this.baseActivity, flags);
        dest.writeParcelable(this.topActivity, flags);
    }

    public static final Creator<AppTaskInfo> CREATOR = new Creator<AppTaskInfo>() {
        @Override
        public AppTaskInfo createFromParcel(Parcel source) {
            return new AppTaskInfo(source);
        }

        @Override
        public AppTaskInfo[] newArray(int size) {
            return new AppTaskInfo[size];
        }
    };
}
