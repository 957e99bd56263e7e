/*
 * Wraps another Binder so that incoming transactions 1 and 2 run under a calling identity taken
 * from a package name carried in the request, while every other Binder operation goes straight to
 * the wrapped object. onTransact clears the caller's identity and may install the package's uid
 * paired with this process's pid. It then forwards the parcels to the wrapped binder and restores
 * the original identity afterwards.
 */
package o;

import android.os.Binder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Process;
import android.os.RemoteException;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

public class IdentityBinder extends Binder {

    /**
     * The wrapped binder that receives every forwarded call; it is protected so subclasses can
     * reach it.
     */
    protected Binder mBinder;
    /**
     * Checked by enforceInterface before the package name is read in codes 1 and 2.
     */
    private java.lang.String mDescriptor;

    public IdentityBinder(Binder binder, java.lang.String descriptor) {
        mBinder = binder;
        mDescriptor = descriptor;
    }

    @Override
    public void attachInterface(IInterface owner, java.lang.String descriptor) {
        mBinder.attachInterface(owner, descriptor);
    }

    @Override
    public java.lang.String getInterfaceDescriptor() {
        return mBinder.getInterfaceDescriptor();
    }

    // Builds a calling identity from the package's setting and this process's pid; 0 if unknown.
    private long resolveIdentity(java.lang.String pkgName) {
        if (pkgName == null) {
            return 0;
        }
        PackageSettingEx packageSetting = FilterReader.getInstance().getPackageSetting(pkgName);
        if (packageSetting == null) {
            return 0;
        }
        return getIdentity(packageSetting.uid, Process.myPid());
    }

    public static long getIdentity(int uid, int pid) {
        // Puts the uid in the high 32 bits and the pid in the low 32 bits. For example, uid 10050
        // and pid 1234 give 43164421326034.
        return ((long) uid << 32) | pid;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

        // The identity is cleared first, so codes other than 1 and 2 also run under this process's
        // own identity rather than the remote caller's.
        long oldId = clearCallingIdentity();
        try {
            // For transactions 1 and 2, run the call under the identity of the named package.
            switch (code) {
                case 1: {
                    data.enforceInterface(mDescriptor);
                    // In code 1 a long comes before the package name; it is read only to reach the
                    // string.
                    data.readLong();
                    java.lang.String pkgName = data.readString();
                    long identity = resolveIdentity(pkgName);
                    // A result of 0 from resolveIdentity means no matching package, so the cleared
                    // identity stays in place.
                    if (identity > 0) {
                        restoreCallingIdentity(identity);
                    }
                }
                break;
                case 2: {
                    data.enforceInterface(mDescriptor);
                    java.lang.String pkgName = data.readString();
                    long identity = resolveIdentity(pkgName);
                    if (identity > 0) {
                        restoreCallingIdentity(identity);
                    }
                }
                break;
                default: {

                }
                break;
            }
            // Binder.transact rewinds data to position 0 before dispatch, so the wrapped binder
            // reads the request from its start despite the reads above.
            return mBinder.transact(code, data, reply, flags);
        } finally {
            // Restores the thread's identity on every exit, including exceptions, so later code on
            // this thread does not keep the package identity.
            restoreCallingIdentity(oldId);
        }
    }

    @Override
    public final IInterface queryLocalInterface(java.lang.String descriptor) {
        return mBinder.queryLocalInterface(descriptor);
    }

    @Override
    public boolean pingBinder() {
        return mBinder.pingBinder();
    }

    @Override
    public boolean isBinderAlive() {
        return mBinder.isBinderAlive();
    }

    @Override
    public void linkToDeath(DeathRecipient recipient, int flags) {
        mBinder.linkToDeath(recipient, flags);
    }

    @Override
    public boolean unlinkToDeath(DeathRecipient recipient, int flags) {
        return mBinder.unlinkToDeath(recipient, flags);
    }
}
