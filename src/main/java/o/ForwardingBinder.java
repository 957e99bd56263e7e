/*
 * Wraps an existing IBinder so that a local Binder object relays calls to it. Incoming
 * transactions, dumps, liveness checks and death links all go to the delegate. queryLocalInterface
 * instead answers with a separately supplied IInterface. RemoteExceptions raised by the relays
 * that return void are printed and dropped, so callers of those methods never see them.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import java.io.FileDescriptor;

public class ForwardingBinder extends Binder {
    /**
     * Target of every relayed call. It is set only by the constructor and exposed through
     * getDelegate.
     */
    private IBinder delegate;
    private IInterface localInterface;

    @Override // android.os.Binder
    public void dump(FileDescriptor fd, String[] args) {
        // Any RemoteException from the delegate's dump is printed here and not passed to the
        // caller.
        try {
            this.delegate.dump(fd, args);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override // android.os.Binder, android.os.IBinder
    public void dumpAsync(FileDescriptor fd, String[] args) {
        try {
            this.delegate.dumpAsync(fd, args);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public IBinder getDelegate() {
        return this.delegate;
    }

    @Override // android.os.Binder, android.os.IBinder
    public String getInterfaceDescriptor() {
        // A RemoteException from the delegate is printed, and null is returned in place of a
        // descriptor.
        try {
            return this.delegate.getInterfaceDescriptor();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override // android.os.Binder, android.os.IBinder
    public boolean isBinderAlive() {
        return this.delegate.isBinderAlive();
    }

    @Override // android.os.Binder, android.os.IBinder
    public void linkToDeath(IBinder.DeathRecipient recipient, int flags) {
        // Death notifications are registered on the delegate itself, so recipients hear of the
        // delegate's death, not of this wrapper's.
        try {
            this.delegate.linkToDeath(recipient, flags);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override // android.os.Binder, android.os.IBinder
    public boolean pingBinder() {
        return this.delegate.pingBinder();
    }

    /**
     * Ignores the requested descriptor: for any string passed, it returns the interface given at
     * construction. Lookups made through this binder therefore resolve locally to that object.
     */
    @Override // android.os.Binder, android.os.IBinder
    public IInterface queryLocalInterface(String descriptor) {
        return this.localInterface;
    }

    public ForwardingBinder(IBinder delegate, IInterface localInterface) {
        this.delegate = delegate;
        this.localInterface = localInterface;
    }

    /**
     * A transaction arriving at this binder is sent on to the delegate with the same code, parcels
     * and flags. The delegate's boolean tells the caller whether the code was handled.
     */
    @Override // android.os.Binder
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return this.delegate.transact(code, data, reply, flags);
    }

    @Override // android.os.Binder, android.os.IBinder
    public boolean unlinkToDeath(IBinder.DeathRecipient recipient, int flags) {
        return this.delegate.unlinkToDeath(recipient, flags);
    }
}
