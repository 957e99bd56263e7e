/*
 * Mirrors the fields of a platform PackageInstaller.SessionInfo so an install session can be
 * described in the virtual environment and passed through a Parcel. toSessionInfo builds the
 * platform object through the SessionReflect.Activity accessors: a constructor handle, then field
 * setters. The Parcel constructor and writeToParcel share one field order, which differs from the
 * order the fields are declared in.
 */
package com.calvitia.sdk.server.virtualservice.pm.installer;

import android.content.pm.PackageInstaller;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import o.SessionReflect;

public class SessionInfo implements Parcelable{
    /**
     * Value meaning no session. parentSessionId starts with it.
     */
    public static final int INVALID_ID = -1;

    public int sessionId;
    public String installerPackageName;
    public boolean isMultiPackage;
    public boolean isStaged;

    /**
     * The package name of the app that's staging the session.
     */
    public String appPackageName;

    /**
     * Icon representing the app that's staging the session.
     */
    public Bitmap appIcon;

    /**
     * Label representing the app that's staging the session.
     */
    public CharSequence appLabel;

    public int installerUid;

    public String resolvedBaseCodePath;
    public float progress;
    public boolean sealed;
    public boolean active;

    public int mode;
    public int installReason;
    public long sizeBytes;
    public int parentSessionId = INVALID_ID;

    public boolean isCommitted;

    public SessionInfo() {}

    /**
     * Reads in writeToParcel's order. sealed and active arrive as bytes, while the last three
     * booleans arrive as ints, so a swapped read call would shift every value after it.
     */
    protected SessionInfo(Parcel in) {
        sessionId = in.readInt();
        installerPackageName = in.readString();
        resolvedBaseCodePath = in.readString();
        progress = in.readFloat();
        sealed = in.readByte() != 0;
        active = in.readByte() != 0;
        mode = in.readInt();
        installReason = in.readInt();
        parentSessionId = in.readInt();
        sizeBytes = in.readLong();
        appPackageName = in.readString();
        appIcon = in.readParcelable(Bitmap.class.getClassLoader());
        // appLabel always comes back as a plain String, because writeToParcel stores its toString.
        appLabel = in.readString();
        isMultiPackage = (in.readInt() == 1 ?true : false);
        isStaged = (in.readInt() == 1 ?true : false);
        isCommitted = (in.readInt() == 1 ?true : false);
    }

    /**
     * The fields from sessionId through appLabel are set unconditionally, so their accessors must
     * exist. Each of the five fields after them is copied only when its accessor is non-null.
     * Otherwise the platform object keeps whatever its constructor left.
     */
    public PackageInstaller.SessionInfo toSessionInfo() {
        PackageInstaller.SessionInfo sessionInfo = SessionReflect.Activity.ctor.newInstance();
        SessionReflect.Activity.sessionId.set(sessionInfo, sessionId);
        SessionReflect.Activity.installerPackageName.set(sessionInfo, installerPackageName);
        SessionReflect.Activity.resolvedBaseCodePath.set(sessionInfo, resolvedBaseCodePath);
        SessionReflect.Activity.progress.set(sessionInfo, progress);
        SessionReflect.Activity.sealed.set(sessionInfo, sealed);
        SessionReflect.Activity.active.set(sessionInfo, active);
        SessionReflect.Activity.mode.set(sessionInfo, mode);
        SessionReflect.Activity.sizeBytes.set(sessionInfo, sizeBytes);
        SessionReflect.Activity.appPackageName.set(sessionInfo, appPackageName);
        SessionReflect.Activity.appIcon.set(sessionInfo, appIcon);
        SessionReflect.Activity.appLabel.set(sessionInfo, appLabel);
        // The remaining fields are only present on some platform versions.
        if(SessionReflect.Activity.installReason != null) {
            SessionReflect.Activity.installReason.set(sessionInfo, installReason);
        }
        if(SessionReflect.Activity.parentSessionId != null) {
            SessionReflect.Activity.parentSessionId.set(sessionInfo, parentSessionId);
        }
        if(SessionReflect.Activity.isStaged != null) {
            SessionReflect.Activity.isStaged.set(sessionInfo, isStaged);
        }
        if(SessionReflect.Activity.isMultiPackage != null) {
            SessionReflect.Activity.isMultiPackage.set(sessionInfo, isMultiPackage);
        }
        if(SessionReflect.Activity.isCommitted != null) {
            SessionReflect.Activity.isCommitted.set(sessionInfo, isCommitted);
        }
        return sessionInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sessionId);
        dest.writeString(installerPackageName);
        dest.writeString(resolvedBaseCodePath);
        dest.writeFloat(progress);
        dest.writeByte((byte) (sealed ? 1 : 0));
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeInt(mode);
        dest.writeInt(installReason);
        dest.writeInt(parentSessionId);
        dest.writeLong(sizeBytes);
        dest.writeString(appPackageName);
        dest.writeParcelable(appIcon, flags);
        // A null label is written as a null string. Any other CharSequence is flattened to plain
        // text, so styling spans are not kept.
        dest.writeString(appLabel != null ? appLabel.toString() : null);
        // Written as ints, unlike sealed and active, and the constructor reads only the value 1 as
        // true.
        dest.writeInt(isMultiPackage ?1 :0);
        dest.writeInt(isStaged ? 1 : 0);
        dest.writeInt(isCommitted ? 1 : 0);
    }

    public static final Creator<SessionInfo> CREATOR = new Creator<SessionInfo>() {
        @Override
        public SessionInfo createFromParcel(Parcel source) {
            return new SessionInfo(source);
        }

        @Override
        public SessionInfo[] newArray(int size) {
            return new SessionInfo[size];
        }
    };
}
