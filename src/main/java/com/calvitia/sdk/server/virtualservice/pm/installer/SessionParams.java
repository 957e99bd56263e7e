/*
 * Carries the settings of a platform PackageInstaller.SessionParams through a Parcel and converts
 * them in both directions. fromSessionParams reads a platform object, and toSessionParams builds
 * one. Each picks its SessionReflect accessor set by SDK level: TaskDescription, with
 * StateListAnimator and ActionBar for two fields, from M upward, and Application below M. Any
 * field whose accessor is null is skipped. The data-loader entry is written to a Parcel only when
 * its accessor exists, and the reader checks the same thing.
 */
package com.calvitia.sdk.server.virtualservice.pm.installer;

import android.content.pm.DataLoaderParams;
import android.content.pm.DataLoaderParamsParcel;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import o.ReflectHelper;
import o.SessionReflect;

public class SessionParams implements Parcelable {
    public static final int MODE_NONE = -1;

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;

    public static final int FLAG_128 = 128;
    public static final int FLAG_4096 = 4096;

    public int mode = MODE_NONE;
    public int installFlags;
    /**
     * These defaults hold only for instances made with SessionParams(int). The Parcel constructor
     * and fromSessionParams overwrite them: installLocation internal only, and -1 for sizeBytes
     * and appIconLastModified.
     */
    public int installLocation = PackageInfo.INSTALL_LOCATION_INTERNAL_ONLY;
    public long sizeBytes = -1;
    public String appPackageName;
    public Bitmap appIcon;
    public String appLabel;
    public long appIconLastModified = -1;
    public Uri originatingUri;
    public Uri referrerUri;
    public String abiOverride;
    public String volumeUuid;
    /**
     * May be null. writeStringArray and createStringArray carry null through as null.
     */
    public String[] grantedRuntimePermissions;
    public boolean isMultiPackage;
    public boolean isStaged;

    /**
     * Filled only where SessionReflect.ActionBar.dataLoaderParams is non-null. Otherwise it is
     * neither parceled nor copied and stays null.
     */
    public DataLoaderParams dataLoaderParams;

    /**
     * Sets only mode. Every other field keeps its initializer.
     */
    public SessionParams(int mode) {
        this.mode = mode;
    }

    /**
     * Must follow writeToParcel's order. The trailing data-loader entry is read under the same
     * accessor check that writeToParcel uses to write it.
     */
    public SessionParams(Parcel in) {
        mode = in.readInt();
        installFlags = in.readInt();
        installLocation = in.readInt();
        sizeBytes = in.readLong();
        appPackageName = in.readString();
        appIcon = in.readParcelable(Bitmap.class.getClassLoader());
        appLabel = in.readString();
        appIconLastModified = in.readLong();
        originatingUri = in.readParcelable(Uri.class.getClassLoader());
        referrerUri = in.readParcelable(Uri.class.getClassLoader());
        abiOverride = in.readString();
        volumeUuid = in.readString();
        grantedRuntimePermissions = in.createStringArray();
        // Only the int 1 reads as true. writeToParcel always writes 1 or 0.
        isMultiPackage = (in.readInt() == 1? true:false);
        isStaged = (in.readInt() == 1 ? true: false);
        if (SessionReflect.ActionBar.dataLoaderParams != null) {
            // Rebuilds the platform object by passing the parcel as the single argument to
            // ReflectHelper.newInstance. A null parcel leaves dataLoaderParams null.
            Parcelable dataLoaderParcel = in.readParcelable(DataLoaderParamsParcel.class.getClassLoader());
            if(dataLoaderParcel != null) {
                dataLoaderParams = (DataLoaderParams) ReflectHelper.newInstance(DataLoaderParams.class,
                        (DataLoaderParamsParcel) dataLoaderParcel);
            }
        }
    }

