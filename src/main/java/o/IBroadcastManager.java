package o;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBroadcastManager extends IInterface {
    void registerReceiver(java.lang.String[] intentActions, IBinder receiver) throws RemoteException;

    void sendBroadcast(Intent intent, boolean userBroadcast) throws RemoteException;

    void unregisterReceiver(IBinder receiver) throws RemoteException;

    class DefaultImpl implements IBroadcastManager {
        @Override
        public void registerReceiver(java.lang.String[] intentActions, IBinder receiver) throws RemoteException {
        }

        @Override
        public void unregisterReceiver(IBinder receiver) throws RemoteException {
        }

        @Override
        public void sendBroadcast(Intent intent, boolean userBroadcast) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    abstract class Stub extends Binder implements IBroadcastManager {

        private static final java.lang.String DESCRIPTOR = "com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager";

        static final int TRANSACTION_registerReceiver = 1;

        static final int TRANSACTION_unregisterReceiver = 2;

        static final int TRANSACTION_sendBroadcast = 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IBroadcastManager asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof IBroadcastManager) {
                return (IBroadcastManager) iInterface;
            }
            return new Proxy(iBinder);
        }

        public static boolean setDefaultImpl(IBroadcastManager iBroadcastManager) {
            if (Proxy.sDefaultImpl != null) {
                throw new java.lang.IllegalStateException("setDefaultImpl() called twice");
            }
            if (iBroadcastManager != null) {
                Proxy.sDefaultImpl = iBroadcastManager;
                return true;
            }
            return false;
        }

        public static IBroadcastManager getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_registerReceiver: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String[] intentActions = data.createStringArray();
                    this.registerReceiver(intentActions, data.readStrongBinder());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterReceiver: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder receiver = data.readStrongBinder();
                    this.unregisterReceiver(receiver);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendBroadcast: {
                    data.enforceInterface(DESCRIPTOR);
                    Intent intent = data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null;
                    boolean userBroadcast = data.readInt() != 0;
                    this.sendBroadcast(intent, userBroadcast);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        static class Proxy implements IBroadcastManager {

            private IBinder mRemote;

            public static IBroadcastManager sDefaultImpl;

            Proxy(IBinder iBinder) {
                mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void registerReceiver(java.lang.String[] intentActions, IBinder receiver) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeStringArray(intentActions);
                    obtain.writeStrongBinder(receiver);
                    if (!this.mRemote.transact(1, obtain, obtain2, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().registerReceiver(intentActions, receiver);
                            return;
                        }
                    }
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void unregisterReceiver(IBinder receiver) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeStrongBinder(receiver);
                    if (!this.mRemote.transact(2, obtain, obtain2, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().unregisterReceiver(receiver);
                            return;
                        }
                    }
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void sendBroadcast(Intent intent, boolean userBroadcast) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (intent != null) {
                        obtain.writeInt(1);
                        intent.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    obtain.writeInt(userBroadcast ? 1 : 0);
                    if (!this.mRemote.transact(3, obtain, obtain2, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().sendBroadcast(intent, userBroadcast);
                            return;
                        }
                    }
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
