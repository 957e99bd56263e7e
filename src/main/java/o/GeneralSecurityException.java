/*
 * Copies `PeriodicSync` objects, with the flex time carried over through the static `flexTime`
 * accessor, and compares sync extras bundles key by key. `flexTime` must be set before `clone`
 * runs.
 */
package o;

import android.content.PeriodicSync;

public class GeneralSecurityException {
    public static java.lang.Class<?> TYPE = Comparable.init(GeneralSecurityException.class, PeriodicSync.class);
    public static Float flexTime;

    /* Copies the sync and carries its flex time over by reflection */
    public static PeriodicSync clone(PeriodicSync sourceSync) {
        // The public constructor takes only account, authority, extras and period, so flex time is
        // copied separately below.
        PeriodicSync clonedSync = new PeriodicSync(
                sourceSync.account,
                sourceSync.authority,
                sourceSync.extras,
                sourceSync.period);
        flexTime.set(clonedSync, flexTime.get(sourceSync));
        return clonedSync;
    }

    public static boolean syncExtrasEquals(android.os.Bundle b1, android.os.Bundle b2) {
        // Bundles of different sizes differ. Two empty ones of equal size are equal.
        if (b1.size() != b2.size()) {
            return false;
        }

        if (b1.isEmpty()) {
            return true;
        }

        for (java.lang.String key : b1.keySet()) {
            // Sizes match, so a missing key means unequal. For example, {a=1} against {b=1} fails
            // here on "a".
            if (!b2.containsKey(key)) {
                return false;
            }

            if (!NotActiveException.areEqual(b1.get(key), b2.get(key))) {
                return false;
            }
        }

        return true;
    }
}
