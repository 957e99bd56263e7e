/*
 * Wraps a platform work item so it can cross a Parcel as this type. writeToParcel nests the item
 * as a Parcelable, and the Parcel constructor reads it back with the platform class's loader, so a
 * null item round-trips as null.
 */
package com.calvitia.sdk.server.virtualservice.job;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries a platform JobWorkItem to the virtual job scheduler.
 */
public class JobWorkItem implements Parcelable {
    private final android.app.job.JobWorkItem item;

    public JobWorkItem(android.app.job.JobWorkItem item) {
        this.item = item;
    }

    protected JobWorkItem(Parcel in) {
        this.item = in.readParcelable(android.app.job.JobWorkItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(item, flags);
    }

    public static final Creator<JobWorkItem> CREATOR = new Creator<JobWorkItem>() {
        @Override
        public JobWorkItem createFromParcel(Parcel in) {
            return new JobWorkItem(in);
        }

        @Override
        public JobWorkItem[] newArray(int size) {
            return new JobWorkItem[size];
        }
    };
}
