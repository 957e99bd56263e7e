/*
 * Asks the connected account authenticator whether a credentials update is suggested for a stored
 * account and status token, passing this session as the response object. The authenticator's
 * answer comes back through onResult. onResult first hands the bundle to setDefusable, then gets
 * the caller's response. It either forwards an error, returns a bundle holding only the boolean
 * result, or reports an invalid response. Every method also advances the static stateA/stateB
 * counters.
 */
package o;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;

class HalfFloat$4 extends HalfFloat.Application {
    // Rolling counters that drive the control-flow checks below.
    private static int stateA = 1;
    /**
     * stateB starts at 0 and stateA at 1. Both are static, so every instance and every method of
     * this class updates the same pair.
     */
    private static int stateB;
    /**
     * The enclosing service instance, used to send error and result responses back to the caller.
     */
    final HalfFloat halfFloat;
    /**
     * The account and status token are passed unchanged to the authenticator in run. The account
     * also appears in the debug string.
     */
    final Account account;
    final String statusToken;

    HalfFloat$4(HalfFloat hf, PluralsRes pluralsRes, IAccountManagerResponse response, String accountType, boolean expectActivityLaunch, boolean stripAuthTokenFromResult, String accountName, boolean authDetailsRequired, Account account, String statusToken) {
        // This qualified superclass constructor call binds hf as the enclosing instance of the
        // inner Application class before the fields below are set.
        hf.super(pluralsRes, response, accountType, expectActivityLaunch, stripAuthTokenFromResult, accountName, authDetailsRequired);
        try {
            this.halfFloat = hf;
        } catch (ClassCastException e) {
            throw e;
        }
        try {
            this.account = account;
            this.statusToken = statusToken;
        } catch (java.lang.NullPointerException e2) {
            throw e2;
        }
    }

