package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import o.Subset;

/**
 * The SDK-wide configuration. It holds the SDK events the host subscribes to; a null list means
 * every event counts as subscribed (see CallSuper.isEventSubscribed).
 */
public class ConfigurationContext implements Parcelable, Subset {
    /** No event list, so every event counts as subscribed. */
    public static final ConfigurationContext DEFAULT_CONFIG = new ConfigurationContext((int[]) null);

    private final int[] subscribedEvents;

    public ConfigurationContext(int[] subscribedEvents) {
        this.subscribedEvents = subscribedEvents;
    }

    protected ConfigurationContext(Parcel in) {
        subscribedEvents = in.createIntArray();
    }

    /** The subscribed event codes, or null for all events. */
    public int[] getSubscribedEvents() {
        return subscribedEvents;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeIntArray writes -1 for null, which createIntArray reads back as null.
        dest.writeIntArray(subscribedEvents);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConfigurationContext> CREATOR = new Creator<ConfigurationContext>() {
        @Override
        public ConfigurationContext createFromParcel(Parcel in) {
            return new ConfigurationContext(in);
        }

        @Override
        public ConfigurationContext[] newArray(int size) {
            return new ConfigurationContext[size];
        }
    };
}
