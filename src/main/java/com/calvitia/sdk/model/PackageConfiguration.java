/*
 * Describes per-package hooks as fully qualified class names, plus two shortcut permission flags.
 * The hooks are a lifecycle delegate, intent and notification interceptors, and content provider
 * interceptors keyed by authority. Values are set on the Application builder, frozen by build(),
 * and can be copied back into a builder with toBuilder() for edits. The object crosses process
 * boundaries as a Parcel. writeToParcel, the Parcel constructor and readFromParcel share one field
 * order that differs from the declaration order, so any new field must go at the same position in
 * all three.
 */
package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvitia.sdk.application.ApplicationLifecycleDelegate;
import com.calvitia.sdk.application.ContentProviderInterceptor;
import com.calvitia.sdk.application.IntentInterceptor;
import com.calvitia.sdk.application.NotificationInterceptor;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import o.Subset;

public class PackageConfiguration implements Parcelable, Subset {
    /**
     * Built from an empty builder, so every class name is null, both shortcut flags are false and
     * the provider map is empty.
     */
    public static final PackageConfiguration DEFAULT_CONFIG = new Application().build();

    private String applicationLifecycleDelegateClassName;
    private String intentInterceptorClassName;
    private boolean allowCreateShortcut;
    private boolean allowCreateDynamicShortcut;
    private String notificationInterceptorClassName;
    /**
     * Maps a provider authority to an interceptor class name. It is insertion-ordered when built
     * but becomes a HashMap after unparceling, so iteration order is only kept for built
     * instances.
     */
    private Map<String, String> providerInterceptorClassNames;

    private PackageConfiguration(Application application) {
        this.applicationLifecycleDelegateClassName = application.applicationLifecycleDelegateClassName;
        // The provider map is never null after construction, and writeToParcel relies on that when
        // it calls size(). It is a copy, so later changes to the builder leave it alone.
        this.providerInterceptorClassNames = application.providerInterceptorClassNames == null ? new LinkedHashMap<>() : new LinkedHashMap<>(application.providerInterceptorClassNames);
        this.intentInterceptorClassName = application.intentInterceptorClassName;
        this.allowCreateShortcut = application.allowCreateShortcut;
        this.allowCreateDynamicShortcut = application.allowCreateDynamicShortcut;
        this.notificationInterceptorClassName = application.notificationInterceptorClassName;
    }

    public Application toBuilder() {
        return new Application(this);
    }

    public String getApplicationLifecycleDelegateClassName() {
        return applicationLifecycleDelegateClassName;
    }

    public String getIntentInterceptorClassName() {
        return intentInterceptorClassName;
    }

    public boolean isAllowCreateShortcut() {
        return allowCreateShortcut;
    }

    public boolean isAllowCreateDynamicShortcut() {
        return allowCreateDynamicShortcut;
    }

    /**
     * Returns the stored map itself, so changes made through it are what writeToParcel later
     * sends.
     */
    public Map<String, String> getProviderInterceptorClassNames() {
        return providerInterceptorClassNames;
    }

    public String getNotificationInterceptorClassName() {
        return notificationInterceptorClassName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(applicationLifecycleDelegateClassName);
        dest.writeByte((byte) (allowCreateShortcut ? 1 : 0));
        dest.writeByte((byte) (allowCreateDynamicShortcut ? 1 : 0));
        // The count precedes the pairs so the readers know how many key and value strings follow.
        // For two authorities, the stream holds 2 and then four strings.
        final int size = providerInterceptorClassNames.size();
        dest.writeInt(size);
        for (Map.Entry<String, String> entry : providerInterceptorClassNames.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
        dest.writeString(intentInterceptorClassName);
        dest.writeString(notificationInterceptorClassName);
    }

    /**
     * Overwrites every field of this instance in place, in the same order as writeToParcel and the
     * Parcel constructor. The map is replaced with a new HashMap rather than cleared.
     */
    public void readFromParcel(Parcel in) {
        applicationLifecycleDelegateClassName = in.readString();
        allowCreateShortcut = in.readByte()!= 0;
        allowCreateDynamicShortcut = in.readByte() != 0;
        final int size = in.readInt();
        providerInterceptorClassNames = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            String name = in.readString();
            providerInterceptorClassNames.put(key, name);
        }
        intentInterceptorClassName = in.readString();
        notificationInterceptorClassName = in.readString();
    }

