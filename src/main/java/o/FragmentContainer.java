/*
 * Tracks package settings by name and maps each UID to its owning object. UIDs from
 * `FIRST_APPLICATION_UID` (10000) to `LAST_APPLICATION_UID` (19999) live in a growable list
 * indexed by `uid - 10000`; lower UIDs live in a sparse array. `addPackage` and `assignUid` claim
 * a UID slot, `removePackage` frees it, and `highestUid` is static, so it is shared across
 * instances.
 */
package o;

import android.os.Process;
import android.util.ArrayMap;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

final class FragmentContainer {
    // The lowest uid a new package may take: one above the highest uid removed so far.
    private static int highestUid = Process.FIRST_APPLICATION_UID;
    final ArrayMap<java.lang.String, PackageSettingEx> packages = new ArrayMap<>();
    // Objects for UIDs from 10000 on, indexed by uid - 10000.
    private final java.util.ArrayList<java.lang.Object> appObjects = new java.util.ArrayList<>();
    // Objects for UIDs below 10000.
    private final android.util.SparseArray<java.lang.Object> systemObjects = new android.util.SparseArray<>();

    private void updateHighest(int uid) {
        if (uid > highestUid) {
            highestUid = uid;
        }
    }

    /**
     * Returns the stored setting rather than the argument when the name is already registered with
     * the same uid. It returns null if the name is taken with another uid, or if the uid slot is
     * occupied or above 19999; in that case the name map stays unchanged.
     */
    PackageSettingEx addPackage(PackageSettingEx setting) {
        if (setting == null) {
            return null;
        }
        java.lang.String packageName = setting.packageName;
        PackageSettingEx existing = this.packages.get(packageName);
        if (existing != null) {
            if (existing.uid == setting.uid) {
                return existing;
            }
            return null;
        }
        if (!putObject(setting.uid, setting, packageName)) {
            return null;
        }
        this.packages.put(packageName, setting);
        return setting;
    }

    /**
     * Overwrites the name entry unconditionally, but replaces the UID slot only when it already
     * holds a different object. An empty or out-of-range slot stays as it was.
     */
    void replacePackage(PackageSettingEx setting) {
        this.packages.put(setting.packageName, setting);
        java.lang.Object object = getObject(setting.uid);
        if (object != null && object != setting) {
            setObject(setting.uid, setting);
        }
    }

    /**
     * Returns the freed uid, or -1 if the name is unknown.
     */
    int removePackage(java.lang.String packageName) {
        PackageSettingEx setting = this.packages.get(packageName);
        if (setting == null) {
            return -1;
        }
        this.packages.remove(packageName);
        removeObject(setting.uid);
        return setting.uid;
    }

    void assignUid(PackageSettingEx setting) throws FragmentBreadCrumbs {
        // A uid of 0 means "not yet assigned" and triggers allocation. Any other uid is claimed as
        // given, and the result of `putObject` is not checked here.
        if (setting.uid == 0) {
            setting.uid = allocateUid(setting);
        } else {
            putObject(setting.uid, setting, setting.packageName);
        }
        // Only a negative uid raises the exception; `allocateUid` returns -1 once all 10000
        // application slots are in use.
        if (setting.uid < 0) {
            throw new FragmentBreadCrumbs(-4, "Package " + setting.packageName + " could not be assigned a valid UID");
        }
    }

    /**
     * Grows the list with nulls up to the target index first. For example, uid 10003 with a list
     * size of 1 appends indices 1 to 3, then fills index 3. It returns false when the slot is
     * already taken.
     */
    private boolean putObject(int uid, java.lang.Object object, java.lang.Object name) {
        if (uid > Process.LAST_APPLICATION_UID) {
            return false;
        }
        if (uid >= Process.FIRST_APPLICATION_UID) {
            int size = this.appObjects.size();
            int index = uid - Process.FIRST_APPLICATION_UID;
            for (int i = size; i <= index; i++) {
                this.appObjects.add(null);
            }
            if (this.appObjects.get(index) != null) {
                return false;
            }
            this.appObjects.set(index, object);
        } else if (this.systemObjects.get(uid) != null) {
            return false;
        } else {
            this.systemObjects.put(uid, object);
        }
        return true;
    }

    private int allocateUid(java.lang.Object object) {
        int size = this.appObjects.size();
        // Scanning starts at `highestUid`, so slots freed below it are not reused. For example,
        // after removing uid 10005, `highestUid` is 10006, and with a size of 8 and index 7 empty,
        // the method returns 10007.
        for (int i = highestUid - Process.FIRST_APPLICATION_UID; i < size; i++) {
            if (this.appObjects.get(i) == null) {
                this.appObjects.set(i, object);
                return i + Process.FIRST_APPLICATION_UID;
            }
        }
        if (size > 9999) {
            return -1;
        }
        this.appObjects.add(object);
        return size + Process.FIRST_APPLICATION_UID;
    }

    public java.lang.Object getObject(int uid) {
        if (uid >= Process.FIRST_APPLICATION_UID) {
            int size = this.appObjects.size();
            int index = uid - Process.FIRST_APPLICATION_UID;
            if (index < size) {
                return this.appObjects.get(index);
            }
            return null;
        }
        return this.systemObjects.get(uid);
    }

    private void removeObject(int uid) {
        if (uid >= Process.FIRST_APPLICATION_UID) {
            int size = this.appObjects.size();
            int index = uid - Process.FIRST_APPLICATION_UID;
            if (index < size) {
                this.appObjects.set(index, null);
            }
        } else {
            this.systemObjects.remove(uid);
        }
        // For a system uid such as 1000, this has no effect, because `highestUid` never drops
        // below 10000.
        updateHighest(uid + 1);
    }

    /**
     * Does nothing for an application uid beyond the current list size; the list is never grown
     * here.
     */
    private void setObject(int uid, java.lang.Object object) {
        if (uid >= Process.FIRST_APPLICATION_UID) {
            int size = this.appObjects.size();
            int index = uid - Process.FIRST_APPLICATION_UID;
            if (index < size) {
                this.appObjects.set(index, object);
                return;
            }
            return;
        }
        this.systemObjects.put(uid, object);
    }
}
