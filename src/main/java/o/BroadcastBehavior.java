/*
 * Defines a Binder IPC interface with a single call that delivers an Intent, using the standard
 * stub and proxy pair. The abstract Activity stub is the receiving side: onTransact reads the
 * parcel and calls onReceive. asInterface returns the local object when it lives in the same
 * process, or a TaskDescription proxy that writes the Intent into a parcel and sends it through
 * transact. Both sides must use the same descriptor and transaction code. A process-wide default
 * implementation can be set once; the proxy calls it when the remote does not handle the call.
 */
package o;

import android.os.Binder;
import android.os.IInterface;
import android.os.RemoteException;

public interface BroadcastBehavior extends IInterface {
    void onReceive(android.content.Intent intent) throws RemoteException;

    /** Default implementation that does nothing. */
    class ActionBar implements BroadcastBehavior {
        @Override
        public android.os.IBinder asBinder() {
            return null;
        }

        @Override
        public void onReceive(android.content.Intent intent) throws RemoteException {
        }
    }

    abstract class Activity extends Binder implements BroadcastBehavior {
        static final int TRANSACTION_onReceive = 1;
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.customservice.broadcast.IBroadcastReceiver";

        public Activity() {
            // Registering the descriptor lets queryLocalInterface in asInterface return this
            // object directly for callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static BroadcastBehavior getDefaultImpl() {
            return TaskDescription.sDefaultImpl;
        }

        /**
         * The first non-null value wins. A later call after one is set throws, and passing null
         * returns false and leaves the field unset.
         */
        public static boolean setDefaultImpl(BroadcastBehavior impl) {
            if (TaskDescription.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                TaskDescription.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Cast an IBinder object into an o.BroadcastBehavior interface,
         * generating a proxy if needed.
         */
        public static BroadcastBehavior asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            // This is non-null only when the binder is a local stub with this descriptor, so
            // in-process callers skip parceling.
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local != null && local instanceof BroadcastBehavior) {
                return (BroadcastBehavior) local;
            }
            return new TaskDescription(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onReceive: {
                    // This throws if the caller wrote a different interface token, which rejects
                    // mismatched clients.
                    data.enforceInterface(DESCRIPTOR);
                    android.content.Intent intent = null;
                    // The proxy writes 1 before a present Intent and 0 for null, so 0 here yields
                    // a null intent.
                    if (data.readInt() != 0) {
                        intent = android.content.Intent.CREATOR.createFromParcel(data);
                    }
                    this.onReceive(intent);
                    // The proxy's readException only returns normally after this marker.
                    reply.writeNoException();
                    return true;
                }
                // This answers the framework's descriptor query without calling onReceive.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        static class TaskDescription implements BroadcastBehavior {
            public static BroadcastBehavior sDefaultImpl;
            private android.os.IBinder mRemote;

            TaskDescription(android.os.IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void onReceive(android.content.Intent intent) throws RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // If transact returns false the remote did not handle the code, and the call
                    // falls back to the default implementation when one is set. Otherwise
                    // readException rethrows any exception reported by the remote side.
                    if (!this.mRemote.transact(TRANSACTION_onReceive, data, reply, 0)
                            && BroadcastBehavior.Activity.getDefaultImpl() != null) {
                        BroadcastBehavior.Activity.getDefaultImpl().onReceive(intent);
                    } else {
                        reply.readException();
                    }
                } finally {
                    // Recycling in finally returns both parcels to the pool even when the call
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }
    }
}
