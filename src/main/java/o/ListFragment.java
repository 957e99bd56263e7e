/*
 * Defines a binder interface for getting and putting string settings keyed by domain and key,
 * checking whether a domain exists, and writing a map of strings under a prefix. Activity is the
 * receiving side: onTransact decodes each call from a Parcel and dispatches it to the abstract
 * methods a subclass supplies. Application is the calling proxy: it writes the arguments, sends
 * them with transact, and reads the reply. When transact returns false, the proxy uses a
 * process-wide default implementation if one is set. asInterface picks between the local object
 * and a proxy.
 */
package o;

import android.os.Binder;
import android.os.IInterface;

public interface ListFragment extends IInterface {
    public boolean isDomainExist(java.lang.String domain) throws android.os.RemoteException;

    public java.lang.String getSettingsString(java.lang.String domain, java.lang.String key) throws android.os.RemoteException;

    public int setConfigStringsForPrefix(java.lang.String prefix, java.util.Map<java.lang.String, java.lang.String> keyValues) throws android.os.RemoteException;

    public void putSettingsString(java.lang.String domain, java.lang.String key, java.lang.String value) throws android.os.RemoteException;

    /**
     * Stub implementation that does nothing: it returns 0, null or false, and asBinder gives null,
     * so it has no binder behind it.
     */
    public static class TaskDescription implements ListFragment {
        public int setConfigStringsForPrefix(java.lang.String prefix, java.util.Map<java.lang.String, java.lang.String> keyValues) throws android.os.RemoteException {
            return 0;
        }

        public void putSettingsString(java.lang.String domain, java.lang.String key, java.lang.String value) throws android.os.RemoteException {
        }

        public java.lang.String getSettingsString(java.lang.String domain, java.lang.String key) throws android.os.RemoteException {
            return null;
        }

        public boolean isDomainExist(java.lang.String domain) throws android.os.RemoteException {
            return false;
        }

        public android.os.IBinder asBinder() {
            return null;
        }
    }

    public static abstract class Activity extends Binder implements ListFragment {
        /**
         * The proxy writes this token first and onTransact checks it with enforceInterface, so
         * both sides must carry the same string or every call fails with a SecurityException.
         */
        private static final java.lang.String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.settings.ISettingsProviderService";
        /**
         * Each proxy method sends one of these codes and onTransact branches on it, so a code
         * changed on one side breaks that call.
         */
        static final int TRANSACTION_getSettingsString = 3;
        static final int TRANSACTION_isDomainExist = 1;
        static final int TRANSACTION_putSettingsString = 2;
        static final int TRANSACTION_setConfigStringsForPrefix = 4;

        static class Application implements ListFragment {
            /**
             * Fallback shared by every proxy in the process, used only when transact reports the
             * code as unhandled; setDefaultImpl lets it be set at most once.
             */
            public static ListFragment sDefaultImpl;
            private android.os.IBinder remote;

            public android.os.IBinder asBinder() {
                return this.remote;
            }

            Application(android.os.IBinder remote) {
                this.remote = remote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return Activity.DESCRIPTOR;
            }

