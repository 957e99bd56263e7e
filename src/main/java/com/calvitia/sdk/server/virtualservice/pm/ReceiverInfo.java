/*
 * Pairs a receiver's ActivityInfo with its intent filters so both cross a Parcel together. The
 * Parcel constructor reads them back in the order writeToParcel writes them.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReceiverInfo implements Parcelable {

    public ActivityInfo activityInfo;
    public List<IntentFilter> filters;

    public ReceiverInfo(ActivityInfo activityInfo, List<IntentFilter> filters) {
        this.activityInfo = activityInfo;
        this.filters = filters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.activityInfo, flags);
        // writeTypedList writes a count and then each filter. A null list is written as a marker
        // that createTypedArrayList turns back into null.
        dest.writeTypedList(this.filters);
    }

    protected ReceiverInfo(Parcel in) {
        this.activityInfo = in.readParcelable(ActivityInfo.class.getClassLoader());
        this.filters = in.createTypedArrayList(IntentFilter.CREATOR);
    }

    public static final Creator<ReceiverInfo> CREATOR = new Creator<ReceiverInfo>() {
        @Override
        public ReceiverInfo createFromParcel(Parcel source) {
            return new ReceiverInfo(source);
        }

        @Override
        public ReceiverInfo[] newArray(int size) {
            return new ReceiverInfo[size];
        }
    };
}
