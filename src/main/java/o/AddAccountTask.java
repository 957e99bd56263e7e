/*
 * Asks an account authenticator to add an account and describes that request for debugging. run
 * takes the authenticator from the inherited connectedAuthenticator field and calls its addAccount
 * with the session account type, token type, required features and options. toDebugString appends
 * the stored account type and the joined feature list to the parent's text. The static counters
 * are shared by every instance and rewritten on each call.
 */
package o;

import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

class AddAccountTask extends HalfFloat.Application {

    // Counters that alternate each call; on the odd/even mismatch the code fails on purpose.
    private static int stateA;
    private static int stateB = 1;

    /**
     * Only toDebugString reads this; run sends the inherited sessionAccountType instead.
     */
    final String accountType;

    final String[] requiredFeatures;

    final Bundle options;

    final String authTokenType;

    AddAccountTask(HalfFloat owner, PluralsRes accounts, IAccountManagerResponse response, String sessionAccountType, boolean expectActivityLaunch, boolean stripAuthTokenFromResult, String accountName, boolean authDetailsRequired, boolean updateLastAuthenticatedTime, String authTokenType, String[] requiredFeatures, Bundle options, String accountType) {
        // HalfFloat.Application is an inner class, so owner supplies the enclosing instance that
        // the superclass constructor is bound to.
        owner.super(accounts, response, sessionAccountType, expectActivityLaunch, stripAuthTokenFromResult, accountName, authDetailsRequired, updateLastAuthenticatedTime);
        this.authTokenType = authTokenType;
        // With the starting stateB of 1, i is 36, so stateA becomes 36 and the even value skips
        // the branch below.
        int i = stateB + 35;
        stateA = i % 128;
        this.requiredFeatures = requiredFeatures;
        this.options = options;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = stateA + 81;
        stateB = i2 % 128;
        this.accountType = accountType;
    }

    @Override
    public void run() throws RemoteException {
        int i = stateA + 93;
        stateB = i % 128;
        IAccountAuthenticator authenticator = connectedAuthenticator;
        String type = sessionAccountType;
        String tokenType = this.authTokenType;
        String[] features = this.requiredFeatures;
        if (i % 2 == 0) {
            int failure = 69 / 0;
        }
        int i2 = stateA + 71;
        stateB = i2 % 128;
        // Passing this as the response object means the authenticator reports its result back to
        // this same task.
        authenticator.addAccount(this, type, tokenType, features, this.options);
        int i3 = stateA + 103;
        stateB = i3 % 128;
    }

    @Override
    protected String toDebugString(long j) {
        String str = null;
        StringBuilder sb = new StringBuilder();
        int i = stateB + 29;
        stateA = i % 128;
        // The parent's description comes first, so these details read as a suffix to it.
        sb.append(super.toDebugString(j));
        sb.append(", addAccount, accountType ");
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        sb.append(this.accountType);
        int i2 = stateA + 47;
        stateB = i2 % 128;
        sb.append(", requiredFeatures ");
        String[] features = this.requiredFeatures;
        if (i2 % 2 == 0) {
            int failure = 16 / 0;
        }
        // Features {"a","b"} become "a,b"; a null array leaves str null, which StringBuilder
        // appends as "null".
        if (features != null) {
            str = TextUtils.join(",", features);
        }
        String result = sb.append(str).toString();
        int i3 = stateA + 85;
        stateB = i3 % 128;
        return result;
    }
}
