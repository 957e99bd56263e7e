/*
 * Asks the connected authenticator to edit properties, passing this session as the response
 * object. The constructor stores the enclosing service and a type string and advances the shared
 * stateA/stateB counters. run makes the authenticator call, and toDebugString adds the call name
 * and the stored type to the parent's description.
 */
package o;

import android.accounts.IAccountManagerResponse;
import android.os.RemoteException;

class HalfFloat$5 extends HalfFloat.Application {
    // Rolling counters that drive the control-flow checks below.
    private static int stateA = 1;
    private static int stateB;
    final HalfFloat halfFloat;
    /**
     * This type is held apart from the one given to the parent constructor. run passes the
     * inherited sessionAccountType to editProperties, while this field feeds the debug string.
     */
    final String accountType;

    HalfFloat$5(HalfFloat hf, PluralsRes pluralsRes, IAccountManagerResponse response, String accountType, boolean expectActivityLaunch, boolean stripAuthTokenFromResult, String accountName, boolean authDetailsRequired, String type) {
        // Binds hf as the enclosing instance of the inner Application class.
        hf.super(pluralsRes, response, accountType, expectActivityLaunch, stripAuthTokenFromResult, accountName, authDetailsRequired);
        this.halfFloat = hf;
        this.accountType = type;
        try {
            int i = stateA;
            // This equals stateA + 97. With the initial stateA of 1, the first construction sets
            // stateB to 98.
            int i2 = ((i | 97) << 1) - (i ^ 97);
            stateB = i2 % 128;
        } catch (ClassCastException e) {
            throw e;
        }
    }

    @Override
    public void run() throws RemoteException {
        try {
            int i = stateB;
            int i2 = ((i | 75) << 1) - (i ^ 75);
            stateA = i2 % 128;
            // Because this session is the response argument, the authenticator reports back
            // through this object's callbacks.
            connectedAuthenticator.editProperties(this, this.sessionAccountType);
            if (i2 % 2 == 0) {
                ((HalfFloat$5) null).superHashCode();
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The description is the parent's text followed by ", editProperties, accountType " and the
     * stored account type.
     */
    @Override
    protected String toDebugString(long j) {
        StringBuilder sb = new StringBuilder();
        // This is stateB + 23, stored modulo 128 into stateA.
        int i = stateB + 24 - 1;
        stateA = i % 128;
        boolean z = i % 2 == 0;
        StringBuilder append = sb.append(super.toDebugString(j)).append(", editProperties, accountType ");
        if (z) {
            int i2 = 35 / 0;
        }
        try {
            int i3 = stateA + 85;
            stateB = i3 % 128;
            append.append(this.accountType);
            int i4 = stateA;
            int i5 = (i4 ^ 117) + ((i4 & 117) << 1);
            stateB = i5 % 128;
            // sb and append refer to the same builder, so this returns the parent text, the label
            // and the account type together.
            String sb2 = sb.toString();
            int i6 = stateA + 3;
            stateB = i6 % 128;
            return sb2;
        } catch (java.lang.NumberFormatException e4) {
            throw e4;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
