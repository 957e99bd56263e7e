/*
 * Exposes a set of location calls (last known location, listener and PendingIntent registration,
 * update removal, callback acknowledgement) across a Binder boundary. Callers obtain an
 * implementation through Stub.asInterface, which returns the local object in the same process or
 * wraps a remote binder in Proxy. Proxy writes each call's arguments into a Parcel under a fixed
 * transaction code, and Stub.onTransact on the receiving side reads them back in exactly the same
 * order and dispatches to the concrete implementation. Optional parcelables travel as a 1/0
 * presence int followed by their fields, and Location results come back the same way. When the
 * remote side reports a transaction as unhandled, Proxy forwards the call to a process-wide
 * default implementation set once through setDefaultImpl.
 */
package o;

import android.app.PendingIntent;
import android.location.ILocationListener;
import android.location.LastLocationRequest;
import android.location.Location;
import android.location.LocationRequest;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Every method may throw RemoteException because a caller may be holding a Proxy, where the call
 * crosses processes and can fail in transit.
 */
public interface ActivityManager extends IInterface {
    Location getLastLocation(LocationRequest locationRequest, String stringArg1, String stringArg2) throws RemoteException;

    Location getLastLocationApi31(String stringArg1, LastLocationRequest lastLocationRequest, String stringArg2, String stringArg3) throws RemoteException;

    void locationCallbackFinished(ILocationListener listener) throws RemoteException;

    void registerLocationListener(String stringArg1, LocationRequest locationRequest, ILocationListener listener, String stringArg2, String stringArg3, String stringArg4) throws RemoteException;

    void removeUpdates(ILocationListener listener, PendingIntent pendingIntent, String stringArg1) throws RemoteException;

    void requestLocationUpdates(LocationRequest locationRequest, ILocationListener listener, PendingIntent pendingIntent, String stringArg1, String stringArg2, String stringArg3) throws RemoteException;

    void unregisterLocationListener(ILocationListener listener) throws RemoteException;

    /**
     * No-op implementation: void methods do nothing, both location getters and asBinder return
     * null. It can serve as a base class that overrides only some calls, or as a harmless value
     * for setDefaultImpl.
     */
    public class Default implements ActivityManager {
        public void removeUpdates(ILocationListener listener, PendingIntent pendingIntent, String stringArg1) throws RemoteException {
        }

        public void locationCallbackFinished(ILocationListener listener) throws RemoteException {
        }

        public Location getLastLocation(LocationRequest locationRequest, String stringArg1, String stringArg2) throws RemoteException {
            return null;
        }

        public void requestLocationUpdates(LocationRequest locationRequest, ILocationListener listener, PendingIntent pendingIntent, String stringArg1, String stringArg2, String stringArg3) throws RemoteException {
        }

        public Location getLastLocationApi31(String stringArg1, LastLocationRequest lastLocationRequest, String stringArg2, String stringArg3) throws RemoteException {
            return null;
        }

        public void registerLocationListener(String stringArg1, LocationRequest locationRequest, ILocationListener listener, String stringArg2, String stringArg3, String stringArg4) throws RemoteException {
        }

        public void unregisterLocationListener(ILocationListener listener) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * Receiving side of the interface: a concrete subclass implements the seven methods, and the
     * Binder framework delivers incoming calls to onTransact, which unpacks them.
     */
    public static abstract class Stub extends Binder implements ActivityManager {
        /**
         * Token written first by every Proxy call and checked by enforceInterface on receipt, and
         * the key under which the local object is registered; both sides must use the identical
         * string.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.location.ILocationManager";
        /**
         * Transaction codes shared by Proxy and onTransact. The numbers, not the method names,
         * identify a call on the wire, so changing one breaks communication with any peer using
         * the old value.
         */
        static final int TRANSACTION_unregisterLocationListener = 7;
        static final int TRANSACTION_getLastLocationApi31 = 5;
        static final int TRANSACTION_registerLocationListener = 6;
        static final int TRANSACTION_removeUpdates = 1;
        static final int TRANSACTION_getLastLocation = 3;
        static final int TRANSACTION_requestLocationUpdates = 4;
        static final int TRANSACTION_locationCallbackFinished = 2;

