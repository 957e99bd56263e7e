/*
 * Splits and builds Android uids using blocks of 100000 ids per user: the user id is the quotient
 * and the app id the remainder. The no-argument getUserId applies this to the current process uid,
 * and the default getters return USER_NULL, which equals USER_SYSTEM at 0.
 */
package o;

import android.os.Build;
import android.os.UserHandle;

public class UserHandleCompat {
    public static final boolean SUPPORTED = true;

    public static final int USER_NULL = 0;

    public static final int USER_SYSTEM = 0;

    public static final int PER_USER_RANGE = 100000;

    public static int sCachedUserId = USER_NULL - 1;

    public static UserHandle of(int userId) {
        return null;
    }

    public static int getUserId(int uid) {
        // Negative uids count as user 0; for example, uid 1010123 gives 1010123 / 100000 = user
        // 10.
        return uid < 0 ? USER_NULL : uid / PER_USER_RANGE;
    }

    public static int getAppId(int uid) {
        // Example: 1010123 % 100000 = app id 10123, the same for that app in every user.
        return uid % PER_USER_RANGE;
    }

    public static boolean isSameApp(int uid1, int uid2) {
        return getAppId(uid1) == getAppId(uid2);
    }

    public static int getUid(int userId, int appId) {
        // Inverse of the two splits: user 10 with app 10123 gives 10 * 100000 + 10123 = 1010123;
        // the app id is first reduced modulo 100000.
        return userId * PER_USER_RANGE + (appId % PER_USER_RANGE);
    }

    public static int getUserId() {
        // Before JELLY_BEAN_MR1 this returns user 0 without looking at the process uid.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return USER_NULL;
        }
        return getUserId(android.os.Process.myUid());
    }

    public static int getDefault() {
        return USER_NULL;
    }

    public static int getAppIdDefault() {
        return USER_NULL;
    }

    public static int getUidDefault() {
        return USER_NULL;
    }
}
