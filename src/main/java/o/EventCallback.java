/*
 * Defines a Binder IPC contract with one method that carries an event code and an optional Bundle,
 * built on the usual stub-and-proxy pattern. The abstract stub decodes incoming transactions and
 * calls the implementer's onReceivedEvent. asInterface wraps a binder from another process in a
 * Proxy, which writes the same fields in the same order. A process-wide default implementation,
 * which can be set only once, gets the call when the remote transact reports that it did not
 * handle the code. A do-nothing implementation is also provided.
 */
package o;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface EventCallback extends IInterface {

    /**
     * Ignores every event and has no binder, since asBinder returns null.
     */
    public static class EmptyEventCallback implements EventCallback {
        public IBinder asBinder() {
            return null;
        }

        public void onReceivedEvent(int eventType, Bundle extra) throws RemoteException {

        }
    }

    public static abstract class EventCallbackStub extends Binder implements EventCallback {
        /**
         * The transaction code of onReceivedEvent.
         */
        static final int TRANSACTION_onReceivedEvent = 1;
        private static final java.lang.String DESCRIPTOR = "com.calvitia.sdk.event.IBinderEventCallback";

        /**
         * Used when the binder lives in another process. Each call packs its arguments into a
         * Parcel and sends them through remote.transact.
         */
        static class Proxy implements EventCallback {
            /**
             * Shared fallback target, set through setDefaultImpl. It is used when the remote side
             * returns false from transact.
             */
            public static EventCallback sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void onReceivedEvent(int eventType, Bundle extra) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(eventType);
                    // A leading int flag tells the stub whether a Bundle follows: 1 means the
                    // Bundle comes next, 0 means null. onTransact reads these back in the same
                    // order.
                    if (extra != null) {
                        data.writeInt(1);
                        extra.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // If transact returns false and a default is set, the call goes to the default
                    // locally. Otherwise readException rethrows any exception the remote side
                    // wrote into the reply.
                    if (this.remote.transact(TRANSACTION_onReceivedEvent, data, reply, 0) || EventCallbackStub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        EventCallbackStub.getDefaultImpl().onReceivedEvent(eventType, extra);
                    }
                } finally {
                    // Both parcels come from a pool and are given back on every path, including
                    // when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public EventCallbackStub() {
            // Registers this object under the descriptor so that queryLocalInterface finds it in
            // the same process and asInterface skips the proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public static EventCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // Returns the local object itself when it is in-process and implements EventCallback,
            // and wraps the binder in a Proxy otherwise.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof EventCallback)) ? new Proxy(iBinder) : (EventCallback) queryLocalInterface;
        }

        public static EventCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(EventCallback eventCallback) {
            // A second call throws even when its argument is null. A null argument on the first
            // call leaves nothing set and returns false.
            if (Proxy.sDefaultImpl != null) {
                throw new java.lang.IllegalStateException("setDefaultImpl() called twice");
            } else if (eventCallback == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = eventCallback;
                return true;
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_onReceivedEvent) {
                // Rejects a parcel whose interface token differs from the descriptor the proxy
                // writes.
                data.enforceInterface(DESCRIPTOR);
                onReceivedEvent(data.readInt(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            } else if (code != INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

    }

    void onReceivedEvent(int eventType, Bundle extra) throws RemoteException;
}