    /**
     * mode goes to the public constructor. From M upward the rest is set through the
     * TaskDescription accessors, with the four optional ones null-checked. Below M only the
     * Application accessors are used, so volumeUuid, grantedRuntimePermissions, isMultiPackage,
     * isStaged and dataLoaderParams are not copied.
     */
    public PackageInstaller.SessionParams toSessionParams() {
        // Both branches start from the public constructor with mode, so the platform's defaults
        // stay in place for anything the chosen accessor set does not write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(this.mode);
            SessionReflect.TaskDescription.installFlags.set(params, installFlags);
            SessionReflect.TaskDescription.installLocation.set(params, installLocation);
            SessionReflect.TaskDescription.sizeBytes.set(params, sizeBytes);
            SessionReflect.TaskDescription.appPackageName.set(params, appPackageName);
            SessionReflect.TaskDescription.appIcon.set(params, appIcon);
            SessionReflect.TaskDescription.appLabel.set(params, appLabel);
            SessionReflect.TaskDescription.appIconLastModified.set(params, appIconLastModified);
            SessionReflect.TaskDescription.originatingUri.set(params, originatingUri);
            SessionReflect.TaskDescription.referrerUri.set(params, referrerUri);
            SessionReflect.TaskDescription.abiOverride.set(params, abiOverride);
            // Unlike the four fields below, volumeUuid is set without checking its accessor for
            // null.
            SessionReflect.TaskDescription.volumeUuid.set(params, volumeUuid);
            // grantedRuntimePermissions is gone from the platform class since Android T.
            if (SessionReflect.TaskDescription.grantedRuntimePermissions != null) {
                SessionReflect.TaskDescription.grantedRuntimePermissions.set(params, grantedRuntimePermissions);
            }
            if(SessionReflect.TaskDescription.isMultiPackage != null) {
                SessionReflect.TaskDescription.isMultiPackage.set(params, isMultiPackage);
            }
            // isStaged goes through the StateListAnimator accessors and dataLoaderParams through
            // the ActionBar ones, not through TaskDescription.
            if(SessionReflect.StateListAnimator.isStaged != null) {
                SessionReflect.StateListAnimator.isStaged.set(params, isStaged);
            }
            if(SessionReflect.ActionBar.dataLoaderParams != null) {
                SessionReflect.ActionBar.dataLoaderParams.set(params, dataLoaderParams);
            }
            return params;
        }
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(this.mode);
        SessionReflect.Application.installFlags.set(params, installFlags);
        SessionReflect.Application.installLocation.set(params, installLocation);
        SessionReflect.Application.sizeBytes.set(params, sizeBytes);
        SessionReflect.Application.appPackageName.set(params, appPackageName);
        SessionReflect.Application.appIcon.set(params, appIcon);
        SessionReflect.Application.appLabel.set(params, appLabel);
        SessionReflect.Application.appIconLastModified.set(params, appIconLastModified);
        SessionReflect.Application.originatingUri.set(params, originatingUri);
        SessionReflect.Application.referrerUri.set(params, referrerUri);
        SessionReflect.Application.abiOverride.set(params, abiOverride);
        return params;
    }

    /**
     * Reverse of toSessionParams. The platform mode feeds the constructor, and each other field is
     * copied in turn. A field whose accessor is null, or that the branch does not read, keeps this
     * class's default: below M, for example, volumeUuid stays null and isStaged stays false.
     */
    public static SessionParams fromSessionParams(PackageInstaller.SessionParams params) {
        SessionParams sessionParams;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sessionParams = new SessionParams(SessionReflect.TaskDescription.mode.get(params));
            sessionParams.installFlags = SessionReflect.TaskDescription.installFlags.get(params);
            sessionParams.installLocation = SessionReflect.TaskDescription.installLocation.get(params);
            sessionParams.sizeBytes = SessionReflect.TaskDescription.sizeBytes.get(params);
            sessionParams.appPackageName = SessionReflect.TaskDescription.appPackageName.get(params);
            sessionParams.appIcon = SessionReflect.TaskDescription.appIcon.get(params);
            sessionParams.appLabel = SessionReflect.TaskDescription.appLabel.get(params);
            sessionParams.appIconLastModified = SessionReflect.TaskDescription.appIconLastModified.get(params);
            sessionParams.originatingUri = SessionReflect.TaskDescription.originatingUri.get(params);
            sessionParams.referrerUri = SessionReflect.TaskDescription.referrerUri.get(params);
            sessionParams.abiOverride = SessionReflect.TaskDescription.abiOverride.get(params);
            sessionParams.volumeUuid = SessionReflect.TaskDescription.volumeUuid.get(params);
            // Without this accessor, grantedRuntimePermissions stays null.
            if (SessionReflect.TaskDescription.grantedRuntimePermissions != null) {
                sessionParams.grantedRuntimePermissions = SessionReflect.TaskDescription.grantedRuntimePermissions.get(params);
            }
            if(SessionReflect.TaskDescription.isMultiPackage != null) {
                sessionParams.isMultiPackage = SessionReflect.TaskDescription.isMultiPackage.get(params);
            }
            if(SessionReflect.StateListAnimator.isStaged != null) {
                sessionParams.isStaged = SessionReflect.StateListAnimator.isStaged.get(params);
            }
            if(SessionReflect.ActionBar.dataLoaderParams != null) {
                sessionParams.dataLoaderParams = SessionReflect.ActionBar.dataLoaderParams.get(params);
            }
            return sessionParams;
        }
        // Below M this reads the same ten fields, besides mode, that toSessionParams writes there.
        sessionParams = new SessionParams(SessionReflect.Application.mode.get(params));
        sessionParams.installFlags = SessionReflect.Application.installFlags.get(params);
        sessionParams.installLocation = SessionReflect.Application.installLocation.get(params);
        sessionParams.sizeBytes = SessionReflect.Application.sizeBytes.get(params);
        sessionParams.appPackageName = SessionReflect.Application.appPackageName.get(params);
        sessionParams.appIcon = SessionReflect.Application.appIcon.get(params);
        sessionParams.appLabel = SessionReflect.Application.appLabel.get(params);
        sessionParams.appIconLastModified = SessionReflect.Application.appIconLastModified.get(params);
        sessionParams.originatingUri = SessionReflect.Application.originatingUri.get(params);
        sessionParams.referrerUri = SessionReflect.Application.referrerUri.get(params);
        sessionParams.abiOverride = SessionReflect.Application.abiOverride.get(params);
        return sessionParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the read order of SessionParams(Parcel).
        dest.writeInt(mode);
        dest.writeInt(installFlags);
        dest.writeInt(installLocation);
        dest.writeLong(sizeBytes);
        dest.writeString(appPackageName);
        // A null icon or Uri is written as a null parcelable and read back as null.
        dest.writeParcelable(appIcon, flags);
        dest.writeString(appLabel);
        dest.writeLong(appIconLastModified);
        dest.writeParcelable(originatingUri, flags);
        dest.writeParcelable(referrerUri, flags);
        dest.writeString(abiOverride);
        dest.writeString(volumeUuid);
        dest.writeStringArray(grantedRuntimePermissions);
        dest.writeInt(isMultiPackage ?1 :0);
        dest.writeInt(isStaged ? 1 : 0);
        // When the accessor exists, exactly one parcelable is always written here: the
        // DataLoaderParamsParcel from getData, or null. The reader can therefore always consume
        // exactly one entry.
        if (SessionReflect.ActionBar.dataLoaderParams != null) {
            if (dataLoaderParams != null) {
                dest.writeParcelable(dataLoaderParams.getData(), flags);
            } else {
                dest.writeParcelable(null, flags);
            }
        }
    }

    public static final Creator<SessionParams> CREATOR = new Creator<SessionParams>() {
        @Override
        public SessionParams createFromParcel(Parcel source) {
            return new SessionParams(source);
        }

        @Override
        public SessionParams[] newArray(int size) {
            return new SessionParams[size];
        }
    };
}
