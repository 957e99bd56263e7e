package o;

import android.os.Binder;

/**
 * User ids. Virtual apps live in the SDK's own user space, separate from the Android users the
 * host runs under.
 */
public final class AnyThread {
    private AnyThread() {
    }

    /**
     * Virtual user id of the current caller: the user of the virtual app bound to this process,
     * otherwise the virtual space's owner user.
     */
    public static int myVirtualUserId() {
        Looper runtime = Looper.getInst();
        if (runtime.hasInit()) {
            return UserHandleCompat.getUserId(runtime.getVirtualClientUid());
        }
        return UserHandleCompat.USER_SYSTEM;
    }

    /**
     * Android user id this process runs under.
     */
    public static int myUserId() {
        return UserHandleCompat.getUserId(android.os.Process.myUid());
    }

    /**
     * Android user id of the binder caller (this process's own user outside a binder call).
     */
    public static int callingUserId() {
        return UserHandleCompat.getUserId(Binder.getCallingUid());
    }

    /**
     * Whether the two uids belong to the same app, in any user.
     */
    public static boolean isSameApp(int uid1, int uid2) {
        return UserHandleCompat.getAppId(uid1) == UserHandleCompat.getAppId(uid2);
    }
}
