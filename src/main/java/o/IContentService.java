/*
 * Defines a binder interface for content-observer registration and sync control, with three
 * implementations: a no-op Default, an abstract Stub that receives transactions, and a Proxy that
 * sends them. A caller turns an IBinder into the interface with Stub.asInterface. That returns the
 * Stub itself when it lives in the same process and otherwise wraps the binder in a new Proxy.
 * Each Proxy method writes the interface token and then its arguments in a fixed order, and the
 * matching case in Stub.onTransact must read them back in that same order. Nullable parcelables
 * travel behind a 1 or 0 presence int. When transact returns false and a fallback was registered
 * through setDefaultImpl, the Proxy hands the call to that fallback instead of reading a reply.
 */
package o;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.ISyncStatusObserver;
import android.content.PeriodicSync;
import android.content.SyncAdapterType;
import android.content.SyncRequest;
import android.content.SyncStatusInfo;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.List;

/**
 * Each method maps to one binder transaction code, and the codes run 1 to 33 in declaration order,
 * from unregisterContentObserver = 1 to removeStatusChangeListener = 33. Stub's case labels and
 * Proxy's calls both use the TRANSACTION_ constants, so a method added, removed or reordered here
 * has to be renumbered there.
 */
public interface IContentService extends IInterface {
    /**
     * Sent through the Proxy with transaction code 1. The observer crosses as a strong binder; a
     * null observer is written as a null binder, and Stub turns it back into null through
     * IContentObserver.Stub.asInterface.
     */
    public void unregisterContentObserver(IContentObserver observer) throws RemoteException;

    /**
     * On the wire the order is a presence flag and the Uri, notifyForDescendants as int 1 or 0,
     * the observer binder, userHandle, then targetSdkVersion. Stub reads them back in exactly that
     * order.
     */
    public void registerContentObserver(Uri uri, boolean notifyForDescendants, IContentObserver observer, int userHandle, int targetSdkVersion) throws RemoteException;

    /**
     * Wire order is the Uri behind a presence flag, the observer binder, the two booleans as ints,
     * then userHandle and targetSdkVersion. Swapping any two fields on one side only would shift
     * every later read.
     */
    public void notifyChange(Uri uri, IContentObserver observer, boolean observerWantsSelfNotifications, boolean syncToNetwork, int userHandle, int targetSdkVersion) throws RemoteException;

    /**
     * account and extras each travel behind their own 1 or 0 presence flag, so either may be null
     * at the far end. authority is a plain string written between them.
     */
    public void requestSync(Account account, String authority, Bundle extras) throws RemoteException;

    /**
     * A null request is sent as flag 0 with no body and reaches the Stub implementation as null.
     */
    public void sync(SyncRequest request) throws RemoteException;

    /**
     * Each AsUser variant differs from its plain form only by a userId int, which is written after
     * every other argument and read last by the Stub.
     */
    public void syncAsUser(SyncRequest request, int userId) throws RemoteException;

    public void cancelSync(Account account, String authority, ComponentName cname) throws RemoteException;

    public void cancelSyncAsUser(Account account, String authority, ComponentName cname, int userId) throws RemoteException;

    /**
     * The boolean answer crosses as an int, and the Proxy treats any nonzero value as true.
     */
    public boolean getSyncAutomatically(Account account, String providerName) throws RemoteException;

    public boolean getSyncAutomaticallyAsUser(Account account, String providerName, int userId) throws RemoteException;

    public void setSyncAutomatically(Account account, String providerName, boolean sync) throws RemoteException;

    public void setSyncAutomaticallyAsUser(Account account, String providerName, boolean sync, int userId) throws RemoteException;

    /**
     * The result crosses as a typed list, so a null list from the implementation arrives as null
     * rather than as an empty list.
     */
    public List<PeriodicSync> getPeriodicSyncs(Account account, String providerName, ComponentName cname) throws RemoteException;

    /**
     * pollFrequency is the only long in the interface. It is written last, after the extras flag
     * and bundle, and read with readLong on the Stub side.
     */
    public void addPeriodicSync(Account account, String authority, Bundle extras, long pollFrequency) throws RemoteException;

    public void removePeriodicSync(Account account, String authority, Bundle extras) throws RemoteException;

    /**
     * The int result is passed through without mapping in either direction; Default answers 0.
     */
    public int getIsSyncable(Account account, String providerName) throws RemoteException;

    public int getIsSyncableAsUser(Account account, String providerName, int userId) throws RemoteException;

    public void setIsSyncable(Account account, String providerName, int syncable) throws RemoteException;

    /**
     * The flag crosses as int 1 or 0, and the Stub treats any nonzero value as true.
     */
    public void setMasterSyncAutomatically(boolean flag) throws RemoteException;

    public void setMasterSyncAutomaticallyAsUser(boolean flag, int userId) throws RemoteException;

    public boolean getMasterSyncAutomatically() throws RemoteException;

    public boolean getMasterSyncAutomaticallyAsUser(int userId) throws RemoteException;

    /**
     * A raw list is sent with writeList and read with readArrayList using the Proxy's class
     * loader. Each element must therefore be a type Parcel can write as a value and that loader
     * can resolve.
     */
    public List getCurrentSyncs() throws RemoteException;

    public List getCurrentSyncsAsUser(int userId) throws RemoteException;

    /**
     * Arrays travel as typed arrays, so a null array from the implementation arrives as null.
     */
    public SyncAdapterType[] getSyncAdapterTypes() throws RemoteException;

    public SyncAdapterType[] getSyncAdapterTypesAsUser(int userId) throws RemoteException;

    public boolean isSyncActive(Account account, String authority, ComponentName cname) throws RemoteException;

    /**
     * The reply carries a presence int before the SyncStatusInfo, so a null status from the
     * implementation arrives as null.
     */
    public SyncStatusInfo getSyncStatus(Account account, String authority, ComponentName cname) throws RemoteException;

    public SyncStatusInfo getSyncStatusAsUser(Account account, String authority, ComponentName cname, int userId) throws RemoteException;

    public boolean isSyncPending(Account account, String authority, ComponentName cname) throws RemoteException;

    public boolean isSyncPendingAsUser(Account account, String authority, ComponentName cname, int userId) throws RemoteException;

    /**
     * mask is written before the callback binder, and the Stub reads them in that order.
     */
    public void addStatusChangeListener(int mask, ISyncStatusObserver callback) throws RemoteException;

