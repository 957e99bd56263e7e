/*
 * Defines a Binder IPC contract for reading and writing one global configuration context and
 * per-package configurations, with each setter taking a persistent flag. Stub is the service side:
 * asInterface hands back the local object when the binder lives in this process, and otherwise
 * wraps the binder in Proxy. Proxy writes each call into a Parcel behind the interface token and
 * transacts it under a fixed code; onTransact reads the same layout back and dispatches to the
 * abstract methods. A nullable parcelable travels behind an int that is 1 when it is present and 0
 * when it is null. When transact returns false and a fallback was registered through
 * setDefaultImpl, Proxy forwards the call to that fallback.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.PackageConfiguration;

public interface IConfigurationManager extends IInterface {
    /**
     * Over Proxy, a null result is carried as a leading 0 in the reply, so callers must handle
     * null.
     */
    PackageConfiguration getPackageConfiguration(String packageName) throws RemoteException;

    ConfigurationContext getConfiguration() throws RemoteException;

    /**
     * The persistent flag crosses the process boundary as an int, 1 for true and 0 for false.
     */
    void setConfiguration(ConfigurationContext configurationContext, boolean persistent) throws RemoteException;

    void setPackageConfiguration(String packageName, PackageConfiguration packageConfiguration, boolean persistent) throws RemoteException;

    /**
     * A no-op implementation: setters do nothing, getters return null, and asBinder returns null,
     * so it has no binder of its own to transact with.
     */
    public static class DefaultImpl implements IConfigurationManager {
        @Override
        public void setConfiguration(ConfigurationContext configurationContext, boolean persistent) throws RemoteException {
        }

        @Override
        public ConfigurationContext getConfiguration() throws RemoteException {
            return null;
        }

        @Override
        public void setPackageConfiguration(String packageName, PackageConfiguration packageConfiguration, boolean persistent) throws RemoteException {
        }

        @Override
        public PackageConfiguration getPackageConfiguration(String packageName) throws RemoteException {
            return null;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }
    }

    public static abstract class Stub extends Binder implements IConfigurationManager {
        // Counters that drive the state-dependent branches below
        private static int sIndex = 1;
        private static int sSlot;
        /**
         * Proxy writes this token first on every call, and onTransact checks it with
         * enforceInterface before reading any argument. A caller using another descriptor has its
         * transaction rejected.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.customservice.config.IConfigurationManager";
        /**
         * Proxy and onTransact must agree on these codes. They start at 1, the value of
         * IBinder.FIRST_CALL_TRANSACTION.
         */
        static final int TRANSACTION_getConfiguration = 2;
        static final int TRANSACTION_getPackageConfiguration = 4;
        static final int TRANSACTION_setConfiguration = 1;
        static final int TRANSACTION_setPackageConfiguration = 3;

        public Stub() {
            // Registering under DESCRIPTOR makes queryLocalInterface on this same binder return
            // this object, which lets asInterface skip Proxy within the process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IConfigurationManager asInterface(IBinder iBinder) {
            int i = sIndex + 75;
            sSlot = i % 128;
            if (iBinder == null) {
                sIndex = (sSlot + 107) % 128;
                int i5 = sSlot + 5;
                sIndex = i5 % 128;
                if (i5 % 2 != 0) {
                    return null;
                }
                int i6 = 67 / 0;
                return null;
            }
            // This returns non-null only for a binder object in this process that was attached
            // with DESCRIPTOR. Calls on that object then run directly, with no parceling.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null) {
                int i2 = sSlot + 51;
                sIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    int i6 = 31 / 0;
                }
                if (queryLocalInterface instanceof IConfigurationManager) {
                    sSlot = (sIndex + 29) % 128;
                    IConfigurationManager result = (IConfigurationManager) queryLocalInterface;
                    int i4 = sSlot + 83;
                    sIndex = i4 % 128;
                    if (i4 % 2 == 0) {
                        Object obj = null;
                        obj.hashCode();
                    }
                    return result;
                }
            }
            // A binder from another process gets a Proxy, so every call on the result goes through
            // transact.
            return new Proxy(iBinder);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            sIndex = (sSlot + 75) % 128;
            sSlot = (sIndex + 97) % 128;
            return this;
        }

        /**
         * Registers the fallback that Proxy uses when transact returns false. Once a non-null
         * value is stored, any later call throws. Passing null stores nothing and returns false,
         * so the method can still be called again.
         */
        public static boolean setDefaultImpl(IConfigurationManager iConfigurationManager) {
            sSlot = (sIndex + 67) % 128;
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            sSlot = (sIndex + 23) % 128;
            if (iConfigurationManager != null) {
                sIndex = (sSlot + 35) % 128;
                Proxy.sDefaultImpl = iConfigurationManager;
                return true;
            }
            int i = sIndex + 99;
            sSlot = i % 128;
            if (i % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            return false;
        }

        public static IConfigurationManager getDefaultImpl() {
            int i = sIndex + 73;
            sSlot = i % 128;
            // Returns the single fallback that all Proxy instances share, or null if none has been
            // registered.
            IConfigurationManager iConfigurationManager = Proxy.sDefaultImpl;
            if (i % 2 != 0) {
                int i2 = 21 / 0;
            }
            sIndex = (sSlot + 113) % 128;
            return iConfigurationManager;
        }

        /**
         * Each handled branch checks the token, reads arguments in the order Proxy wrote them, and
         * calls the implementation. It writes writeNoException before any result, because Proxy
         * calls readException first. Handled codes return true.
         */
        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            PackageConfiguration packageConfiguration = null;
            boolean z = false;
            boolean z2;
            int i3 = sIndex + 29;
            sSlot = i3 % 128;
            // Which code is handled as setConfiguration, and the initial flag for
            // setPackageConfiguration, depend on the counter state
            boolean handleSet;
            if (i3 % 2 != 0) {
                z2 = true;
                handleSet = code == 0;
                z = handleSet;
            } else {
                z2 = false;
                handleSet = code == TRANSACTION_setConfiguration;
            }
            if (handleSet) {
                data.enforceInterface(DESCRIPTOR);
                ConfigurationContext configurationContext = null;
                // A nonzero presence int means a ConfigurationContext follows in the parcel; zero
                // leaves the argument null.
                if (data.readInt() != 0) {
                    configurationContext = ConfigurationContext.CREATOR.createFromParcel(data);
                    sIndex = (sSlot + 47) % 128;
                    sSlot = (sIndex + 63) % 128;
                }
                // The trailing int is the persistent flag that Proxy wrote as 1 or 0.
                if (data.readInt() != 0) {
                    sSlot = (sIndex + 1) % 128;
                    z = true;
                }
                setConfiguration(configurationContext, z);
                reply.writeNoException();
                int i13 = sIndex + 31;
                sSlot = i13 % 128;
                if (i13 % 2 != 0) {
                    Object obj2 = null;
                    obj2.hashCode();
                }
                return true;
            }
            // No arguments follow the token here, which matches Proxy.getConfiguration.
            if (code == TRANSACTION_getConfiguration) {
                data.enforceInterface(DESCRIPTOR);
                ConfigurationContext configuration = getConfiguration();
                reply.writeNoException();
                // A leading 0 encodes a null result; the parcelable is written as a return value.
                if (configuration != null) {
                    reply.writeInt(1);
                    // The reply uses the return-value flag, while Proxy writes arguments with flag
                    // 0.
                    configuration.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            sIndex = (sSlot + 51) % 128;
            if (code == TRANSACTION_setPackageConfiguration) {
                data.enforceInterface(DESCRIPTOR);
                // The layout is string, presence int, optional parcelable, then flag int. For
                // example, a call ("p", null, true) arrives as token, "p", 0, 1.
                String packageName = data.readString();
                sIndex = (sSlot + 69) % 128;
                if (data.readInt() != 0) {
                    int i11 = sSlot + 99;
                    sIndex = i11 % 128;
                    packageConfiguration = PackageConfiguration.CREATOR.createFromParcel(data);
                    if (i11 % 2 == 0) {
                        Object obj = null;
                        obj.hashCode();
                    }
                }
                // The last int is the persistent flag.
                if (data.readInt() != 0) {
                    sSlot = (sIndex + 69) % 128;
                    z2 = true;
                }
                setPackageConfiguration(packageName, packageConfiguration, z2);
                reply.writeNoException();
                return true;
            }
            sIndex = (sSlot + 35) % 128;
            // getPackageConfiguration reads only the package name and replies with the same
            // presence-int encoding as getConfiguration.
            if (code == TRANSACTION_getPackageConfiguration) {
                data.enforceInterface(DESCRIPTOR);
                // The package name is the only argument after the token.
                PackageConfiguration result = getPackageConfiguration(data.readString());
                int i9 = sIndex + 21;
                sSlot = i9 % 128;
                reply.writeNoException();
                if (i9 % 2 != 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                if (result != null) {
                    reply.writeInt(1);
                    result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                reply.writeInt(0);
                return true;
            }
            // The descriptor query is answered with DESCRIPTOR. Any other code goes to Binder's
            // default handling, which reports the code as unhandled by returning false.
            if (code != INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            reply.writeString(DESCRIPTOR);
            return true;
        }

        /**
         * The client-side half, holding the remote binder. Each method obtains two pooled Parcels
         * and recycles both in finally, so they are freed on every path, including a thrown
         * RemoteException.
         */
        static class Proxy implements IConfigurationManager {
            /**
             * Set only through Stub.setDefaultImpl and shared by every Proxy instance.
             */
            public static IConfigurationManager sDefaultImpl;
            private IBinder remote;

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void setConfiguration(ConfigurationContext configurationContext, boolean persistent) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (configurationContext != null) {
                        data.writeInt(1);
                        // Flag 0 marks this as an argument write, in contrast to the return-value
                        // flag that onTransact uses for replies.
                        configurationContext.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // This must follow the parcelable, since onTransact reads the flag after the
                    // optional ConfigurationContext.
                    data.writeInt(persistent ? 1 : 0);
                    // When the transaction reports false and a fallback exists, the call is
                    // repeated on that fallback and the reply is not read. Otherwise readException
                    // rethrows any exception the service side wrote.
                    if (!this.remote.transact(TRANSACTION_setConfiguration, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setConfiguration(configurationContext, persistent);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ConfigurationContext getConfiguration() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.remote.transact(TRANSACTION_getConfiguration, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getConfiguration();
                    }
                    reply.readException();
                    // This mirrors onTransact's reply: a presence int, then the parcelable only
                    // when that int is nonzero.
                    return reply.readInt() != 0 ? ConfigurationContext.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setPackageConfiguration(String packageName, PackageConfiguration packageConfiguration, boolean persistent) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(packageName);
                    // This only mirrors persistent, so the int written is 1 for true and 0 for
                    // false.
                    boolean z2 = true;
                    if (packageConfiguration != null) {
                        data.writeInt(1);
                        packageConfiguration.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!persistent) {
                        z2 = false;
                    }
                    data.writeInt(z2 ? 1 : 0);
                    // The fallback receives the original arguments, not the parcel contents.
                    if (!this.remote.transact(TRANSACTION_setPackageConfiguration, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setPackageConfiguration(packageName, packageConfiguration, persistent);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public PackageConfiguration getPackageConfiguration(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(packageName);
                    // On a false transact with a fallback present, the fallback's result is
                    // returned unchanged, and the finally block still recycles both Parcels.
                    if (!this.remote.transact(TRANSACTION_getPackageConfiguration, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getPackageConfiguration(packageName);
                    }
                    reply.readException();
                    // The result is decoded with the same presence-int layout that onTransact
                    // writes.
                    return reply.readInt() != 0 ? PackageConfiguration.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
