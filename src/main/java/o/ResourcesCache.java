package o;

import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.WeakHashMap;

/**
 * Process-wide cache of other packages' Resources and styled attributes, keyed by package name.
 * Every access synchronizes on the single instance.
 */
public final class ResourcesCache {
    private static final ResourcesCache INSTANCE = new ResourcesCache();

    /**
     * Entries may disappear once their key string is no longer strongly reachable. A miss just
     * rebuilds the entry.
     */
    private final WeakHashMap<String, PackageResources> applications = new WeakHashMap<>();
    private final Configuration lastConfiguration = new Configuration();

    private ResourcesCache() {
    }

    public static ResourcesCache getInstance() {
        return INSTANCE;
    }

    public static final class Attributes {
        public final Resources resources;
        public final TypedArray typedArray;
        public Attributes(Resources resources, TypedArray typedArray) {
            this.resources = resources;
            this.typedArray = typedArray;
        }
    }

    public static final class PackageResources {
        public final Resources resources;

        /**
         * The inner maps use int[] keys, which compare by identity. Only the same array instance
         * hits; an equal copy adds a new entry.
         */
        private final SparseArray<HashMap<int[], Attributes>> attrCache =
            new SparseArray<HashMap<int[], Attributes>>();

        public PackageResources(Resources resources) {
            this.resources = resources;
        }
    }

    public void remove(String contextPackageName) {
        synchronized(this) {
            applications.remove(contextPackageName);
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        synchronized(this) {
            // updateFrom returns bits for the fields that changed. Because lastConfiguration
            // starts empty, the first call usually clears the cache.
            int diff = lastConfiguration.updateFrom(newConfig);
            // changes of font scale, orientation and keyboard visibility keep the cache
            int m = diff & ~(android.content.pm.ActivityInfo.CONFIG_FONT_SCALE | android.content.pm.ActivityInfo.CONFIG_ORIENTATION
                    | android.content.pm.ActivityInfo.CONFIG_KEYBOARD_HIDDEN);
            if (m != 0) {
                applications.clear();
            }
        }
    }

    public Attributes get(String contextPackageName, int resId, int[] attrs) {
        synchronized(this) {
            final PackageResources packageResources;
            HashMap<int[], Attributes> resources;
            PackageResources packageResources_ = applications.get(contextPackageName);
            if(packageResources_ != null) {
                packageResources = packageResources_;
                resources = packageResources.attrCache.get(resId);
                if(resources != null) {
                    Attributes attributes = resources.get(attrs);
                    if(attributes != null) {
                        return attributes;
                    }
                }
            } else {
                resources = null;
                try {
                    // If building the Resources fails, this returns null and caches nothing, so
                    // the next call tries again.
                    packageResources = new PackageResources(createResources(contextPackageName));
                } catch(Throwable throwable) {
                    return null;
                }
                applications.put(contextPackageName, packageResources);
            }
            if(resources == null) {
                resources = new HashMap<int[], Attributes>();
                packageResources.attrCache.put(resId, resources);
            }
            try {
                Attributes attributes = new Attributes(packageResources.resources,
                    packageResources.resources.newTheme().obtainStyledAttributes(resId, attrs));
                resources.put(attrs, attributes);
                return attributes;
            } catch(Resources.NotFoundException nfe) {
                // The empty map already stored for resId stays in place, so the next call retries.
                return null;
            }
        }
    }

    public Resources createResources(String packageName) throws Resources.NotFoundException {
        // Throws NotFoundException when no package info exists.
        PackageInfo packageInfo = FragmentHostCallback.getDefault().getPackageInfo(packageName, 0);
        if(packageInfo == null) {
            throw new Resources.NotFoundException(packageName);
        }
        AssetManager assets = X509EncodedKeySpec.ctor.newInstance();
        X509EncodedKeySpec.addAssetPath.invoke(assets, packageInfo.applicationInfo.sourceDir);
        Resources currentResources = ObjectStreamField.getContext().getResources();
        // The new Resources borrow this process's display metrics and configuration, not the
        // target package's.
        return new Resources(assets, currentResources.getDisplayMetrics(),
                currentResources.getConfiguration());
    }
}