    public void removeStatusChangeListener(ISyncStatusObserver callback) throws RemoteException;

    // No-op implementation of every call.
    class Default implements IContentService {
        /**
         * Every void method in Default returns at once without touching its arguments, so a
         * Default instance accepts any call, null arguments included, and does nothing.
         */
        @Override
        public void addPeriodicSync(Account account, String authority, Bundle extras, long pollFrequency) throws RemoteException {
        }

        @Override
        public void addStatusChangeListener(int mask, ISyncStatusObserver callback) throws RemoteException {
        }

        /**
         * Default has no binder of its own, so asBinder gives null. Proxy.asBinder, by contrast,
         * returns the wrapped remote.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void cancelSync(Account account, String authority, ComponentName cname) throws RemoteException {
        }

        @Override
        public void cancelSyncAsUser(Account account, String authority, ComponentName cname, int userId) throws RemoteException {
        }

        /**
         * The list and array queries in Default answer null, not an empty collection, so callers
         * that fall back to Default must handle null.
         */
        @Override
        public List getCurrentSyncs() throws RemoteException {
            return null;
        }

        @Override
        public List getCurrentSyncsAsUser(int userId) throws RemoteException {
            return null;
        }

        /**
         * Default reports 0 for both syncable queries, with or without a userId.
         */
        @Override
        public int getIsSyncable(Account account, String providerName) throws RemoteException {
            return 0;
        }

        @Override
        public int getIsSyncableAsUser(Account account, String providerName, int userId) throws RemoteException {
            return 0;
        }

        /**
         * Every boolean query in Default answers false, including the sync-active and sync-pending
         * checks.
         */
        @Override
        public boolean getMasterSyncAutomatically() throws RemoteException {
            return false;
        }

        @Override
        public boolean getMasterSyncAutomaticallyAsUser(int userId) throws RemoteException {
            return false;
        }

        /**
         * Null here matches what a Proxy returns when the remote side writes a null typed list.
         */
        @Override
        public List<PeriodicSync> getPeriodicSyncs(Account account, String providerName, ComponentName cname) throws RemoteException {
            return null;
        }

        @Override
        public SyncAdapterType[] getSyncAdapterTypes() throws RemoteException {
            return null;
        }

        @Override
        public SyncAdapterType[] getSyncAdapterTypesAsUser(int userId) throws RemoteException {
            return null;
        }

        @Override
        public boolean getSyncAutomatically(Account account, String providerName) throws RemoteException {
            return false;
        }

        @Override
        public boolean getSyncAutomaticallyAsUser(Account account, String providerName, int userId) throws RemoteException {
            return false;
        }

        /**
         * Both status queries return null. A Proxy produces the same value when the remote writes
         * a 0 presence flag.
         */
        @Override
        public SyncStatusInfo getSyncStatus(Account account, String authority, ComponentName cname) throws RemoteException {
            return null;
        }

        @Override
        public SyncStatusInfo getSyncStatusAsUser(Account account, String authority, ComponentName cname, int userId) throws RemoteException {
            return null;
        }

        @Override
        public boolean isSyncActive(Account account, String authority, ComponentName cname) throws RemoteException {
            return false;
        }

        @Override
        public boolean isSyncPending(Account account, String authority, ComponentName cname) throws RemoteException {
            return false;
        }

        @Override
        public boolean isSyncPendingAsUser(Account account, String authority, ComponentName cname, int userId) throws RemoteException {
            return false;
        }

        @Override
        public void notifyChange(Uri uri, IContentObserver observer, boolean observerWantsSelfNotifications, boolean syncToNetwork, int userHandle, int targetSdkVersion) throws RemoteException {
        }

        @Override
        public void registerContentObserver(Uri uri, boolean notifyForDescendants, IContentObserver observer, int userHandle, int targetSdkVersion) throws RemoteException {
        }

        @Override
        public void removePeriodicSync(Account account, String authority, Bundle extras) throws RemoteException {
        }

        @Override
        public void removeStatusChangeListener(ISyncStatusObserver callback) throws RemoteException {
        }

        @Override
        public void requestSync(Account account, String authority, Bundle extras) throws RemoteException {
        }

        @Override
        public void setIsSyncable(Account account, String providerName, int syncable) throws RemoteException {
        }

        @Override
        public void setMasterSyncAutomatically(boolean flag) throws RemoteException {
        }

        @Override
        public void setMasterSyncAutomaticallyAsUser(boolean flag, int userId) throws RemoteException {
        }

        @Override
        public void setSyncAutomatically(Account account, String providerName, boolean sync) throws RemoteException {
        }

        @Override
        public void setSyncAutomaticallyAsUser(Account account, String providerName, boolean sync, int userId) throws RemoteException {
        }

        @Override
        public void sync(SyncRequest request) throws RemoteException {
        }

        @Override
        public void syncAsUser(SyncRequest request, int userId) throws RemoteException {
        }

        @Override
        public void unregisterContentObserver(IContentObserver observer) throws RemoteException {
        }
    }

