/*
 * Defines a Binder IPC contract with three calls: register a receiver binder for a set of action
 * strings, unregister it, and send an Intent with a boolean flag. Callers get an IBroadcastManager
 * from Stub.asInterface. A Stub in the same process is returned as is. Otherwise a Proxy writes
 * each call into a Parcel and runs transact, and the remote Stub's onTransact reads the fields
 * back in the same order and calls the implementation. A process-wide default implementation,
 * stored on Proxy, takes a call when transact reports that the code was not handled.
 */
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

    /**
     * No-op implementation: every call returns without effect, and asBinder gives null, so there
     * is no Binder to transact on.
     */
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

        /**
         * Every Proxy call writes this token first, and onTransact checks it with
         * enforceInterface, so both ends must use the identical string or the call is rejected.
         */
        private static final java.lang.String DESCRIPTOR = "com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager";

        /**
         * Proxy and onTransact share these codes; changing one side without the other sends a call
         * to the wrong method.
         */
        static final int TRANSACTION_registerReceiver = 1;

        static final int TRANSACTION_unregisterReceiver = 2;

        static final int TRANSACTION_sendBroadcast = 3;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in the same
            // process finds it and asInterface skips the Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public static IBroadcastManager asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A non-null result means the binder lives in this process, so calls go straight to
            // the object without being parceled.
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof IBroadcastManager) {
                return (IBroadcastManager) iInterface;
            }
            return new Proxy(iBinder);
        }

        /**
         * Only the first non-null impl is stored. A null argument returns false and stores
         * nothing, and any call after a successful one throws.
         */
        public static boolean setDefaultImpl(IBroadcastManager impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new java.lang.IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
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
                    // Answers the framework's descriptor query with the token.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_registerReceiver: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads must follow the Proxy's write order: the action array first, then the
                    // receiver binder.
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
                    // A leading int tells whether an Intent follows: 0 gives null and any other
                    // value parses one, matching the 1 or 0 the Proxy writes. The boolean then
                    // arrives as one more int.
                    Intent intent = data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null;
                    boolean userBroadcast = data.readInt() != 0;
                    this.sendBroadcast(intent, userBroadcast);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Unknown codes fall through to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        static class Proxy implements IBroadcastManager {

            private IBinder mRemote;

            /**
             * Shared by every Proxy; it is set only through Stub.setDefaultImpl.
             */
            public static IBroadcastManager sDefaultImpl;

            Proxy(IBinder remote) {
                mRemote = remote;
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
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStringArray(intentActions);
                    data.writeStrongBinder(receiver);
                    // When transact returns false, the remote did not handle the code, and the
                    // default impl, if one is set, takes the call instead. With no default impl,
                    // control falls through to readException.
                    if (!this.mRemote.transact(TRANSACTION_registerReceiver, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().registerReceiver(intentActions, receiver);
                            return;
                        }
                    }
                    // Rethrows any exception the remote side wrote into the reply; on success it
                    // consumes the no-exception marker that onTransact writes.
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool on every path, including the early
                    // default-impl return and thrown exceptions.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterReceiver(IBinder receiver) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(receiver);
                    if (!this.mRemote.transact(TRANSACTION_unregisterReceiver, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().unregisterReceiver(receiver);
                            return;
                        }
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void sendBroadcast(Intent intent, boolean userBroadcast) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The boolean is encoded as the int 1 or 0, and onTransact treats any non-zero
                    // value as true.
                    data.writeInt(userBroadcast ? 1 : 0);
                    if (!this.mRemote.transact(TRANSACTION_sendBroadcast, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().sendBroadcast(intent, userBroadcast);
                            return;
                        }
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
