package o;

/**
 * Binder interface between clients and the server process. Stub serves the calls on the server
 * side and Proxy sends them from clients. Any call can throw RemoteException when the remote
 * process dies.
 */
public interface IServerInterface extends android.os.IInterface {
    void addBinderEventCallback(StreamTokenizer callback) throws android.os.RemoteException;
    android.os.IBinder getServiceBinder(String systemServiceName) throws android.os.RemoteException;
    boolean isAlive() throws android.os.RemoteException;
    int getPid() throws android.os.RemoteException;

    void registerService(String systemServiceName, String realServiceName) throws android.os.RemoteException;
 
    public static abstract class Stub extends android.os.Binder implements IServerInterface {
        /**
         * Both sides must use the same token. enforceInterface rejects parcels whose token
         * differs, so changing it breaks callers built against the old value.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.IServerInterface";
        
        public static IServerInterface getDefaultImpl() {
            return IServerInterface.Stub.Proxy.defaultImpl;
        }
        
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * Returns null for a null binder. A binder from this process hands back the Stub itself,
         * so calls skip parceling. Any other binder gets wrapped in a Proxy.
         */
        public static IServerInterface asInterface(android.os.IBinder obj) {
            if(obj == null) {
                return null;
            }
            
            android.os.IInterface iinterface = obj.queryLocalInterface(DESCRIPTOR);
            if((iinterface != null) && (iinterface instanceof IServerInterface)) {
                return (IServerInterface)iinterface;
            } else {
                return new IServerInterface.Stub.Proxy(obj);
            }
        }
        
        /**
         * These codes are the wire protocol. Proxy and Stub must agree on each number, so
         * renumbering breaks older callers. A new method needs a new code.
         */
        static final int TRANSACTION_isAlive = 1;
        static final int TRANSACTION_getPid = 2;
        static final int TRANSACTION_addBinderEventCallback = 3;
        static final int TRANSACTION_getServiceBinder = 4;
        static final int TRANSACTION_registerService = 5;
        
        /**
         * Each tryTransact helper returns false for codes it does not own, so onTransact can try
         * the next one. It returns true once the reply is written.
         */
        private boolean tryTransactAlive(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            if(code != TRANSACTION_isAlive) {
                return false;
            }

            data.enforceInterface(DESCRIPTOR);
            boolean retr = isAlive();
            // The exception marker must come before the result, because Proxy calls readException
            // before reading the value.
            reply.writeNoException();
            // Booleans travel as ints. Proxy treats any nonzero value as true.
            reply.writeInt(retr ? 1 : 0);
            return true;
        }
        
        private boolean tryTransactGetPid(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            if(code != TRANSACTION_getPid) {
                return false;
            }

            data.enforceInterface(DESCRIPTOR);
            int pid = getPid();
            reply.writeNoException();
            reply.writeInt(pid);
            return true;
        }
        
        private boolean tryTransactAddBinderEventCallback(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            if(code != TRANSACTION_addBinderEventCallback) {
                return false;
            }

            data.enforceInterface(DESCRIPTOR);
            StreamTokenizer callback = StreamTokenizer.Application.asInterface(data.readStrongBinder());
            addBinderEventCallback(callback);
            reply.writeNoException();
            return true;
        }
        
        private boolean tryTransactGetServiceBinder(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            if(code != TRANSACTION_getServiceBinder) {
                return false;
            }

            data.enforceInterface(DESCRIPTOR);
            String systemServiceName = data.readString();
            android.os.IBinder retr = getServiceBinder(systemServiceName);
            reply.writeNoException();
            reply.writeStrongBinder(retr);
            return true;
        }
        
        private boolean tryTransactRegisterService(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            if(code != TRANSACTION_registerService) {
                return false;
            }

            data.enforceInterface(DESCRIPTOR);
            // Strings are read in the order Proxy writes them, system name first. Reordering
            // either side silently swaps the arguments.
            String systemServiceName = data.readString();
            String realServiceName = data.readString();
            registerService(systemServiceName, realServiceName);
            reply.writeNoException();
            return true;
        }
        
