/*
 * Carries an activity and its intent across a Parcel. The Parcel constructor reads activityInfo
 * and then intent, in the order writeToParcel writes them. Either field may be null, and it
 * round-trips as null.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The launcher activity of a package together with the intent that starts it.
 */
public class LaunchActivityInfo implements Parcelable {
    /** The activity to launch. */
    public ActivityInfo activityInfo;
    /** The explicit intent for it. */
    public Intent intent;

    public LaunchActivityInfo(ActivityInfo activityInfo, Intent intent) {
        this.activityInfo = activityInfo;
        this.intent = intent;
    }

    protected LaunchActivityInfo(Parcel in) {
        // The read order must match writeParcelable in writeToParcel, or the two values would be
        // read into the wrong fields.
        activityInfo = in.readParcelable(ActivityInfo.class.getClassLoader());
        intent = in.readParcelable(Intent.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(activityInfo, flags);
        dest.writeParcelable(intent, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LaunchActivityInfo> CREATOR = new Creator<LaunchActivityInfo>() {
        @Override
        public LaunchActivityInfo createFromParcel(Parcel in) {
            return new LaunchActivityInfo(in);
        }

        @Override
        public LaunchActivityInfo[] newArray(int size) {
            return new LaunchActivityInfo[size];
        }
    };
}
