/*
 * Defines a Binder interface for adding, reading and pin-requesting app shortcuts, together with
 * both sides of its wire protocol. Stub decodes incoming parcels and dispatches them to the
 * server's implementation. Proxy encodes calls on the client side and sends them through a remote
 * IBinder. Both sides must agree on the transaction codes and the field order: interface token,
 * then package name, then each parcelable as a 1/0 presence flag followed by its data. Replies
 * start with an exception header. A process-wide default implementation can take over Proxy calls
 * that the remote reports as unhandled.
 */
package o;

import android.content.IntentSender;
import android.content.pm.ParceledListSlice;
import android.content.pm.ShortcutInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IShortcutManager extends IInterface {
    /**
     * No-op implementation: every method reports failure with false or null, and asBinder gives
     * null, so no transport stands behind it.
     */
    public static class Default implements IShortcutManager {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override // o.IShortcutManager
        public boolean addDynamicShortcuts(String packageName, ParceledListSlice<ShortcutInfo> shortcutInfoList) throws RemoteException {
            return false;
        }

        @Override // o.IShortcutManager
        public ParceledListSlice<ShortcutInfo> getDynamicShortcuts(String packageName) throws RemoteException {
            return null;
        }

        @Override // o.IShortcutManager
        public boolean requestPinShortcut(String packageName, ShortcutInfo shortcutInfo, IntentSender intentSender) throws RemoteException {
            return false;
        }
    }

    boolean addDynamicShortcuts(String packageName, ParceledListSlice<ShortcutInfo> shortcutInfoList) throws RemoteException;

    ParceledListSlice<ShortcutInfo> getDynamicShortcuts(String packageName) throws RemoteException;

    boolean requestPinShortcut(String packageName, ShortcutInfo shortcutInfo, IntentSender intentSender) throws RemoteException;

    public static abstract class Stub extends Binder implements IShortcutManager {
        /**
         * Interface token that Proxy writes and onTransact checks with enforceInterface. Stub also
         * attaches itself under this key so that local lookups can find it.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager";
        /**
         * These codes are part of the wire contract with Proxy. Renumbering one side alone would
         * make calls dispatch to the wrong method.
         */
        static final int TRANSACTION_addDynamicShortcuts = 2;
        static final int TRANSACTION_getDynamicShortcuts = 3;
        static final int TRANSACTION_requestPinShortcut = 1;

        public Stub() {
            // Registering under DESCRIPTOR lets asInterface on this same object return it directly
            // instead of wrapping it in a Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. It returns the local object when the binder already
         * implements this interface in-process, and otherwise a Proxy that marshals each call.
         */
        public static IShortcutManager asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface instanceof IShortcutManager) {
                return (IShortcutManager) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // requestPinShortcut skips this block and is handled at the end of the method.
            if (code != TRANSACTION_requestPinShortcut) {
                // Reads the fields in the order Proxy.addDynamicShortcuts writes them. A presence
                // flag of 0 yields a null list.
                if (code == TRANSACTION_addDynamicShortcuts) {
                    data.enforceInterface(DESCRIPTOR);
                    String packageName = data.readString();
                    ParceledListSlice shortcutInfoList = null;
                    if (data.readInt() != 0) {
                        shortcutInfoList = ParceledListSlice.CREATOR.createFromParcel(data);
                    }
                    boolean added = addDynamicShortcuts(packageName, shortcutInfoList);
                    reply.writeNoException();
                    // Booleans cross the wire as ints: 1 for true, 0 for false.
                    reply.writeInt(added ? 1 : 0);
                    return true;
                }
                if (code == TRANSACTION_getDynamicShortcuts) {
                    data.enforceInterface(DESCRIPTOR);
                    ParceledListSlice<ShortcutInfo> dynamicShortcuts = getDynamicShortcuts(data.readString());
                    reply.writeNoException();
                    // The leading 1 or 0 tells Proxy whether a list follows. A null result is
                    // therefore sent as a single 0.
                    if (dynamicShortcuts != null) {
                        reply.writeInt(1);
                        // Written as a return value, while the Proxy passes 0 when writing
                        // arguments.
                        dynamicShortcuts.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // INTERFACE_TRANSACTION is answered with the descriptor, and any other
                // unrecognised code goes to Binder's default handling.
                if (code != INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // The shortcut and the result IntentSender each carry their own presence flag, so
            // either may arrive here as null.
            data.enforceInterface(DESCRIPTOR);
            String packageName = data.readString();
            ShortcutInfo shortcut = data.readInt() != 0 ? ShortcutInfo.CREATOR.createFromParcel(data) : null;
            IntentSender resultIntent = data.readInt() != 0 ? IntentSender.CREATOR.createFromParcel(data) : null;
            boolean requested = requestPinShortcut(packageName, shortcut, resultIntent);
            reply.writeNoException();
            reply.writeInt(requested ? 1 : 0);
            return true;
        }

        static class Proxy implements IShortcutManager {
            /**
             * Shared by every Proxy and set through Stub.setDefaultImpl. It is consulted only when
             * transact reports a code as unhandled.
             */
            public static IShortcutManager sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override // o.IShortcutManager
            public boolean requestPinShortcut(String packageName, ShortcutInfo shortcutInfo, IntentSender intentSender) throws RemoteException {
                // Both parcels come from the Parcel pool and are recycled in the finally block, so
                // they must not be used after the method returns.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = true;
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(packageName);
                    if (shortcutInfo != null) {
                        data.writeInt(1);
                        shortcutInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (intentSender != null) {
                        data.writeInt(1);
                        intentSender.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    boolean handled = this.remote.transact(TRANSACTION_requestPinShortcut, data, reply, 0);
                    // If the remote reports the code as unhandled and a default implementation
                    // exists, the call is repeated on that default with the original arguments.
                    if (!handled && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().requestPinShortcut(packageName, shortcutInfo, intentSender);
                    }
                    // Throws if the reply header carries an exception from the server. Otherwise
                    // it consumes the header, so the next int is the result.
                    reply.readException();
                    // result starts as true, so any nonzero reply int, not only 1, yields true.
                    if (reply.readInt() == 0) {
                        result = false;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.IShortcutManager
            public boolean addDynamicShortcuts(String packageName, ParceledListSlice<ShortcutInfo> parceledListSlice) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = true;
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(packageName);
                    if (parceledListSlice != null) {
                        data.writeInt(1);
                        parceledListSlice.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Same fallback rule as requestPinShortcut: an unhandled code with a default
                    // implementation present skips reading the reply.
                    boolean handled = this.remote.transact(TRANSACTION_addDynamicShortcuts, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().addDynamicShortcuts(packageName, parceledListSlice);
                    }
                    reply.readException();
                    if (reply.readInt() == 0) {
                        result = false;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.IShortcutManager
            public ParceledListSlice<ShortcutInfo> getDynamicShortcuts(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(packageName);
                    // The reply is decoded whenever the call was handled or no default exists.
                    // Only an unhandled call with a default set goes to that default.
                    if (this.remote.transact(TRANSACTION_getDynamicShortcuts, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        // A 0 flag means the server returned null, so no list data follows.
                        return reply.readInt() != 0 ? ParceledListSlice.CREATOR.createFromParcel(reply) : null;
                    }
                    return Stub.getDefaultImpl().getDynamicShortcuts(packageName);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Only one non-null default may be installed. A second attempt after a success throws,
         * while a null argument returns false and leaves the slot empty for a later call.
         */
        public static boolean setDefaultImpl(IShortcutManager impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl == null) {
                return false;
            }
            Proxy.sDefaultImpl = impl;
            return true;
        }

        public static IShortcutManager getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }
}