        /**
         * Only one default can ever be set. A second call throws even with the same object. A null
         * impl returns false and leaves the field unset.
         */
        public static boolean setDefaultImpl(IServerInterface impl) {
            if(IServerInterface.Stub.Proxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if(impl != null) {
                IServerInterface.Stub.Proxy.defaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        /**
         * INTERFACE_TRANSACTION answers descriptor queries. Codes no helper claims go to
         * Binder.onTransact, so a client's transact can return false and fall back to the default
         * impl.
         */
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            if(code == android.os.IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            
            if(tryTransactAlive(code, data, reply, flags)) {
                return true;
            }
            
            if(tryTransactGetPid(code, data, reply, flags)) {
                return true;
            }
            
            if(tryTransactAddBinderEventCallback(code, data, reply, flags)) {
                return true;
            }
            
            if(tryTransactGetServiceBinder(code, data, reply, flags)) {
                return true;
            }
            
            if(tryTransactRegisterService(code, data, reply, flags)) {
                return true;
            }
            
            return super.onTransact(code, data, reply, flags);
        }
        
        static class Proxy implements IServerInterface {
            private android.os.IBinder remote;
            /**
             * This field is static and shared by all proxies. setDefaultImpl writes it and
             * getDefaultImpl reads it.
             */
            public static IServerInterface defaultImpl;
            
            Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }
            
            public android.os.IBinder asBinder() {
                return remote;
            }
            
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
            
            public boolean isAlive() throws android.os.RemoteException {
                // Parcels come from a pool and go back in finally on every path, including
                // exceptions and the default-impl return. Don't use them after that.
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean handled = remote.transact(TRANSACTION_isAlive, data, reply, 0);
                    // transact returns false when the remote side did not handle the code. Then a
                    // default impl serves the call if one is set; otherwise the reply is read as
                    // usual.
                    if(handled) {
                    } else if(IServerInterface.Stub.getDefaultImpl() != null) {
                        return IServerInterface.Stub.getDefaultImpl().isAlive();
                    }
                    // This rethrows an exception the server reported, so it must run before
                    // reading the result.
                    reply.readException();
                    return 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            public int getPid() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean handled = remote.transact(TRANSACTION_getPid, data, reply, 0);
                    if(handled) {
                    } else if(IServerInterface.Stub.getDefaultImpl() != null) {
                        return IServerInterface.Stub.getDefaultImpl().getPid();
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void addBinderEventCallback(StreamTokenizer callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean handled = remote.transact(TRANSACTION_addBinderEventCallback, data, reply, 0);
                    if(handled) {
                    } else if(IServerInterface.Stub.getDefaultImpl() != null) {
                        IServerInterface.Stub.getDefaultImpl().addBinderEventCallback(callback);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            public android.os.IBinder getServiceBinder(String systemServiceName) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(systemServiceName);
                    boolean handled = remote.transact(TRANSACTION_getServiceBinder, data, reply, 0);
                    if(handled) {
                    } else if(IServerInterface.Stub.getDefaultImpl() != null) {
                        return IServerInterface.Stub.getDefaultImpl().getServiceBinder(systemServiceName);
                    }
                    reply.readException();
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            public void registerService(String systemServiceName, String realServiceName) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(systemServiceName);
                    data.writeString(realServiceName);
                    boolean handled = remote.transact(TRANSACTION_registerService, data, reply, 0);
                    if(handled) {
                    } else if(IServerInterface.Stub.getDefaultImpl() != null) {
                        IServerInterface.Stub.getDefaultImpl().registerService(systemServiceName, realServiceName);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
    
    /**
     * This implementation does nothing and returns null, false or 0. It can be passed to
     * setDefaultImpl.
     */
    public static class Default implements IServerInterface {
        public android.os.IBinder asBinder() {
            return null;
        }

        @Override
        public void addBinderEventCallback(StreamTokenizer callback) throws android.os.RemoteException {
        }

        @Override
        public android.os.IBinder getServiceBinder(String systemServiceName) throws android.os.RemoteException {
            return null;
        }

        @Override
        public boolean isAlive() throws android.os.RemoteException {
            return false;
        }

        @Override
        public int getPid() throws android.os.RemoteException {
            return 0;
        }

        @Override
        public void registerService(String systemServiceName, String realServiceName) throws android.os.RemoteException {
        }
    }
}
