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
    public ActivityInfo asInterface;
    /** The explicit intent for it. */
    public Intent asBinder;

    public LaunchActivityInfo(ActivityInfo activityInfo, Intent intent) {
        this.asInterface = activityInfo;
        this.asBinder = intent;
    }

    protected LaunchActivityInfo(Parcel in) {
        asInterface = in.readParcelable(ActivityInfo.class.getClassLoader());
        asBinder = in.readParcelable(Intent.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(asInterface, flags);
        dest.writeParcelable(asBinder, flags);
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
