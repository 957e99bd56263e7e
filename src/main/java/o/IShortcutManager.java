package o;

import android.content.IntentSender;
import android.content.pm.ParceledListSlice;
import android.content.pm.ShortcutInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract for the shortcut calls. The Stub and Proxy sides must read and write each call's
 * arguments in the same order, or the two ends misread each other.
 */
public interface IShortcutManager extends IInterface {
    /**
     * Fallback that does nothing: every call returns false or null, and asBinder gives null, so
     * there is no binder to transact with.
     */
    public static class Default implements IShortcutManager {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override // o.IShortcutManager
        public boolean addDynamicShortcuts(String s, ParceledListSlice<ShortcutInfo> parceledListSlice) throws RemoteException {
            return false;
        }

        @Override // o.IShortcutManager
        public ParceledListSlice<ShortcutInfo> getDynamicShortcuts(String s) throws RemoteException {
            return null;
        }

        @Override // o.IShortcutManager
        public boolean requestPinShortcut(String s, ShortcutInfo shortcutInfo, IntentSender intentSender) throws RemoteException {
            return false;
        }
    }

    boolean addDynamicShortcuts(String str, ParceledListSlice<ShortcutInfo> parceledListSlice) throws RemoteException;

    ParceledListSlice<ShortcutInfo> getDynamicShortcuts(String str) throws RemoteException;

    boolean requestPinShortcut(String str, ShortcutInfo shortcutInfo, IntentSender intentSender) throws RemoteException;

    public static abstract class Stub extends Binder implements IShortcutManager {
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager";
        /**
         * These codes are the wire contract with the other process, and renumbering one breaks
         * callers that use the old numbers. requestPinShortcut is code 1 even though it is
         * declared last.
         */
        static final int TRANSACTION_addDynamicShortcuts = 2;
        static final int TRANSACTION_getDynamicShortcuts = 3;
        static final int TRANSACTION_requestPinShortcut = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Gives null for a null binder and the object itself when it lives in this process, so no
         * marshalling happens. Any other binder is wrapped in a Proxy.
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
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Code 1 skips this block and is handled by the requestPinShortcut path at the end of
            // the method.
            if (i != 1) {
                if (i == 2) {
                    parcel.enforceInterface(DESCRIPTOR);
                    String readString = parcel.readString();
                    ParceledListSlice parceledListSlice = null;
                    // Each nullable Parcelable comes after an int flag. A 0 means null and nothing
                    // follows; any other value means the object follows.
                    if (parcel.readInt() != 0) {
                        parceledListSlice = ParceledListSlice.CREATOR.createFromParcel(parcel);
                    }
                    boolean addDynamicShortcuts = addDynamicShortcuts(readString, parceledListSlice);
                    parcel2.writeNoException();
                    parcel2.writeInt(addDynamicShortcuts ? 1 : 0);
                    return true;
                }
                if (i == 3) {
                    parcel.enforceInterface(DESCRIPTOR);
                    ParceledListSlice<ShortcutInfo> dynamicShortcuts = getDynamicShortcuts(parcel.readString());
                    parcel2.writeNoException();
                    if (dynamicShortcuts != null) {
                        parcel2.writeInt(1);
                        // Flag 1 marks a return value, while the Proxy passes 0 when writing
                        // arguments.
                        dynamicShortcuts.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                }
                // Unknown codes go to Binder's own handling. This single code only replies with
                // the descriptor string.
                if (i != 1598968902) {
                    return super.onTransact(i, parcel, parcel2, i2);
                }
                parcel2.writeString(DESCRIPTOR);
                return true;
            }
            // enforceInterface rejects a parcel whose token is not this descriptor, before any
            // argument is read.
            parcel.enforceInterface(DESCRIPTOR);
            String readString2 = parcel.readString();
            // Reads in the order the Proxy writes: the string, then the ShortcutInfo flag and
            // object, then the IntentSender flag and object.
            ShortcutInfo createFromParcel = parcel.readInt() != 0 ? ShortcutInfo.CREATOR.createFromParcel(parcel) : null;
            IntentSender createFromParcel2 = parcel.readInt() != 0 ? IntentSender.CREATOR.createFromParcel(parcel) : null;
            boolean requestPinShortcut = requestPinShortcut(readString2, createFromParcel, createFromParcel2);
            parcel2.writeNoException();
            parcel2.writeInt(requestPinShortcut ? 1 : 0);
            return true;
        }

        static class Proxy implements IShortcutManager {
            /**
             * Shared by every proxy and used only when transact returns false.
             */
            public static IShortcutManager sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override // o.IShortcutManager
            public boolean requestPinShortcut(String str, ShortcutInfo shortcutInfo, IntentSender intentSender) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, including on an
                // exception or a fallback return.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                boolean z = true;
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    if (shortcutInfo != null) {
                        obtain.writeInt(1);
                        shortcutInfo.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (intentSender != null) {
                        obtain.writeInt(1);
                        intentSender.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // If transact returns false and a default is set, the default answers instead.
                    // With no default, the reply is still read, and readException rethrows any
                    // error the remote side wrote.
                    boolean transact = this.remote.transact(1, obtain, obtain2, 0);
                    if (!transact && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().requestPinShortcut(str, shortcutInfo, intentSender);
                    }
                    obtain2.readException();
                    // Any nonzero reply int counts as true.
                    if (obtain2.readInt() == 0) {
                        z = false;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // o.IShortcutManager
            public boolean addDynamicShortcuts(String str, ParceledListSlice<ShortcutInfo> parceledListSlice) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                boolean z = true;
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    if (parceledListSlice != null) {
                        obtain.writeInt(1);
                        parceledListSlice.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    boolean transact = this.remote.transact(2, obtain, obtain2, 0);
                    if (!transact && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().addDynamicShortcuts(str, parceledListSlice);
                    }
                    obtain2.readException();
                    if (obtain2.readInt() == 0) {
                        z = false;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // o.IShortcutManager
            public ParceledListSlice<ShortcutInfo> getDynamicShortcuts(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    // Same fallback rule with the test inverted: the reply is read unless transact
                    // failed and a default exists.
                    if (this.remote.transact(3, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return obtain2.readInt() != 0 ? ParceledListSlice.CREATOR.createFromParcel(obtain2) : null;
                    }
                    return Stub.getDefaultImpl().getDynamicShortcuts(str);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        /**
         * Can be set only once. A second call throws, even with null. A null argument on the first
         * call returns false and leaves nothing set.
         */
        public static boolean setDefaultImpl(IShortcutManager iShortcutManager) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (iShortcutManager == null) {
                return false;
            }
            Proxy.sDefaultImpl = iShortcutManager;
            return true;
        }

        public static IShortcutManager getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }
}