        /**
         * Registering this object under DESCRIPTOR is what lets queryLocalInterface in asInterface
         * find it and skip parceling for same-process callers.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder; the local object itself when the binder lives in this
         * process and implements ActivityManager; otherwise a new Proxy that marshals each call
         * through the binder.
         */
        public static ActivityManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface != null && localInterface instanceof ActivityManager) {
                return (ActivityManager) localInterface;
            }
            return new Proxy(binder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Answers the framework's interface-descriptor query with this interface's token,
            // without touching any implementation method.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_removeUpdates: {
                    // Rejects a Parcel whose leading token does not match DESCRIPTOR before any
                    // argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    ILocationListener listener = ILocationListener.Stub.asInterface(data.readStrongBinder());
                    PendingIntent pendingIntent;
                    // Presence flag written by the proxy: 0 means the PendingIntent was null and
                    // no fields follow, so nothing else is read for it.
                    if (data.readInt() != 0) {
                        pendingIntent = PendingIntent.CREATOR.createFromParcel(data);
                    } else {
                        pendingIntent = null;
                    }
                    // The trailing string is read only after the optional PendingIntent, mirroring
                    // the write order in Proxy.removeUpdates; reading out of order would
                    // misinterpret the following bytes.
                    removeUpdates(listener, pendingIntent, data.readString());
                    // Writes the no-exception header that the proxy's readException consumes
                    // before it looks for any result.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_locationCallbackFinished: {
                    data.enforceInterface(DESCRIPTOR);
                    ILocationListener listener = ILocationListener.Stub.asInterface(data.readStrongBinder());
                    locationCallbackFinished(listener);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getLastLocation: {
                    data.enforceInterface(DESCRIPTOR);
                    LocationRequest locationRequest;
                    // Wire order for this call is presence int, optional LocationRequest, then two
                    // strings. A caller passing a null request sends token, 0, string, string, and
                    // this branch leaves locationRequest null.
                    if (data.readInt() != 0) {
                        locationRequest = LocationRequest.CREATOR.createFromParcel(data);
                    } else {
                        locationRequest = null;
                    }
                    String stringArg1 = data.readString();
                    String stringArg2 = data.readString();
                    Location location = getLastLocation(locationRequest, stringArg1, stringArg2);
                    reply.writeNoException();
                    // Result uses the same presence convention: 1 followed by the Location fields,
                    // or a lone 0 for null, which the proxy turns back into null.
                    if (location != null) {
                        reply.writeInt(1);
                        // The flag marks the object as a return value rather than an argument.
                        location.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // Arguments arrive in declaration order: optional request, listener binder,
                // optional PendingIntent, then three strings, matching
                // Proxy.requestLocationUpdates.
                case TRANSACTION_requestLocationUpdates: {
                    data.enforceInterface(DESCRIPTOR);
                    LocationRequest locationRequest;
                    if (data.readInt() != 0) {
                        locationRequest = LocationRequest.CREATOR.createFromParcel(data);
                    } else {
                        locationRequest = null;
                    }
                    ILocationListener listener = ILocationListener.Stub.asInterface(data.readStrongBinder());
                    PendingIntent pendingIntent;
                    if (data.readInt() != 0) {
                        pendingIntent = PendingIntent.CREATOR.createFromParcel(data);
                    } else {
                        pendingIntent = null;
                    }
                    String stringArg1 = data.readString();
                    String stringArg2 = data.readString();
                    String stringArg3 = data.readString();
                    requestLocationUpdates(locationRequest, listener, pendingIntent, stringArg1, stringArg2, stringArg3);
                    reply.writeNoException();
                    return true;
                }
                // Unlike getLastLocation, the first string precedes the optional
                // LastLocationRequest here, so the reads start with a string.
                case TRANSACTION_getLastLocationApi31: {
                    data.enforceInterface(DESCRIPTOR);
                    String stringArg1 = data.readString();
                    LastLocationRequest lastLocationRequest;
                    if (data.readInt() != 0) {
                        lastLocationRequest = LastLocationRequest.CREATOR.createFromParcel(data);
                    } else {
                        lastLocationRequest = null;
                    }
                    String stringArg2 = data.readString();
                    String stringArg3 = data.readString();
                    Location location = getLastLocationApi31(stringArg1, lastLocationRequest, stringArg2, stringArg3);
                    reply.writeNoException();
                    if (location != null) {
                        reply.writeInt(1);
                        // The Location reply format matches getLastLocation, so the proxy decodes
                        // both results identically.
                        location.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // Order is string, optional request, listener binder, then three strings, matching
                // Proxy.registerLocationListener.
                case TRANSACTION_registerLocationListener: {
                    data.enforceInterface(DESCRIPTOR);
                    String stringArg1 = data.readString();
                    LocationRequest locationRequest;
                    if (data.readInt() != 0) {
                        locationRequest = LocationRequest.CREATOR.createFromParcel(data);
                    } else {
                        locationRequest = null;
                    }
                    ILocationListener listener = ILocationListener.Stub.asInterface(data.readStrongBinder());
                    String stringArg2 = data.readString();
                    String stringArg3 = data.readString();
                    String stringArg4 = data.readString();
                    registerLocationListener(stringArg1, locationRequest, listener, stringArg2, stringArg3, stringArg4);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterLocationListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // The listener is the only argument, so it is unwrapped straight into the
                    // call.
                    unregisterLocationListener(ILocationListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                // Codes not listed here go to Binder's own handling. A false return from that path
                // is what makes a Proxy caller fall back to the default implementation.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Set-once: a non-null argument is stored and returns true, and any later call then
         * throws. A null argument returns false and stores nothing, so a later call with a real
         * object is still allowed.
         */
        public static boolean setDefaultImpl(ActivityManager activityManager) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (activityManager != null) {
                Proxy.sDefaultImpl = activityManager;
                return true;
            }
            return false;
        }

        /**
         * Returns null until setDefaultImpl has stored a non-null implementation; each Proxy
         * method checks for that before falling back.
         */
        public static ActivityManager getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Caller side used when the binder belongs to another process. Each method builds a
         * request Parcel, performs a synchronous transact (flags 0, so the caller blocks until the
         * reply arrives), and decodes the reply.
         */
        static class Proxy implements ActivityManager {
            /** Used when the remote side does not know a transaction. */
            public static ActivityManager sDefaultImpl;
            /**
             * Remote binder that every call is sent through; asBinder exposes it so the proxy can
             * itself be passed over Binder.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Reports the same token this proxy writes at the head of every request.
             */
            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public void removeUpdates(ILocationListener listener, PendingIntent pendingIntent, String stringArg1) throws RemoteException {
                // Both parcels come from the framework pool and are returned in the finally block
                // even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A null listener is sent as a null binder, so the receiving side can still
                    // read the following fields in order.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    if (pendingIntent != null) {
                        data.writeInt(1);
                        pendingIntent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(stringArg1);
                    // The fallback runs only when transact returns false and a default is set.
                    // Otherwise readException rethrows any exception the remote implementation
                    // reported.
                    if (!this.mRemote.transact(TRANSACTION_removeUpdates, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().removeUpdates(listener, pendingIntent, stringArg1);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void locationCallbackFinished(ILocationListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Carries only the token and the listener binder; there is no result to read.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    if (!this.mRemote.transact(TRANSACTION_locationCallbackFinished, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().locationCallbackFinished(listener);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Location getLastLocation(LocationRequest locationRequest, String stringArg1, String stringArg2) throws RemoteException {
                Location location;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (locationRequest != null) {
                        data.writeInt(1);
                        locationRequest.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(stringArg1);
                    data.writeString(stringArg2);
                    if (!this.mRemote.transact(TRANSACTION_getLastLocation, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // The default implementation receives the original arguments, not the
                        // parceled copies, and its result is returned directly.
                        location = Stub.getDefaultImpl().getLastLocation(locationRequest, stringArg1, stringArg2);
                    } else {
                        reply.readException();
                        // After the exception header, a 0 flag yields null; anything else means
                        // Location fields follow and are rebuilt through Location.CREATOR.
                        location = reply.readInt() != 0 ? Location.CREATOR.createFromParcel(reply) : null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return location;
            }

            @Override
            public void requestLocationUpdates(LocationRequest locationRequest, ILocationListener listener, PendingIntent pendingIntent, String stringArg1, String stringArg2, String stringArg3) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The request and the PendingIntent each get their own presence flag, so
                    // either may be null independently.
                    if (locationRequest != null) {
                        data.writeInt(1);
                        locationRequest.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    if (pendingIntent != null) {
                        data.writeInt(1);
                        pendingIntent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(stringArg1);
                    data.writeString(stringArg2);
                    data.writeString(stringArg3);
                    if (!this.mRemote.transact(TRANSACTION_requestLocationUpdates, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().requestLocationUpdates(locationRequest, listener, pendingIntent, stringArg1, stringArg2, stringArg3);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Location getLastLocationApi31(String stringArg1, LastLocationRequest lastLocationRequest, String stringArg2, String stringArg3) throws RemoteException {
                Location location;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(stringArg1);
                    if (lastLocationRequest != null) {
                        data.writeInt(1);
                        lastLocationRequest.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(stringArg2);
                    data.writeString(stringArg3);
                    if (!this.mRemote.transact(TRANSACTION_getLastLocationApi31, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        location = Stub.getDefaultImpl().getLastLocationApi31(stringArg1, lastLocationRequest, stringArg2, stringArg3);
                    } else {
                        reply.readException();
                        location = reply.readInt() != 0 ? Location.CREATOR.createFromParcel(reply) : null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return location;
            }

            @Override
            public void registerLocationListener(String stringArg1, LocationRequest locationRequest, ILocationListener listener, String stringArg2, String stringArg3, String stringArg4) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(stringArg1);
                    if (locationRequest != null) {
                        data.writeInt(1);
                        locationRequest.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    data.writeString(stringArg2);
                    data.writeString(stringArg3);
                    data.writeString(stringArg4);
                    if (!this.mRemote.transact(TRANSACTION_registerLocationListener, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().registerLocationListener(stringArg1, locationRequest, listener, stringArg2, stringArg3, stringArg4);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterLocationListener(ILocationListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    if (!this.mRemote.transact(TRANSACTION_unregisterLocationListener, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().unregisterLocationListener(listener);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
