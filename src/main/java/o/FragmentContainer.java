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

    private void updateHighest(int i) {
        if (i > highestUid) {
            highestUid = i;
        }
    }

    PackageSettingEx addPackage(PackageSettingEx packageSettingEx) {
        if (packageSettingEx == null) {
            return null;
        }
        java.lang.String str = packageSettingEx.packageName;
        PackageSettingEx packageSettingEx2 = this.packages.get(str);
        if (packageSettingEx2 != null) {
            if (packageSettingEx2.uid == packageSettingEx.uid) {
                return packageSettingEx2;
            }
            return null;
        }
        packageSettingEx2 = packageSettingEx;
        if (!putObject(packageSettingEx.uid, packageSettingEx2, str)) {
            return null;
        }
        this.packages.put(str, packageSettingEx2);
        return packageSettingEx2;
    }

    void replacePackage(PackageSettingEx packageSettingEx) {
        this.packages.put(packageSettingEx.packageName, packageSettingEx);
        java.lang.Object object = getObject(packageSettingEx.uid);
        if (object != null && object != packageSettingEx) {
            setObject(packageSettingEx.uid, packageSettingEx);
        }
    }

    int removePackage(java.lang.String str) {
        PackageSettingEx packageSettingEx = this.packages.get(str);
        if (packageSettingEx == null) {
            return -1;
        }
        this.packages.remove(str);
        removeObject(packageSettingEx.uid);
        return packageSettingEx.uid;
    }

    void assignUid(PackageSettingEx packageSettingEx) throws FragmentBreadCrumbs {
        if (packageSettingEx.uid == 0) {
            packageSettingEx.uid = allocateUid(packageSettingEx);
        } else {
            putObject(packageSettingEx.uid, packageSettingEx, packageSettingEx.packageName);
        }
        if (packageSettingEx.uid < 0) {
            java.lang.String str = packageSettingEx.packageName;
            throw new FragmentBreadCrumbs(-4, "Package " + str + " could not be assigned a valid UID");
        }
    }

    private boolean putObject(int i, java.lang.Object obj, java.lang.Object obj2) {
        if (i > Process.LAST_APPLICATION_UID) {
            return false;
        }
        if (i >= Process.FIRST_APPLICATION_UID) {
            int size = this.appObjects.size();
            int i2 = i - Process.FIRST_APPLICATION_UID;
            for (int i3 = size; i3 <= i2; i3++) {
                this.appObjects.add(null);
            }
            if (this.appObjects.get(i2) != null) {
                return false;
            }
            this.appObjects.set(i2, obj);
        } else if (this.systemObjects.get(i) != null) {
            return false;
        } else {
            this.systemObjects.put(i, obj);
        }
        return true;
    }

    private int allocateUid(java.lang.Object obj) {
        int size = this.appObjects.size();
        for (int i = highestUid - Process.FIRST_APPLICATION_UID; i < size; i++) {
            if (this.appObjects.get(i) == null) {
                this.appObjects.set(i, obj);
                return i + Process.FIRST_APPLICATION_UID;
            }
        }
        if (size > 9999) {
            return -1;
        }
        this.appObjects.add(obj);
        return size + Process.FIRST_APPLICATION_UID;
    }

    public java.lang.Object getObject(int i) {
        if (i >= Process.FIRST_APPLICATION_UID) {
            int size = this.appObjects.size();
            int i2 = i - Process.FIRST_APPLICATION_UID;
            if (i2 < size) {
                return this.appObjects.get(i2);
            }
            return null;
        }
        return this.systemObjects.get(i);
    }

    private void removeObject(int i) {
        if (i >= Process.FIRST_APPLICATION_UID) {
            int size = this.appObjects.size();
            int i2 = i - Process.FIRST_APPLICATION_UID;
            if (i2 < size) {
                this.appObjects.set(i2, null);
            }
        } else {
            this.systemObjects.remove(i);
        }
        updateHighest(i + 1);
    }

    private void setObject(int i, java.lang.Object obj) {
        if (i >= Process.FIRST_APPLICATION_UID) {
            int size = this.appObjects.size();
            int i2 = i - Process.FIRST_APPLICATION_UID;
            if (i2 < size) {
                this.appObjects.set(i2, obj);
                return;
            }
            return;
        }
        this.systemObjects.put(i, obj);
    }
}
