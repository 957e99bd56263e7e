package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import java.io.FileDescriptor;

/**
 * Local Binder that hands incoming transactions and most IBinder queries to delegate.
 * queryLocalInterface instead returns the interface passed in.
 */
public class ForwardingBinder extends Binder {
    private IBinder delegate;
    private IInterface localInterface;

    @Override // android.os.Binder
    public void dump(FileDescriptor fileDescriptor, String[] strArr) {
        try {
            this.delegate.dump(fileDescriptor, strArr);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override // android.os.Binder, android.os.IBinder
    public void dumpAsync(FileDescriptor fileDescriptor, String[] strArr) {
        try {
            this.delegate.dumpAsync(fileDescriptor, strArr);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public IBinder getDelegate() {
        return this.delegate;
    }

    @Override // android.os.Binder, android.os.IBinder
    public String getInterfaceDescriptor() {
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
    public void linkToDeath(IBinder.DeathRecipient deathRecipient, int i) {
        try {
            this.delegate.linkToDeath(deathRecipient, i);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override // android.os.Binder, android.os.IBinder
    public boolean pingBinder() {
        return this.delegate.pingBinder();
    }

    @Override // android.os.Binder, android.os.IBinder
    public IInterface queryLocalInterface(String str) {
        return this.localInterface;
    }

    public ForwardingBinder(IBinder iBinder, IInterface iInterface) {
        this.delegate = iBinder;
        this.localInterface = iInterface;
    }

    @Override // android.os.Binder
    protected boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        return this.delegate.transact(i, parcel, parcel2, i2);
    }

    @Override // android.os.Binder, android.os.IBinder
    public boolean unlinkToDeath(IBinder.DeathRecipient deathRecipient, int i) {
        return this.delegate.unlinkToDeath(deathRecipient, i);
    }
}
