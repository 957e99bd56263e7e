/*
 * Records one user's installed, stopped and hidden flags for a package, as kept in
 * PackageSettingEx's per-user table. The flags travel through a Parcel as three bytes, in the same
 * order on both sides.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.os.Parcel;
import android.os.Parcelable;

public class PackageUserStateEx implements Parcelable {

    public static final int STATE_VERSION = 1;

    /**
     * Whether the package is installed in this user.
     */
    public boolean installed = true;

    /**
     * Whether the package is stopped in this user.
     */
    public boolean stopped = false;

    /**
     * Not allow to launch the package.
     */
    public boolean hidden = false;

    public PackageUserStateEx() {
    }

    /**
     * Any non-zero byte reads as true. The order installed, stopped, hidden must match
     * writeToParcel.
     */
    protected PackageUserStateEx(Parcel in) {
        installed = in.readByte() != 0;
        stopped = in.readByte() != 0;
        hidden = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (installed ? 1 : 0));
        dest.writeByte((byte) (stopped ? 1 : 0));
        dest.writeByte((byte) (hidden ? 1 : 0));
    }

    /**
     * Overwrites this instance's three flags from the next three bytes so an existing object can
     * be reused.
     */
    public void readFromParcel(Parcel in){
        installed = in.readByte() != 0;
        stopped = in.readByte() != 0;
        hidden = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PackageUserStateEx> CREATOR = new Creator<PackageUserStateEx>() {
        @Override
        public PackageUserStateEx createFromParcel(Parcel in) {
            return new PackageUserStateEx(in);
        }

        @Override
        public PackageUserStateEx[] newArray(int size) {
            return new PackageUserStateEx[size];
        }
    };
}
