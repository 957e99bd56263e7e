/*
 * Holds install settings, an allowed flag and optional SessionParams, and carries them across a
 * Parcel. Instances come from the Application builder, from an InstallConfig via from(), or from a
 * Parcel via CREATOR or readFromParcel. The parcel layout is an int version, a byte for allowed,
 * and an int presence marker, followed by the SessionParams body only when the marker is 1. Both
 * read paths must consume fields in exactly the order writeToParcel writes them.
 */
package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;

public class NewInstallConfig implements Parcelable {
    private NewInstallConfig() {}

    /**
     * Field initializers run before this body, so version starts at 2 and is then replaced by the
     * parceled value. sessionParams stays null unless the marker reads 1.
     */
    protected NewInstallConfig(Parcel in) {
        version = in.readInt();
        allowed = in.readByte() != 0;
        if (in.readInt() == 1) {
            sessionParams = new SessionParams(in);
        }
    }

    private NewInstallConfig(Application application) {
        this.allowed = application.allowed;
        this.sessionParams = application.sessionParams;
    }

    /**
     * Only the allowed flag is carried over and sessionParams stays null, so getSessionMode and
     * getSessionFlag both return 0. A null argument gives allowed false.
     */
    public static NewInstallConfig from(InstallConfig installConfig) {
        NewInstallConfig config = new NewInstallConfig();
        if (installConfig != null) {
            config.allowed = installConfig.isAllowed();
        }
        return config;
    }

    public boolean isAllowed() {
        return allowed;
    }

    /**
     * With no session params set, the mode and flag getters return 0 rather than failing on null.
     */
    public int getSessionMode() {
        if (sessionParams == null) {
            return 0;
        }
        return sessionParams.mode;
    }

    public int getSessionFlag() {
        if (sessionParams == null) {
            return 0;
        }
        return sessionParams.installFlags;
    }

    private int version = 2;
    private SessionParams sessionParams;

    public static final Creator<NewInstallConfig> CREATOR = new Creator<NewInstallConfig>() {
        @Override
        public NewInstallConfig createFromParcel(Parcel in) {
            return new NewInstallConfig(in);
        }

        @Override
        public NewInstallConfig[] newArray(int size) {
            return new NewInstallConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
        dest.writeByte((byte) (allowed ? 1 : 0));
        if (sessionParams != null) {
            dest.writeInt(1);
            sessionParams.writeToParcel(dest, 0);
        } else {
            dest.writeInt(0);
        }
    }

    public void readFromParcel(Parcel in) {
        version = in.readInt();
        allowed = in.readByte() != 0;
        sessionParams = in.readInt() == 1 ? new SessionParams(in) : null;
    }

    private boolean allowed;

    public static final int VERSION = 2;

    public static final class Application {
        private boolean allowed = false;
        private SessionParams sessionParams = null;

        public Application setAllowed(boolean allowed) {
            this.allowed = allowed;
            return this;
        }

        public Application setSessionParams(SessionParams sessionParams) {
            this.sessionParams = sessionParams;
            return this;
        }

        public NewInstallConfig build() {
            return new NewInstallConfig(this);
        }
    }
}