    public static final Creator<PackageConfiguration> CREATOR = new Creator<PackageConfiguration>() {
        @Override
        public PackageConfiguration createFromParcel(Parcel source) {
            return new PackageConfiguration(source);
        }

        @Override
        public PackageConfiguration[] newArray(int size) {
            return new PackageConfiguration[size];
        }
    };

    /**
     * Mirrors readFromParcel for CREATOR; reading in any other order than writeToParcel would
     * shift every later value.
     */
    protected PackageConfiguration(Parcel in) {
        applicationLifecycleDelegateClassName = in.readString();
        allowCreateShortcut = in.readByte() != 0;
        allowCreateDynamicShortcut = in.readByte() != 0;
        final int size = in.readInt();
        providerInterceptorClassNames = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            String name = in.readString();
            providerInterceptorClassNames.put(key, name);
        }
        intentInterceptorClassName = in.readString();
        notificationInterceptorClassName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Application {
        private String applicationLifecycleDelegateClassName;
        private String intentInterceptorClassName;
        private String notificationInterceptorClassName;
        private final Map<String, String> providerInterceptorClassNames = new LinkedHashMap<>();

        private boolean allowCreateShortcut;
        private boolean allowCreateDynamicShortcut;

        public Application() {
        }

        /**
         * Copies each value into the builder's own fields and map, so later builder calls do not
         * alter the source configuration.
         */
        public Application(PackageConfiguration source) {
            this.applicationLifecycleDelegateClassName = source.applicationLifecycleDelegateClassName;
            this.intentInterceptorClassName = source.intentInterceptorClassName;
            this.allowCreateShortcut = source.allowCreateShortcut;
            this.allowCreateDynamicShortcut = source.allowCreateDynamicShortcut;
            this.notificationInterceptorClassName = source.notificationInterceptorClassName;
            if (source.providerInterceptorClassNames != null) {
                this.providerInterceptorClassNames.putAll(source.providerInterceptorClassNames);
            }
        }


        /**
         * A null class is ignored and keeps the previous name, so these setters cannot clear a
         * value once it is set. Only the class name is stored, not the Class object.
         */
        public Application setApplicationLifecycleDelegate(Class<? extends ApplicationLifecycleDelegate> clazz) {
            if (clazz != null) {
                this.applicationLifecycleDelegateClassName = clazz.getName();
            }
            return this;
        }

        public Application setIntentInterceptor(Class<? extends IntentInterceptor> clazz) {
            if (clazz != null) {
                this.intentInterceptorClassName = clazz.getName();
            }
            return this;
        }

        public Application setNotificationInterceptor(Class<? extends NotificationInterceptor> clazz) {
            if (clazz != null) {
                this.notificationInterceptorClassName = clazz.getName();
            }
            return this;
        }

        /**
         * Entries with a null authority or class are skipped. Adding the same authority twice
         * keeps the later class name at the first insertion position, as LinkedHashMap does not
         * reorder on replacement.
         */
        public Application addProviderInterceptor(String authority, Class<? extends ContentProviderInterceptor> clazz) {
            if (authority != null && clazz != null) {
                this.providerInterceptorClassNames.put(authority, clazz.getName());
            }
            return this;
        }

        public Application setAllowCreateShortcut(boolean allow) {
            this.allowCreateShortcut = allow;
            return this;
        }

        public Application setAllowCreateDynamicShortcut(boolean allow) {
            this.allowCreateDynamicShortcut = allow;
            return this;
        }

        /**
         * Each call produces an independent instance with its own copy of the provider map, so one
         * builder can yield several configurations.
         */
        public PackageConfiguration build() {
            return new PackageConfiguration(this);
        }
    }
}