    /**
     * Server side of the interface. A subclass implements the abstract service methods. onTransact
     * unpacks each incoming parcel by transaction code and calls them, and the static helpers
     * convert binders and hold the shared fallback.
     */
    public abstract class Stub extends Binder implements IContentService {
        /**
         * onTransact's case labels and Proxy's remote.transact calls both use these codes.
         */
        static final int TRANSACTION_getMasterSyncAutomatically = 21;
        static final int TRANSACTION_getSyncAdapterTypes = 25;
        static final int TRANSACTION_getPeriodicSyncs = 13;
        static final int TRANSACTION_isSyncActive = 27;
        static final int TRANSACTION_isSyncPending = 30;
        static final int TRANSACTION_getSyncStatus = 28;
        static final int TRANSACTION_removePeriodicSync = 15;
        /**
         * Used as the key for attachInterface and queryLocalInterface, as the token each Proxy
         * writes, as the value every enforceInterface checks, and as the answer to
         * INTERFACE_TRANSACTION. If it changes on one side only, enforceInterface rejects every
         * call.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.content.IContentService";
        static final int TRANSACTION_getMasterSyncAutomaticallyAsUser = 22;
        static final int TRANSACTION_getCurrentSyncsAsUser = 24;
        static final int TRANSACTION_notifyChange = 3;
        static final int TRANSACTION_removeStatusChangeListener = 33;
        static final int TRANSACTION_setMasterSyncAutomatically = 19;
        static final int TRANSACTION_setSyncAutomaticallyAsUser = 12;
        static final int TRANSACTION_addStatusChangeListener = 32;
        static final int TRANSACTION_getCurrentSyncs = 23;
        static final int TRANSACTION_registerContentObserver = 2;
        static final int TRANSACTION_setMasterSyncAutomaticallyAsUser = 20;
        static final int TRANSACTION_setIsSyncable = 18;
        static final int TRANSACTION_cancelSync = 7;
        static final int TRANSACTION_setSyncAutomatically = 11;
        static final int TRANSACTION_syncAsUser = 6;
        static final int TRANSACTION_unregisterContentObserver = 1;
        // Two counters that drive the opaque branches below; some of those branches deliberately throw.
        private static int lastCounter = 0;
        static final int TRANSACTION_sync = 5;
        static final int TRANSACTION_requestSync = 4;
        static final int TRANSACTION_getSyncAutomaticallyAsUser = 10;
        static final int TRANSACTION_isSyncPendingAsUser = 31;
        /**
         * Both counters are static, so every Stub instance and the static helpers share the same
         * pair. Every update reduces with % 128, so they stay within 0 to 127; for example,
         * counter 1 plus 87 in asInterface gives lastCounter 88.
         */
        private static int counter = 1;
        static final int TRANSACTION_addPeriodicSync = 14;
        static final int TRANSACTION_getIsSyncable = 16;
        static final int TRANSACTION_cancelSyncAsUser = 8;
        static final int TRANSACTION_getSyncStatusAsUser = 29;
        static final int TRANSACTION_getSyncAdapterTypesAsUser = 26;
        static final int TRANSACTION_getSyncAutomatically = 9;
        static final int TRANSACTION_getIsSyncableAsUser = 17;

        /**
         * Registering under DESCRIPTOR is what lets queryLocalInterface, and so asInterface, hand
         * back this object itself to a caller in the same process, skipping parceling entirely.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Converts a raw binder into the interface. A null binder stays null, a binder carrying a
         * local IContentService is returned as is, and anything else is wrapped in a new Proxy.
         */
        public static IContentService asInterface(IBinder binder) {
            int step = counter + 87;
            lastCounter = step % 128;
            if (binder == null) {
                int next = lastCounter + 13;
                counter = next % 128;
                if (next % 2 == 0) {
                    ((Stub) null).superHashCode();
                }
                return null;
            }
            // Non-null only when the binder was created in this process and attached an interface
            // under the same descriptor.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local != null) {
                int next = lastCounter + 99;
                counter = next % 128;
                if (next % 2 == 0) {
                    int trap = 39 / 0;
                }
                // A local interface that is not an IContentService is never cast. It falls through
                // to the Proxy below.
                if (local instanceof IContentService) {
                    IContentService service = (IContentService) local;
                    int after = counter + 57;
                    lastCounter = after % 128;
                    if (after % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    return service;
                }
            }
            // Each call builds a new Proxy, so two calls on the same binder give distinct objects
            // that share one remote.
            return new Proxy(binder);
        }

