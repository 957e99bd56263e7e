/*
 * Holds one package's install record for the virtual environment: paths, version, timestamps,
 * flags, and a table of per-user state keyed by user id. Reads go through getUserState, which
 * falls back to a shared default. Writes go through getOrCreateUserState, so a user's entry is
 * only created when its state first changes. The Parcel constructor, readFromParcel and
 * writeToParcel must keep one field order, with flags first and the user-state array last.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import o.ComponentChecker;

public class PackageSettingEx implements Parcelable {
    public static final int DEFAULT_VALUE = 1;
    /**
     * Returned by getUserState for every user without an entry, so a change to this object would
     * show up for all such users. Setters therefore go through getOrCreateUserState.
     */
    static final PackageUserStateEx DEFAULT_USER_STATE = new PackageUserStateEx();

    public String packageName;
    /** The uid the package runs under in the virtual environment. */
    public int uid;
    public String codePath;
    public String resourcePath;
    public int flags;
    public long firstInstallTime;
    public long lastUpdateTime;
    public int versionCode;
    public String nativeLibraryDir;
    public long dataSize;
    /**
     * Maps a user id to that user's state. A missing id reads as installed, not stopped and not
     * hidden. Reading from a Parcel replaces the whole array.
     */
    private SparseArray<PackageUserStateEx> userStates = new SparseArray<>();

    /**
     * Never adds an entry. If user 5 has no entry, the shared default comes back and
     * isInstalled(5) reports true.
     */
    public PackageUserStateEx getUserState(int userId) {
        PackageUserStateEx packageUserState = userStates.get(userId);
        if (packageUserState == null) {
            return DEFAULT_USER_STATE;
        }
        return packageUserState;
    }

    /**
     * Every setter calls this, so the first write for a user creates that user's own entry instead
     * of changing the shared default.
     */
    private PackageUserStateEx getOrCreateUserState(int userId) {
        PackageUserStateEx packageUserState = userStates.get(userId);
        if (packageUserState == null) {
            packageUserState = new PackageUserStateEx();
            userStates.put(userId, packageUserState);
        }
        return packageUserState;
    }

    /**
     * visible is stored inverted: setUserState(0, true, false, true) leaves user 0 with hidden
     * false, stopped false and installed true.
     */
    public void setUserState(int userId, boolean visible, boolean stopped, boolean installed) {
        PackageUserStateEx packageUserState = getOrCreateUserState(userId);
        packageUserState.hidden = !visible;
        packageUserState.stopped = stopped;
        packageUserState.installed = installed;
    }

    /**
     * When MATCH_DISABLED_COMPONENTS is set, every component counts as available and
     * ComponentChecker is not consulted. The parameter flags shadows the field of the same name.
     */
    public boolean isComponentAvailable(ComponentInfo componentInfo, int flags, int userId) {
        if((flags & PackageManager.MATCH_DISABLED_COMPONENTS) != 0) {
            return true;
        }
        return ComponentChecker.isEnabled(componentInfo, flags, userId);
    }

    public void setInstalled(boolean installed, int userId) {
        getOrCreateUserState(userId).installed = installed;
    }

    public boolean isInstalled(int userId) {
        return getUserState(userId).installed;
    }

    public PackageSettingEx() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Reordering either side would misread every
     * value after the change.
     */
    protected PackageSettingEx(Parcel in) {
        flags = in.readInt();
        packageName = in.readString();
        codePath = in.readString();
        resourcePath = in.readString();
        nativeLibraryDir = in.readString();
        firstInstallTime = in.readLong();
        lastUpdateTime = in.readLong();
        dataSize = in.readLong();
        versionCode = in.readInt();
        uid = in.readInt();
        userStates = in.readSparseArray(PackageUserStateEx.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.flags);
        dest.writeString(this.packageName);
        dest.writeString(this.codePath);
        dest.writeString(this.resourcePath);
        dest.writeString(this.nativeLibraryDir);
        dest.writeLong(this.firstInstallTime);
        dest.writeLong(this.lastUpdateTime);
        dest.writeLong(this.dataSize);
        dest.writeInt(this.versionCode);
        dest.writeInt(this.uid);
        dest.writeSparseArray(this.userStates);
    }

    /**
     * Uses the same sequence as the Parcel constructor, but refills an existing instance in place.
     */
    public void readFromParcel(Parcel in){
        this.flags = in.readInt();
        this.packageName = in.readString();
        this.codePath = in.readString();
        this.resourcePath = in.readString();
        this.nativeLibraryDir = in.readString();
        this.firstInstallTime = in.readLong();
        this.lastUpdateTime = in.readLong();
        this.dataSize = in.readLong();
        this.versionCode = in.readInt();
        this.uid = in.readInt();
        this.userStates = in.readSparseArray(PackageUserStateEx.class.getClassLoader());
    }

    public static final Creator<PackageSettingEx> CREATOR = new Creator<PackageSettingEx>() {
        @Override
        public PackageSettingEx createFromParcel(Parcel source) {
            return new PackageSettingEx(source);
        }

        @Override
        public PackageSettingEx[] newArray(int size) {
            return new PackageSettingEx[size];
        }
    };
}