    @Override
    protected String toDebugString(long j) {
        StringBuilder sb = new StringBuilder();
        String prefix = super.toDebugString(j);
        try {
            int i = stateB;
            // (i | 54) << 1 minus (i ^ 54) equals i + 54, so this yields stateB + 53. With stateB
            // at 0 it gives 53.
            int i2 = ((i | 54) << 1) - (i ^ 54) - 1;
            // Taking % 128 keeps the counter within 0..127 when the sum is non-negative.
            stateA = i2 % 128;
            int i3 = i2 % 2;
            int i4 = 10;
            if (i3 != 0) {
                i4 = 5;
            }
            sb.append(prefix);
            sb.append(", isCredentialsUpdateSuggested, ");
            if (i4 != 5) {
                ((HalfFloat$4) null).superHashCode();
            }
            int i5 = stateB;
            int i6 = ((i5 | 79) << 1) - (i5 ^ 79);
            stateA = i6 % 128;
            // The result is the parent text, then ", isCredentialsUpdateSuggested, ", then the
            // account's toString. A null account appends "null".
            String obj = sb.append(this.account).toString();
            if (i6 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return obj;
        } catch (ArrayStoreException e4) {
            throw e4;
        }
    }

    @Override
    public void run() throws RemoteException {
        int i = stateA;
        int i2 = ((i | 77) << 1) - (i ^ 77);
        stateB = i2 % 128;
        // Passing this session as the response means the authenticator's reply arrives in onResult
        // below.
        IAccountAuthenticator authenticator = connectedAuthenticator;
        Account account = this.account;
        String statusToken = this.statusToken;
        if (i2 % 2 != 0) {
            ((HalfFloat$4) null).superHashCode();
        }
        int i3 = stateB;
        // (i ^ 13) + ((i & 13) << 1) is another form of i + 13.
        int i4 = (i3 ^ 13) + ((i3 & 13) << 1);
        stateA = i4 % 128;
        authenticator.isCredentialsUpdateSuggested(this, account, statusToken);
        int i5 = stateB;
        int i6 = ((i5 | 1) << 1) - (i5 ^ 1);
        stateA = i6 % 128;
        if (i6 % 2 == 0) {
            ((HalfFloat$4) null).superHashCode();
        }
    }

    @Override
    public void onResult(Bundle bundle) {
        try {
            // The incoming bundle is passed to setDefusable with a single boolean argument before
            // anything else. Which boolean is passed depends on the parity of stateB + 65, since
            // (i & 65) + (i | 65) equals i + 65.
            EnumConstantNotPresentException<Void> setDefusable = IntFunction.setDefusable;
            Object[] args = new Object[1];
            int i = stateB;
            int i2 = (i & 65) + (i | 65);
            stateA = i2 % 128;
            if (i2 % 2 != 0) {
                args[0] = true;
                setDefusable.invoke(bundle, args);
            } else {
                args[0] = false;
                setDefusable.invoke(bundle, args);
            }
            // When no response is obtained, the method returns without sending anything.
            IAccountManagerResponse response = getResponseAndClose();
            if (response == null) {
                int i3 = stateB + 19;
                stateA = i3 % 128;
                if (i3 % 2 == 0) {
                    ((HalfFloat$4) null).superHashCode();
                }
                return;
            }
            // A null bundle is reported as ERROR_CODE_INVALID_RESPONSE with "null bundle".
            if (bundle == null) {
                int i4 = stateA;
                int i5 = (i4 ^ 31) + ((i4 & 31) << 1);
                stateB = i5 % 128;
                this.halfFloat.sendErrorResponse(response, AccountManager.ERROR_CODE_INVALID_RESPONSE, "null bundle");
                int i7 = stateB;
                int i8 = (i7 & 71) + (i7 | 71);
                stateA = i8 % 128;
                if (i8 % 2 == 0) {
                    ((HalfFloat$4) null).superHashCode();
                }
                return;
            }
            // Logging runs only when isDebug is true and names the concrete class and the
            // response.
            if (ArrayIndexOutOfBoundsException.isDebug()) {
                StringBuilder sb = new StringBuilder();
                sb.append(getClass().getSimpleName());
                sb.append(" calling onResult() on response ");
                int i10 = stateB + 40 - 1;
                stateA = i10 % 128;
                if (i10 % 2 == 0) {
                    sb.append(response);
                    int i11 = 85 / 0;
                } else {
                    sb.append(response);
                }
                ArrayIndexOutOfBoundsException.debug("AccountManagerService", sb.toString(), new Object[0]);
                int i12 = stateB + 69;
                stateA = i12 % 128;
            }
            // getInt with default -1 makes a missing KEY_ERROR_CODE count as no error. Only
            // positive codes are forwarded, together with KEY_ERROR_MESSAGE, which may be absent
            // and then reads as null.
            if (bundle.getInt(AccountManager.KEY_ERROR_CODE, -1) > 0) {
                int i14 = stateA;
                int i15 = ((i14 | 107) << 1) - (i14 ^ 107);
                stateB = i15 % 128;
                HalfFloat halfFloat = this.halfFloat;
                int errorCode = bundle.getInt(AccountManager.KEY_ERROR_CODE);
                if (i15 % 2 != 0) {
                    ((HalfFloat$4) null).superHashCode();
                }
                int i17 = stateA + 92 - 1;
                stateB = i17 % 128;
                halfFloat.sendErrorResponse(response, errorCode, bundle.getString(AccountManager.KEY_ERROR_MESSAGE));
                if (i17 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                int i18 = stateB + 121;
                stateA = i18 % 128;
                if (i18 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return;
            }
            // Only the boolean is copied into a fresh bundle, so other keys the authenticator
            // returned are not passed on. If the key holds a non-boolean value, it reads as the
            // default false.
            if (bundle.containsKey(AccountManager.KEY_BOOLEAN_RESULT)) {
                Bundle bundle2 = new Bundle();
                boolean booleanResult = bundle.getBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
                int i19 = stateA;
                int i20 = ((i19 | 49) << 1) - (i19 ^ 49);
                stateB = i20 % 128;
                bundle2.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, booleanResult);
                HalfFloat halfFloat2 = this.halfFloat;
                if (i20 % 2 != 0) {
                    int i21 = 88 / 0;
                }
                int i22 = stateB + 86 - 1;
                stateA = i22 % 128;
                halfFloat2.sendResponse(response, bundle2);
                int i23 = stateA + 29;
                stateB = i23 % 128;
                return;
            }
            // A bundle with neither an error nor a boolean result is reported as
            // ERROR_CODE_INVALID_RESPONSE.
            int i24 = stateB;
            int i25 = (i24 ^ 69) + ((i24 & 69) << 1);
            stateA = i25 % 128;
            this.halfFloat.sendErrorResponse(response, AccountManager.ERROR_CODE_INVALID_RESPONSE, "no result in response");
            int i26 = stateA;
            int i27 = (i26 ^ 83) + ((i26 & 83) << 1);
            stateB = i27 % 128;
            if (i27 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        } catch (Throwable th) {
            // Every throwable, checked or not, is rethrown unchanged through sneakyThrow, so
            // callers see the original exception rather than a wrapper.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> java.lang.RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves without being wrapped.
        // The RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