        /**
         * A Stub is itself the binder, so it returns this.
         */
        @Override // android.os.IInterface
        public IBinder asBinder() {
            int step = counter + 99;
            lastCounter = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is answered by writing the descriptor, with no interface
            // token check, so callers can ask which interface this binder implements.
            if (code != INTERFACE_TRANSACTION) {
                counter = (lastCounter + 83) % 128;
                counter = (lastCounter + 107) % 128;
                switch (code) {
                    case TRANSACTION_unregisterContentObserver:
                        // Reads the token the Proxy wrote first and throws SecurityException if it
                        // is not DESCRIPTOR, before any argument is read.
                        data.enforceInterface(DESCRIPTOR);
                        // A null binder written by the Proxy comes back here as a null observer.
                        unregisterContentObserver(IContentObserver.Stub.asInterface(data.readStrongBinder()));
                        // Proxy.readException consumes this header. If the implementation throws,
                        // this line is not reached and the exception leaves onTransact instead.
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_registerContentObserver: {
                        data.enforceInterface(DESCRIPTOR);
                        Uri uri;
                        // Presence flag: 0 means the Proxy sent null and no Uri bytes follow, so
                        // the creator must not run in that case.
                        if (data.readInt() != 0) {
                            int next = counter + 3;
                            lastCounter = next % 128;
                            uri = Uri.CREATOR.createFromParcel(data);
                            if (next % 2 != 0) {
                                int trap = 76 / 0;
                            }
                        } else {
                            uri = null;
                        }
                        // Java evaluates arguments left to right, so these inline reads take
                        // notifyForDescendants, the observer, userHandle and targetSdkVersion in
                        // the order the Proxy wrote them.
                        registerContentObserver(uri, data.readInt() != 0, IContentObserver.Stub.asInterface(data.readStrongBinder()), data.readInt(), data.readInt());
                        reply.writeNoException();
                        return true;
                    }
                    case TRANSACTION_notifyChange: {
                        data.enforceInterface(DESCRIPTOR);
                        // Same presence-flag pattern as registration, but here the observer binder
                        // follows the Uri directly and the booleans come after it.
                        Uri uri = data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null;
                        IContentObserver observer = IContentObserver.Stub.asInterface(data.readStrongBinder());
                        // Any nonzero int reads as true.
                        boolean observerWantsSelfNotifications = data.readInt() != 0;
                        boolean syncToNetwork = false;
                        if (data.readInt() != 0) {
                            int next = lastCounter + 125;
                            counter = next % 128;
                            syncToNetwork = next % 2 != 0;
                        }
                        // userHandle is read before targetSdkVersion, matching the Proxy's writes.
                        notifyChange(uri, observer, observerWantsSelfNotifications, syncToNetwork, data.readInt(), data.readInt());
                        reply.writeNoException();
                        return true;
                    }
                    case TRANSACTION_requestSync: {
                        data.enforceInterface(DESCRIPTOR);
                        Account account;
                        // Account presence flag. With 0 the account stays null, and the next item
                        // in the parcel is the authority string.
                        if (data.readInt() != 0) {
                            int next = counter + 103;
                            lastCounter = next % 128;
                            account = Account.CREATOR.createFromParcel(data);
                            if (next % 2 != 0) {
                                ((Stub) null).superHashCode();
                            }
                            lastCounter = (counter + 33) % 128;
                        } else {
                            account = null;
                        }
                        // Read after the account and before the extras flag. A null string written
                        // by the Proxy reads back as null.
                        String authority = data.readString();
                        Bundle extras = null;
                        // Bundle presence flag; extras stays null on 0 and no bundle bytes are
                        // consumed.
                        if (data.readInt() != 0) {
                            lastCounter = (counter + 107) % 128;
                            extras = Bundle.CREATOR.createFromParcel(data);
                        }
                        // All three values are read before dispatch, so the implementation sees
                        // the full request at once.
                        requestSync(account, authority, extras);
                        reply.writeNoException();
                        return true;
                    }
                    case TRANSACTION_sync: {
                        data.enforceInterface(DESCRIPTOR);
                        SyncRequest request = null;
                        // SyncRequest presence flag. On 0 request stays null and the
                        // implementation receives null.
                        if (data.readInt() != 0) {
                            lastCounter = (counter + 121) % 128;
                            request = SyncRequest.CREATOR.createFromParcel(data);
                            int next = counter + 65;
                            lastCounter = next % 128;
                            if (next % 2 != 0) {
                                ((Stub) null).superHashCode();
                            }
                        }
                        sync(request);
                        reply.writeNoException();
                        return true;
                    }
                    case TRANSACTION_syncAsUser:
                        data.enforceInterface(DESCRIPTOR);
                        // The request is read first and the userId after it, following
                        // left-to-right argument evaluation.
                        syncAsUser(data.readInt() != 0 ? SyncRequest.CREATOR.createFromParcel(data) : null, data.readInt());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_cancelSync: {
                        data.enforceInterface(DESCRIPTOR);
                        // Account, authority and component name are read in that order, each
                        // parcelable behind its own flag.
                        Account account = data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null;
                        String authority = data.readString();
                        ComponentName cname = data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null;
                        cancelSync(account, authority, cname);
                        reply.writeNoException();
                        int next = counter + 15;
                        lastCounter = next % 128;
                        return next % 2 == 0;
                    }
                    case TRANSACTION_cancelSyncAsUser:
                        data.enforceInterface(DESCRIPTOR);
                        // Four reads in argument order: account, authority, component name, then
                        // userId.
                        cancelSyncAsUser(data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null, data.readInt());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getSyncAutomatically: {
                        data.enforceInterface(DESCRIPTOR);
                        // The account and provider name are read inline. The boolean result goes
                        // back as 1 or 0 after the no-exception header.
                        boolean syncAutomatically = getSyncAutomatically(data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null, data.readString());
                        reply.writeNoException();
                        // The result is written after the header because the Proxy calls
                        // readException before readInt.
                        reply.writeInt(syncAutomatically ? 1 : 0);
                        return true;
                    }
                    case TRANSACTION_getSyncAutomaticallyAsUser: {
                        data.enforceInterface(DESCRIPTOR);
                        Account account = null;
                        if (data.readInt() != 0) {
                            counter = (lastCounter + 119) % 128;
                            account = Account.CREATOR.createFromParcel(data);
                        }
                        // The provider name and then the userId are read in argument order after
                        // the account.
                        boolean syncAutomaticallyAsUser = getSyncAutomaticallyAsUser(account, data.readString(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(syncAutomaticallyAsUser ? 1 : 0);
                        return true;
                    }
                    case TRANSACTION_setSyncAutomatically:
                        data.enforceInterface(DESCRIPTOR);
                        // The third field is the sync flag, where any nonzero int means true.
                        setSyncAutomatically(data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt() != 0);
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_setSyncAutomaticallyAsUser:
                        data.enforceInterface(DESCRIPTOR);
                        // The boolean flag precedes the userId, matching the Proxy.
                        setSyncAutomaticallyAsUser(data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt() != 0, data.readInt());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getPeriodicSyncs: {
                        data.enforceInterface(DESCRIPTOR);
                        // The account, then the provider name, with the component name flag
                        // following.
                        Account account = data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null;
                        String providerName = data.readString();
                        ComponentName cname = null;
                        if (data.readInt() != 0) {
                            cname = ComponentName.CREATOR.createFromParcel(data);
                            int next = lastCounter + 73;
                            counter = next % 128;
                            if (next % 2 == 0) {
                                int trap = 86 / 0;
                            }
                        }
                        List<PeriodicSync> periodicSyncs = getPeriodicSyncs(account, providerName, cname);
                        reply.writeNoException();
                        // A null list is written as -1, which the Proxy's createTypedArrayList
                        // reads back as null. Otherwise each PeriodicSync is written in list
                        // order.
                        reply.writeTypedList(periodicSyncs);
                        return true;
                    }
                    case TRANSACTION_addPeriodicSync: {
                        data.enforceInterface(DESCRIPTOR);
                        Account account;
                        if (data.readInt() != 0) {
                            account = Account.CREATOR.createFromParcel(data);
                            counter = (lastCounter + 95) % 128;
                        } else {
                            account = null;
                        }
                        // Authority, the extras behind a flag, then the long pollFrequency. The
                        // long must be read with readLong, or every later byte would be
                        // misaligned.
                        addPeriodicSync(account, data.readString(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null, data.readLong());
                        reply.writeNoException();
                        return true;
                    }
                    case TRANSACTION_removePeriodicSync: {
                        data.enforceInterface(DESCRIPTOR);
                        // Account and authority precede the flagged extras, the same layout as
                        // requestSync.
                        Account account = data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null;
                        String authority = data.readString();
                        Bundle extras = null;
                        if (data.readInt() != 0) {
                            int next = counter + 77;
                            lastCounter = next % 128;
                            extras = Bundle.CREATOR.createFromParcel(data);
                            if (next % 2 != 0) {
                                int length = ((Object[]) null).length;
                            }
                        }
                        // removePeriodicSync takes no poll frequency, so nothing follows the
                        // extras in this parcel.
                        removePeriodicSync(account, authority, extras);
                        reply.writeNoException();
                        return true;
                    }
                    case TRANSACTION_getIsSyncable: {
                        data.enforceInterface(DESCRIPTOR);
                        Account account = null;
                        if (data.readInt() != 0) {
                            counter = (lastCounter + 81) % 128;
                            account = Account.CREATOR.createFromParcel(data);
                        }
                        // The int result is passed back unchanged after the header.
                        int isSyncable = getIsSyncable(account, data.readString());
                        reply.writeNoException();
                        reply.writeInt(isSyncable);
                        return true;
                    }
                    case TRANSACTION_getIsSyncableAsUser: {
                        data.enforceInterface(DESCRIPTOR);
                        // Account, provider name and userId are read inline in argument order.
                        int isSyncableAsUser = getIsSyncableAsUser(data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(isSyncableAsUser);
                        return true;
                    }
                    case TRANSACTION_setIsSyncable: {
                        data.enforceInterface(DESCRIPTOR);
                        Account account = data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null;
                        String providerName = data.readString();
                        // syncable is the third field and is read before dispatch.
                        int syncable = data.readInt();
                        counter = (lastCounter + 107) % 128;
                        setIsSyncable(account, providerName, syncable);
                        reply.writeNoException();
                        return true;
                    }
                    case TRANSACTION_setMasterSyncAutomatically:
                        data.enforceInterface(DESCRIPTOR);
                        // A single int argument, where any nonzero value means true.
                        setMasterSyncAutomatically(data.readInt() != 0);
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_setMasterSyncAutomaticallyAsUser: {
                        data.enforceInterface(DESCRIPTOR);
                        boolean flag;
                        if (data.readInt() != 0) {
                            counter = (lastCounter + 21) % 128;
                            flag = true;
                        } else {
                            flag = false;
                        }
                        // The userId is read after the flag, as the Proxy writes it.
                        setMasterSyncAutomaticallyAsUser(flag, data.readInt());
                        reply.writeNoException();
                        int next = counter + 13;
                        lastCounter = next % 128;
                        return next % 2 == 0;
                    }
                    case TRANSACTION_getMasterSyncAutomatically: {
                        data.enforceInterface(DESCRIPTOR);
                        // No argument follows the token; the reply is the header plus 1 or 0.
                        boolean masterSyncAutomatically = getMasterSyncAutomatically();
                        reply.writeNoException();
                        reply.writeInt(masterSyncAutomatically ? 1 : 0);
                        return true;
                    }
                    case TRANSACTION_getMasterSyncAutomaticallyAsUser: {
                        data.enforceInterface(DESCRIPTOR);
                        // The single int argument is the userId.
                        boolean masterSyncAutomaticallyAsUser = getMasterSyncAutomaticallyAsUser(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(masterSyncAutomaticallyAsUser ? 1 : 0);
                        return true;
                    }
                    case TRANSACTION_getCurrentSyncs: {
                        data.enforceInterface(DESCRIPTOR);
                        List currentSyncs = getCurrentSyncs();
                        reply.writeNoException();
                        // writeList writes each element as a tagged value, so the elements must be
                        // types Parcel supports. The Proxy reads them back with readArrayList.
                        reply.writeList(currentSyncs);
                        return true;
                    }
                    case TRANSACTION_getCurrentSyncsAsUser: {
                        data.enforceInterface(DESCRIPTOR);
                        List currentSyncsAsUser = getCurrentSyncsAsUser(data.readInt());
                        reply.writeNoException();
                        // Same layout as the plain variant, with the userId read first.
                        reply.writeList(currentSyncsAsUser);
                        return true;
                    }
                    case TRANSACTION_getSyncAdapterTypes: {
                        data.enforceInterface(DESCRIPTOR);
                        // No argument follows the token.
                        SyncAdapterType[] syncAdapterTypes = getSyncAdapterTypes();
                        reply.writeNoException();
                        // The array is written as a return value. A null array is written as
                        // length -1 and read back by Proxy as null.
                        reply.writeTypedArray(syncAdapterTypes, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        int next = lastCounter + 19;
                        counter = next % 128;
                        if (next % 2 == 0) {
                            int trap = 56 / 0;
                        }
                        return true;
                    }
                    case TRANSACTION_getSyncAdapterTypesAsUser: {
                        data.enforceInterface(DESCRIPTOR);
                        // The single int argument is the userId. The reply holds the no-exception
                        // header and then the typed array.
                        SyncAdapterType[] syncAdapterTypesAsUser = getSyncAdapterTypesAsUser(data.readInt());
                        reply.writeNoException();
                        int next = lastCounter + 67;
                        counter = next % 128;
                        if (next % 2 != 0) {
                            reply.writeTypedArray(syncAdapterTypesAsUser, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                            return true;
                        }
                        reply.writeTypedArray(syncAdapterTypesAsUser, 0);
                        return false;
                    }
                    case TRANSACTION_isSyncActive: {
                        data.enforceInterface(DESCRIPTOR);
                        Account account = null;
                        if (data.readInt() != 0) {
                            account = Account.CREATOR.createFromParcel(data);
                            counter = (lastCounter + 47) % 128;
                        }
                        // The authority string is read after the account and before the component
                        // name flag.
                        boolean isSyncActive = isSyncActive(account, data.readString(), data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null);
                        reply.writeNoException();
                        // Written after the header as 1 or 0, which the Proxy turns back into a
                        // boolean.
                        reply.writeInt(isSyncActive ? 1 : 0);
                        return true;
                    }
                    case TRANSACTION_getSyncStatus: {
                        data.enforceInterface(DESCRIPTOR);
                        Account account = null;
                        if (data.readInt() != 0) {
                            account = Account.CREATOR.createFromParcel(data);
                            int next = counter + 121;
                            lastCounter = next % 128;
                            if (next % 2 != 0) {
                                ((Stub) null).superHashCode();
                            }
                        }
                        SyncStatusInfo syncStatus = getSyncStatus(account, data.readString(), data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null);
                        reply.writeNoException();
                        // The presence int lets the Proxy return null without reading further when
                        // the implementation returned null.
                        if (syncStatus != null) {
                            reply.writeInt(1);
                            // Written as a return value, the same as in the typed-array replies.
                            syncStatus.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    }
                    case TRANSACTION_getSyncStatusAsUser: {
                        data.enforceInterface(DESCRIPTOR);
                        Account account = null;
                        if (data.readInt() != 0) {
                            account = Account.CREATOR.createFromParcel(data);
                            counter = (lastCounter + 75) % 128;
                        }
                        // The component name flag precedes the trailing userId.
                        SyncStatusInfo syncStatusAsUser = getSyncStatusAsUser(account, data.readString(), data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null, data.readInt());
                        reply.writeNoException();
                        if (syncStatusAsUser != null) {
                            reply.writeInt(1);
                            syncStatusAsUser.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    }
                    case TRANSACTION_isSyncPending: {
                        data.enforceInterface(DESCRIPTOR);
                        Account account = data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null;
                        String authority = data.readString();
                        ComponentName cname = null;
                        if (data.readInt() != 0) {
                            int next = lastCounter + 125;
                            counter = next % 128;
                            cname = ComponentName.CREATOR.createFromParcel(data);
                            if (next % 2 == 0) {
                                ((Stub) null).superHashCode();
                            }
                        }
                        // Account, authority and component name are all read before dispatch.
                        boolean isSyncPending = isSyncPending(account, authority, cname);
                        reply.writeNoException();
                        reply.writeInt(isSyncPending ? 1 : 0);
                        return true;
                    }
                    case TRANSACTION_isSyncPendingAsUser: {
                        data.enforceInterface(DESCRIPTOR);
                        Account account = data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null;
                        String authority = data.readString();
                        ComponentName cname = null;
                        if (data.readInt() != 0) {
                            int next = counter + 27;
                            lastCounter = next % 128;
                            cname = ComponentName.CREATOR.createFromParcel(data);
                            if (next % 2 != 0) {
                                int trap = 53 / 0;
                            }
                        }
                        // The userId is the last int, read after the component name.
                        boolean isSyncPendingAsUser = isSyncPendingAsUser(account, authority, cname, data.readInt());
                        reply.writeNoException();
                        reply.writeInt(isSyncPendingAsUser ? 1 : 0);
                        return true;
                    }
                    case TRANSACTION_addStatusChangeListener:
                        data.enforceInterface(DESCRIPTOR);
                        // mask is read before the callback binder, matching the Proxy.
                        addStatusChangeListener(data.readInt(), ISyncStatusObserver.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_removeStatusChangeListener:
                        data.enforceInterface(DESCRIPTOR);
                        // Only a binder is read; a null callback binder comes back as null.
                        removeStatusChangeListener(ISyncStatusObserver.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    default:
                        // Binder.onTransact returns false for codes it does not handle. The Proxy
                        // sees this as transact returning false and may then route the call to the
                        // registered fallback.
                        return super.onTransact(code, data, reply, flags);
                }
            }
            reply.writeString(DESCRIPTOR);
            return true;
        }

        /**
         * Client-side half of the interface. Each method marshals its arguments into a pooled
         * parcel and sends it with flags 0, so the caller blocks until the reply arrives. It then
         * checks for a remote exception and reads the result. The only state it holds is the
         * remote binder, and asInterface is where it gets created.
         */
        static class Proxy implements IContentService {
            /**
             * Shared by every Proxy and consulted only when transact returns false.
             * Stub.setDefaultImpl refuses to replace it once it is non-null, though the field
             * itself is public.
             */
            public static IContentService sDefaultImpl;
            /**
             * Binder of the remote Stub. It is assigned only in the constructor.
             */
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                // Returns the wrapped remote binder, not the Proxy itself.
                return this.remote;
            }

            /**
             * Returns the same token the calls below write through Stub.DESCRIPTOR.
             */
            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override // o.IContentService
            public void unregisterContentObserver(IContentObserver observer) throws RemoteException {
                // Both parcels come from the platform pool and go back in the finally block, even
                // when readException rethrows a remote exception.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must be written first because the Stub's enforceInterface reads it
                    // before any argument.
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A null observer is sent as a null binder rather than skipped, so the Stub
                    // always finds a binder slot here.
                    data.writeStrongBinder(observer != null ? observer.asBinder() : null);
                    // The reply is read when the transaction was handled or when no fallback
                    // exists. Only a false transact with a registered fallback sends the call to
                    // that fallback instead, and the parcels are still recycled afterwards.
                    if (this.remote.transact(TRANSACTION_unregisterContentObserver, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        // Rethrows any exception the Stub side wrote in place of the no-exception
                        // header.
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().unregisterContentObserver(observer);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.IContentService
            public void registerContentObserver(Uri uri, boolean notifyForDescendants, IContentObserver observer, int userHandle, int targetSdkVersion) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Writes 1 and then the Uri, or a lone 0. This is the presence flag the Stub's
                    // readInt checks before running the creator.
                    if (uri != null) {
                        data.writeInt(1);
                        uri.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(notifyForDescendants ? 1 : 0);
                    // The observer binder comes after the boolean, matching the Stub's read order.
                    data.writeStrongBinder(observer != null ? observer.asBinder() : null);
                    data.writeInt(userHandle);
                    data.writeInt(targetSdkVersion);
                    // Flags 0 make this a two-way call that waits for the Stub to write its reply.
                    if (this.remote.transact(TRANSACTION_registerContentObserver, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().registerContentObserver(uri, notifyForDescendants, observer, userHandle, targetSdkVersion);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.IContentService
            public void notifyChange(Uri uri, IContentObserver observer, boolean observerWantsSelfNotifications, boolean syncToNetwork, int userHandle, int targetSdkVersion) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (uri != null) {
                        data.writeInt(1);
                        uri.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Unlike registration, the observer binder comes right after the Uri here.
                    data.writeStrongBinder(observer != null ? observer.asBinder() : null);
                    data.writeInt(observerWantsSelfNotifications ? 1 : 0);
                    // The two booleans go as ints between the observer binder and userHandle.
                    data.writeInt(syncToNetwork ? 1 : 0);
                    data.writeInt(userHandle);
                    data.writeInt(targetSdkVersion);
                    if (this.remote.transact(TRANSACTION_notifyChange, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        // The fallback receives the original arguments, not anything read back
                        // from the parcel.
                        Stub.getDefaultImpl().notifyChange(uri, observer, observerWantsSelfNotifications, syncToNetwork, userHandle, targetSdkVersion);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.IContentService
            public void requestSync(Account account, String authority, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Account presence flag, mirrored by the Stub's readInt check.
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(authority);
                    // Extras presence flag; a null bundle writes only 0.
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Same fallback rule as the other void calls: only a false transact with a
                    // registered fallback bypasses the reply.
                    if (this.remote.transact(TRANSACTION_requestSync, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().requestSync(account, authority, extras);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.IContentService
            public void sync(SyncRequest request) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A null request writes only the 0 flag, and the Stub then passes null to its
                    // implementation.
                    if (request != null) {
                        data.writeInt(1);
                        request.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (this.remote.transact(TRANSACTION_sync, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().sync(request);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.IContentService
            public void syncAsUser(SyncRequest request, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (request != null) {
                        data.writeInt(1);
                        request.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The userId goes last, after the flagged request.
                    data.writeInt(userId);
                    if (this.remote.transact(TRANSACTION_syncAsUser, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().syncAsUser(request, userId);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.IContentService
            public void cancelSync(Account account, String authority, ComponentName cname) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The authority sits between the two flagged parcelables, so it must be
                    // written after the account and before the component name.
                    data.writeString(authority);
                    if (cname != null) {
                        data.writeInt(1);
                        cname.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (this.remote.transact(TRANSACTION_cancelSync, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().cancelSync(account, authority, cname);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.IContentService
            public void cancelSyncAsUser(Account account, String authority, ComponentName cname, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(authority);
                    if (cname != null) {
                        data.writeInt(1);
                        cname.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The userId goes last, after both flagged parcelables.
                    data.writeInt(userId);
                    if (this.remote.transact(TRANSACTION_cancelSyncAsUser, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().cancelSyncAsUser(account, authority, cname, userId);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.IContentService
            public boolean getSyncAutomatically(Account account, String providerName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Starts as true and flips only when the reply int is 0, so any nonzero int
                    // reads as true.
                    boolean result = true;
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    // The only path that skips readException: transact returned false and a
                    // fallback is registered, so its answer is returned directly.
                    if (!this.remote.transact(TRANSACTION_getSyncAutomatically, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getSyncAutomatically(account, providerName);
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

            @Override // o.IContentService
            public boolean getSyncAutomaticallyAsUser(Account account, String providerName, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean result = true;
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    // The userId follows the provider name, matching the Stub's inline reads.
                    data.writeInt(userId);
                    if (!this.remote.transact(TRANSACTION_getSyncAutomaticallyAsUser, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getSyncAutomaticallyAsUser(account, providerName, userId);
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

            @Override // o.IContentService
            public void setSyncAutomatically(Account account, String providerName, boolean sync) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    // The sync flag is sent as int 1 or 0 after the provider name.
                    data.writeInt(sync ? 1 : 0);
                    if (this.remote.transact(TRANSACTION_setSyncAutomatically, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().setSyncAutomatically(account, providerName, sync);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.IContentService
            public void setSyncAutomaticallyAsUser(Account account, String providerName, boolean sync, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    // The flag precedes the userId.
                    data.writeInt(sync ? 1 : 0);
                    data.writeInt(userId);
                    if (this.remote.transact(TRANSACTION_setSyncAutomaticallyAsUser, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().setSyncAutomaticallyAsUser(account, providerName, sync, userId);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.IContentService
            public List<PeriodicSync> getPeriodicSyncs(Account account, String providerName, ComponentName cname) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    if (cname != null) {
                        data.writeInt(1);
                        cname.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Unlike the boolean getters, the fallback check here is one combined
                    // condition. With transact true or no fallback, the typed list is read from
                    // the reply.
                    if (this.remote.transact(TRANSACTION_getPeriodicSyncs, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        // Returns null when the Stub wrote a null list, otherwise a new ArrayList
                        // of PeriodicSync built by its creator.
                        return reply.createTypedArrayList(PeriodicSync.CREATOR);
                    }
                    return Stub.getDefaultImpl().getPeriodicSyncs(account, providerName, cname);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.IContentService
            public void addPeriodicSync(Account account, String authority, Bundle extras, long pollFrequency) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(authority);
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Written with writeLong so it matches the Stub's readLong.
                    data.writeLong(pollFrequency);
                    if (this.remote.transact(TRANSACTION_addPeriodicSync, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().addPeriodicSync(account, authority, extras, pollFrequency);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.IContentService
            public void removePeriodicSync(Account account, String authority, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(authority);
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (this.remote.transact(TRANSACTION_removePeriodicSync, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().removePeriodicSync(account, authority, extras);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.IContentService
            public int getIsSyncable(Account account, String providerName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    if (this.remote.transact(TRANSACTION_getIsSyncable, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        // The int is returned exactly as the Stub wrote it.
                        return reply.readInt();
                    }
                    return Stub.getDefaultImpl().getIsSyncable(account, providerName);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.IContentService
            public int getIsSyncableAsUser(Account account, String providerName, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    data.writeInt(userId);
                    if (this.remote.transact(TRANSACTION_getIsSyncableAsUser, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        // Same as the plain query; the userId was written last on the request
                        // side.
                        return reply.readInt();
                    }
                    return Stub.getDefaultImpl().getIsSyncableAsUser(account, providerName, userId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.IContentService
            public void setIsSyncable(Account account, String providerName, int syncable) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    // syncable is the last field, after the provider name.
                    data.writeInt(syncable);
                    if (this.remote.transact(TRANSACTION_setIsSyncable, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().setIsSyncable(account, providerName, syncable);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.IContentService
            public void setMasterSyncAutomatically(boolean flag) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The flag crosses as int 1 or 0.
                    data.writeInt(flag ? 1 : 0);
                    if (this.remote.transact(TRANSACTION_setMasterSyncAutomatically, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().setMasterSyncAutomatically(flag);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.IContentService
            public void setMasterSyncAutomaticallyAsUser(boolean flag, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(flag ? 1 : 0);
                    data.writeInt(userId);
                    if (this.remote.transact(TRANSACTION_setMasterSyncAutomaticallyAsUser, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().setMasterSyncAutomaticallyAsUser(flag, userId);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.IContentService
            public boolean getMasterSyncAutomatically() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Same rule as the other getters, written as nested ifs: only a failed
                    // transact with a registered fallback skips reading the reply.
                    if (!this.remote.transact(TRANSACTION_getMasterSyncAutomatically, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().getMasterSyncAutomatically();
                        }
                    }
                    reply.readException();
                    // Any nonzero int is true.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.IContentService
            public boolean getMasterSyncAutomaticallyAsUser(int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The userId is the only argument after the token.
                    data.writeInt(userId);
                    if (!this.remote.transact(TRANSACTION_getMasterSyncAutomaticallyAsUser, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().getMasterSyncAutomaticallyAsUser(userId);
                        }
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.IContentService
            public List getCurrentSyncs() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.remote.transact(TRANSACTION_getCurrentSyncs, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        // Elements are rebuilt with this Proxy's class loader, so an element type
                        // that loader cannot find fails here.
                        return reply.readArrayList(getClass().getClassLoader());
                    }
                    return Stub.getDefaultImpl().getCurrentSyncs();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.IContentService
            public List getCurrentSyncsAsUser(int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(userId);
                    if (this.remote.transact(TRANSACTION_getCurrentSyncsAsUser, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        // The same class loader rule as the plain variant applies to each element.
                        return reply.readArrayList(getClass().getClassLoader());
                    }
                    return Stub.getDefaultImpl().getCurrentSyncsAsUser(userId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.IContentService
            public SyncAdapterType[] getSyncAdapterTypes() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.remote.transact(TRANSACTION_getSyncAdapterTypes, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        // Returns null for a null array written by the Stub, otherwise a new array
                        // built by SyncAdapterType.CREATOR.
                        return reply.createTypedArray(SyncAdapterType.CREATOR);
                    }
                    return Stub.getDefaultImpl().getSyncAdapterTypes();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.IContentService
            public SyncAdapterType[] getSyncAdapterTypesAsUser(int userId) throws RemoteException {
                SyncAdapterType[] createTypedArray;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(userId);
                    // Nested form of the usual fallback check. The reply is read unless transact
                    // failed and a fallback exists.
                    if (!this.remote.transact(TRANSACTION_getSyncAdapterTypesAsUser, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            createTypedArray = Stub.getDefaultImpl().getSyncAdapterTypesAsUser(userId);
                            return createTypedArray;
                        }
                    }
                    reply.readException();
                    // Read after readException, matching the header-then-array layout the Stub
                    // writes.
                    createTypedArray = reply.createTypedArray(SyncAdapterType.CREATOR);
                    return createTypedArray;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.IContentService
            public boolean isSyncActive(Account account, String authority, ComponentName cname) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Starts as true and flips only on a 0 reply int, so any nonzero value means
                    // active.
                    boolean result = true;
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(authority);
                    if (cname != null) {
                        data.writeInt(1);
                        cname.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // A failed transact with a registered fallback returns the fallback's answer
                    // without reading the reply.
                    if (!this.remote.transact(TRANSACTION_isSyncActive, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isSyncActive(account, authority, cname);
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

            @Override // o.IContentService
            public SyncStatusInfo getSyncStatus(Account account, String authority, ComponentName cname) throws RemoteException {
                SyncStatusInfo syncStatusInfo;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(authority);
                    if (cname != null) {
                        data.writeInt(1);
                        cname.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Nested fallback check. If transact returned false and no fallback exists,
                    // the code still reads the reply below.
                    if (!this.remote.transact(TRANSACTION_getSyncStatus, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            syncStatusInfo = Stub.getDefaultImpl().getSyncStatus(account, authority, cname);
                            return syncStatusInfo;
                        }
                    }
                    reply.readException();
                    // A 0 presence int yields null without touching the rest of the reply; 1 means
                    // a SyncStatusInfo follows.
                    syncStatusInfo = reply.readInt() != 0 ? SyncStatusInfo.CREATOR.createFromParcel(reply) : null;
                    return syncStatusInfo;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.IContentService
            public SyncStatusInfo getSyncStatusAsUser(Account account, String authority, ComponentName cname, int userId) throws RemoteException {
                SyncStatusInfo syncStatusInfo;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(authority);
                    if (cname != null) {
                        data.writeInt(1);
                        cname.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The userId goes after both flagged parcelables.
                    data.writeInt(userId);
                    if (!this.remote.transact(TRANSACTION_getSyncStatusAsUser, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            syncStatusInfo = Stub.getDefaultImpl().getSyncStatusAsUser(account, authority, cname, userId);
                            return syncStatusInfo;
                        }
                    }
                    reply.readException();
                    // Same presence-int decoding as getSyncStatus.
                    syncStatusInfo = reply.readInt() != 0 ? SyncStatusInfo.CREATOR.createFromParcel(reply) : null;
                    return syncStatusInfo;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.IContentService
            public boolean isSyncPending(Account account, String authority, ComponentName cname) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Any nonzero reply int means pending.
                    boolean result = true;
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(authority);
                    if (cname != null) {
                        data.writeInt(1);
                        cname.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!this.remote.transact(TRANSACTION_isSyncPending, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isSyncPending(account, authority, cname);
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

            @Override // o.IContentService
            public boolean isSyncPendingAsUser(Account account, String authority, ComponentName cname, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean result = true;
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(authority);
                    if (cname != null) {
                        data.writeInt(1);
                        cname.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The userId is written last, after the component name.
                    data.writeInt(userId);
                    if (!this.remote.transact(TRANSACTION_isSyncPendingAsUser, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isSyncPendingAsUser(account, authority, cname, userId);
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

            @Override // o.IContentService
            public void addStatusChangeListener(int mask, ISyncStatusObserver callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // mask precedes the callback binder, matching the Stub's read order.
                    data.writeInt(mask);
                    // A null callback is written as a null binder.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.remote.transact(TRANSACTION_addStatusChangeListener, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().addStatusChangeListener(mask, callback);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.IContentService
            public void removeStatusChangeListener(ISyncStatusObserver callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The callback binder is the only argument after the token.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.remote.transact(TRANSACTION_removeStatusChangeListener, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().removeStatusChangeListener(callback);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Returns Proxy.sDefaultImpl, which stays null until setDefaultImpl stores a non-null
         * instance. Proxy calls this on every fallback check rather than caching the result.
         */
        public static IContentService getDefaultImpl() {
            int step = counter + 51;
            lastCounter = step % 128;
            IContentService impl = Proxy.sDefaultImpl;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            int next = counter + 57;
            lastCounter = next % 128;
            if (next % 2 != 0) {
                ((Stub) null).superHashCode();
            }
            return impl;
        }

        /**
         * Stores impl as the fallback for every Proxy. It throws IllegalStateException when one is
         * already set, even if impl is null.
         */
        public static boolean setDefaultImpl(IContentService impl) {
            lastCounter = (counter + 43) % 128;
            // Checked before impl, so a second call fails whatever it passes.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            int step = counter + 31;
            lastCounter = step % 128;
            if (step % 2 != 0) {
                ((Stub) null).superHashCode();
            }
            // A null impl stores nothing and returns false, which leaves the slot open for a later
            // call.
            if (impl != null) {
                int next = lastCounter + 111;
                counter = next % 128;
                Proxy.sDefaultImpl = impl;
                return next % 2 != 0;
            }
            int next = counter + 113;
            lastCounter = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return false;
        }

        /**
         * Returns the inherited hashCode, bypassing any hashCode override in a Stub subclass.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
