package o;

import android.accounts.Account;
import android.accounts.IAccountManager;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Client of the virtual "account" service (HalfFloat, an IAccountManager). Failures are logged and
 * answered with null or false.
 */
public class FileOutputStream extends EOFException {
    private static FileOutputStream instance;

    public static FileOutputStream getInstance() {
        synchronized (FileOutputStream.class) {
            if (instance == null) {
                instance = new FileOutputStream();
            }
            return instance;
        }
    }

    private FileOutputStream() {
        super("account");
    }

    @Override
    public IInterface wrap(IBinder binder) {
        return IAccountManager.Stub.asInterface(binder);
    }

    /** The virtual accounts of accountType that packageName may see; the host is the calling package. */
    public Account[] getAccountsByTypeForPackage(String accountType, String packageName) {
        try {
            return ((IAccountManager) getService()).getAccountsByTypeForPackage(accountType, packageName, ObjectStreamField.getPackageName());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
    }

    /** Whether any virtual user has the account. */
    public boolean someUserHasAccount(Account account) {
        try {
            return ((IAccountManager) getService()).someUserHasAccount(account);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return false;
        }
    }
}
