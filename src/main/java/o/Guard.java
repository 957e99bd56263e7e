package o;

import android.accounts.Account;
import android.content.SyncRequest;
import android.os.Bundle;

public class Guard {
    public static Double<Account> mAccountToSync;
    public static Double<java.lang.String> mAuthority;
    public static Double<Bundle> mExtras;
    public static java.lang.Class<?> TYPE;
    public static Cloneable mIsPeriodic;
    public static Float mSyncFlexTimeSecs;
    public static Float mSyncRunTimeSecs;

    static {
        Guard.TYPE = Comparable.init(Guard.class, SyncRequest.class);
    }
}
