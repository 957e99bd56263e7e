/*
 * Stores component enabled states per user in one SharedPreferences file per user id. Each entry
 * is keyed as package@class. forUser lazily creates and caches one Application per user id, so all
 * callers for a user share the same preferences handle.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import java.util.Map;

public class BroadcastOptions {
    /**
     * Access is guarded by the class lock in forUser.
     */
    private static SparseArray<Application> sInstances = new SparseArray<>();

    public static Application forUser(int userId) {
        synchronized (BroadcastOptions.class) {
            Application state = sInstances.get(userId);
            if (state == null) {
                state = new Application(userId);
                sInstances.put(userId, state);
            }
            return state;
        }
    }

    public static class Application {
        private final SharedPreferences mPrefs;

        private Application(int userId) {
            mPrefs = ObjectStreamField.getContext().getSharedPreferences("user_component_state_" + userId, Context.MODE_PRIVATE);
        }

        public int getComponentState(ComponentName componentName) {
            // Components with no stored entry report the default enabled state.
            return mPrefs.getInt(key(componentName), PackageManager.COMPONENT_ENABLED_STATE_DEFAULT);
        }

        public void setComponentState(ComponentName componentName, int state) {
            mPrefs.edit().putInt(key(componentName), state).apply();
        }

        public void removePackage(String packageName) {
            Map<String, ?> all = mPrefs.getAll();
            if (all == null) return;
            for (String key : all.keySet()) {
                // Appending "@" keeps the prefix exact, so removing "com.a" leaves keys such as
                // "com.ab@X".
                if (key.startsWith(packageName + "@")) {
                    mPrefs.edit().remove(key).apply();
                }
            }
        }

        public void clear() {
            mPrefs.edit().clear().apply();
        }

        private String key(ComponentName componentName) {
            return componentName.getPackageName() + "@" + componentName.getClassName();
        }
    }
}
