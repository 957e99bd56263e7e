package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The device environment handed to the SDK (see o.Rect.setDeviceEnv). It carries no values of its
 * own; the callers only pass it through.
 */
public class DeviceEnvInfo implements Parcelable {

    public DeviceEnvInfo() {
    }

    protected DeviceEnvInfo(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeviceEnvInfo> CREATOR = new Creator<DeviceEnvInfo>() {
        @Override
        public DeviceEnvInfo createFromParcel(Parcel in) {
            return new DeviceEnvInfo(in);
        }

        @Override
        public DeviceEnvInfo[] newArray(int size) {
            return new DeviceEnvInfo[size];
        }
    };
}
