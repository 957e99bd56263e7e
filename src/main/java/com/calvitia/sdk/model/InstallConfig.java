/*
 * Carries one install flag across a Parcel as a single byte, 1 for true and 0 for false. The
 * Parcel constructor reads back exactly what writeToParcel writes, so the two must change
 * together.
 */
package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Install options a caller of the SDK passes with an APK. NewInstallConfig.from turns it into the
 * server-side configuration.
 */
public class InstallConfig implements Parcelable {
    private final boolean allowed;

    public InstallConfig(boolean allowed) {
        this.allowed = allowed;
    }

    protected InstallConfig(Parcel in) {
        // Any nonzero byte reads as true, so both values written by writeToParcel come back
        // unchanged.
        allowed = in.readByte() != 0;
    }

    public boolean isAllowed() {
        return allowed;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (allowed ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InstallConfig> CREATOR = new Creator<InstallConfig>() {
        @Override
        public InstallConfig createFromParcel(Parcel in) {
            return new InstallConfig(in);
        }

        @Override
        public InstallConfig[] newArray(int size) {
            return new InstallConfig[size];
        }
    };
}