            public int setConfigStringsForPrefix(java.lang.String prefix, java.util.Map<java.lang.String, java.lang.String> keyValues) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                int result;
                try {
                    // Arguments follow the token in the exact order onTransact reads them back.
                    data.writeInterfaceToken(Activity.DESCRIPTOR);
                    data.writeString(prefix);
                    if (keyValues == null) {
                        // a negative size marks a null map
                        data.writeInt(-1);
                    } else {
                        // The map goes on the wire as a count followed by alternating key and
                        // value strings, so {"a":"1","b":"2"} becomes 2,"a","1","b","2" in the
                        // map's iteration order.
                        data.writeInt(keyValues.size());
                        keyValues.forEach((key, value) -> {
                            data.writeString(key);
                            data.writeString(value);
                        });
                    }
                    // A false return means the remote did not handle the code; the default
                    // implementation then answers if one is set. Otherwise readException rethrows
                    // any exception the receiver wrote before the result is read.
                    if (!this.remote.transact(TRANSACTION_setConfigStringsForPrefix, data, reply, 0) && Activity.getDefaultImpl() != null) {
                        result = Activity.getDefaultImpl().setConfigStringsForPrefix(prefix, keyValues);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                } finally {
                    // Runs on the normal path and on the exception path, so both pooled parcels
                    // always go back to the pool.
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            public void putSettingsString(java.lang.String domain, java.lang.String key, java.lang.String value) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(Activity.DESCRIPTOR);
                    data.writeString(domain);
                    data.writeString(key);
                    data.writeString(value);
                    // Same fallback rule as the other calls, but no reply value is expected; only
                    // a possible exception is read.
                    if (!this.remote.transact(TRANSACTION_putSettingsString, data, reply, 0) && Activity.getDefaultImpl() != null) {
                        Activity.getDefaultImpl().putSettingsString(domain, key, value);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public java.lang.String getSettingsString(java.lang.String domain, java.lang.String key) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                java.lang.String result;
                try {
                    data.writeInterfaceToken(Activity.DESCRIPTOR);
                    data.writeString(domain);
                    data.writeString(key);
                    if (!this.remote.transact(TRANSACTION_getSettingsString, data, reply, 0) && Activity.getDefaultImpl() != null) {
                        result = Activity.getDefaultImpl().getSettingsString(domain, key);
                    } else {
                        reply.readException();
                        result = reply.readString();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            public boolean isDomainExist(java.lang.String domain) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(Activity.DESCRIPTOR);
                    data.writeString(domain);
                    if (!this.remote.transact(TRANSACTION_isDomainExist, data, reply, 0) && Activity.getDefaultImpl() != null) {
                        return Activity.getDefaultImpl().isDomainExist(domain);
                    }
                    reply.readException();
                    // The boolean travels as an int, and any nonzero value counts as true,
                    // matching the 1 or 0 that onTransact writes.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Each branch checks the token, reads the arguments in the order the proxy wrote them,
         * calls the implementation, and then writes writeNoException before any result, so the
         * proxy's readException and result read line up.
         */
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            if (code == TRANSACTION_isDomainExist) {
                data.enforceInterface(DESCRIPTOR);
                boolean exists = isDomainExist(data.readString());
                reply.writeNoException();
                reply.writeInt(exists ? 1 : 0);
                return true;
            }
            if (code == TRANSACTION_putSettingsString) {
                data.enforceInterface(DESCRIPTOR);
                java.lang.String domain = data.readString();
                // Java evaluates arguments from left to right, so the key is read before the
                // value, as the proxy wrote them.
                putSettingsString(domain, data.readString(), data.readString());
                reply.writeNoException();
                return true;
            }
            if (code == TRANSACTION_getSettingsString) {
                data.enforceInterface(DESCRIPTOR);
                java.lang.String domain = data.readString();
                java.lang.String key = data.readString();
                java.lang.String settingsString = getSettingsString(domain, key);
                reply.writeNoException();
                reply.writeString(settingsString);
                return true;
            }
            if (code != TRANSACTION_setConfigStringsForPrefix) {
                // The descriptor query is answered without enforceInterface, and any other unknown
                // code goes to Binder's own handling, which returns false for codes it does not
                // know.
                if (code == INTERFACE_TRANSACTION) {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            java.lang.String prefix = data.readString();
            int size = data.readInt();
            // a negative size marks a null map
            final java.util.Map<java.lang.String, java.lang.String> map = size < 0 ? null : new java.util.HashMap<>();
            // A negative size gives an empty range, so the null map is never touched. A size of 2
            // reads four strings and stores two entries, and a duplicate key keeps the later
            // value.
            java.util.stream.IntStream.range(0, size).forEach(index -> {
                java.lang.String key = data.readString();
                map.put(key, data.readString());
            });
            int result = setConfigStringsForPrefix(prefix, map);
            reply.writeNoException();
            reply.writeInt(result);
            return true;
        }

        public Activity() {
            // Registers this object under the descriptor, so a caller in the same process gets it
            // back from queryLocalInterface instead of a proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public android.os.IBinder asBinder() {
            return this;
        }

        public static ListFragment asInterface(android.os.IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A local object makes calls plain method calls with no marshalling. Any other binder
            // is wrapped in a new proxy on each call.
            if (queryLocalInterface != null && queryLocalInterface instanceof ListFragment) {
                return (ListFragment) queryLocalInterface;
            }
            return new Application(iBinder);
        }

        public static boolean setDefaultImpl(ListFragment impl) {
            // A second call after a successful set throws. A null argument returns false and
            // leaves the current value unchanged.
            if (Application.sDefaultImpl != null) {
                throw new java.lang.IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Application.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static ListFragment getDefaultImpl() {
            return Application.sDefaultImpl;
        }
    }
}
