/*
 * Routes content-observer registration, change notification and sync control, through one shared
 * instance, to the IContentService obtained by casting getService() on each call. The result is
 * never cached. wrap and asInterface turn a raw binder into that service through
 * IContentService.Stub. Each *AsUser service call receives AnyThread.myVirtualUserId() as the
 * user, and registerContentObserver and notifyChange append ObjectStreamField.targetSdkVersion().
 * The private constructor hands the superclass a string that decodeString builds from a fixed int
 * block and the static keyTable, using Cursor's shared fields as its working state.
 */
package o;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.ISyncStatusObserver;
import android.content.PeriodicSync;
import android.content.SyncAdapterType;
import android.content.SyncInfo;
import android.content.SyncRequest;
import android.content.SyncStatusInfo;
import android.database.IContentObserver;
import android.graphics.ImageFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Singleton that forwards content-observer and sync calls to the IContentService returned by
 * getService(). Every forwarded call catches Exception, hands it to
 * ArrayIndexOutOfBoundsException.warn, and returns a default value (nothing, null,
 * false, 0 or a new empty list) instead of throwing.
 */
public class FileInputStream extends EOFException {
    // Counters whose parity selects the branches below
    private static int sIndexA;
    private static int sIndexB;
    private static FileInputStream sInstance;
    /**
     * The static block fills this table with 18 entries when the class is initialized, which
     * happens before any constructor runs. The constructor's decode can therefore rely on it being
     * set.
     */
    public static int[] keyTable;

    private FileInputStream() {
        // The kept length is 6 minus the bits per pixel that the platform reports for format 0.
        // The platform reports -1 for that format, so the length is 7. decodeField's four ints
        // decode to 8 chars, so 7 of them become the superclass argument.
        super(decodeField(6 - ImageFormat.getBitsPerPixel(0)));
    }

    // Decodes an encrypted string with the keys in keyTable
    private static void decodeString(int length, int[] encoded, Object[] out) {
        // Locks on Cursor.lock because the loop index and both halves of the working block
        // live in shared static fields of Cursor; two decodes running at once would overwrite each
        // other's state.
        synchronized (Cursor.lock) {
            // Holds one 64-bit block as four 16-bit chars, first as it is read and then as it is
            // written out.
            char[] buffer = new char[4];
            char[] ch = new char[(encoded.length << 1)];
            // Cursor.right receives a clone, so whatever it does to the array never
            // reaches the shared table in keyTable, and every decode starts from the same key.
            int[] key = (int[])keyTable.clone();
            // Steps two ints at a time and reads index + 1, so encoded must have an even
            // length. Each int yields two chars, so the output holds twice as many chars as there
            // are ints.
            for(Cursor.index = 0; Cursor.index < encoded.length; Cursor.index += 2) {
                // Splits the two ints of the current pair into their upper and lower 16-bit
                // halves. Casting to char keeps only the low 16 bits of each shifted value.
                buffer[0] = (char)(encoded[Cursor.index] >> 16);
                buffer[1] = (char)encoded[Cursor.index];
                buffer[2] = (char)(encoded[Cursor.index+1] >> 16);
                buffer[3] = (char)encoded[Cursor.index+1];
                // Rebuilds each int from its two halves. The chars are unsigned, so the upper half
                // shifted left by 16 plus the lower half restores the original 32 bits.
                Cursor.left = (buffer[0] << 16) + buffer[1];
                Cursor.right = (buffer[2] << 16) + buffer[3];
                Cursor.scheduleKeys(key);
                // Sixteen rounds use key[0] through key[15]. Together with key[16] and key[17]
                // below, keyTable must hold at least 18 entries, and the static table has
                // exactly 18.
                for(int idx = 0; idx < 16; ++idx) {
                    // Each round XORs left with the next key word, mixes Cursor.round(left) into
                    // right, and then swaps left and right with the three XORs.
                    Cursor.left ^= key[idx];
                    Cursor.right = Cursor.round(Cursor.left) ^ Cursor.right;
                    Cursor.left = Cursor.left^Cursor.right;
                    Cursor.right = Cursor.left^Cursor.right;
                    Cursor.left = Cursor.left^Cursor.right;
                }
                // These three XORs swap the halves once more, cancelling the swap made at the end
                // of the sixteenth round before the final two key words are applied.
                Cursor.left = Cursor.left^Cursor.right;
                Cursor.right = Cursor.left^Cursor.right;
                Cursor.left = Cursor.left^Cursor.right;
                Cursor.right = Cursor.right^key[16];
                Cursor.left = Cursor.left^key[17];

                // Uses the unsigned shift >>> so the upper half is taken without sign extension
                // before being narrowed to a char.
                buffer[0] = (char)(Cursor.left >>> 16);
                buffer[1] = (char)Cursor.left;
                buffer[2] = (char)(Cursor.right >>> 16);
                buffer[3] = (char)Cursor.right;
                Cursor.scheduleKeys(key);
                // The output slot is twice the int index: ints 0 and 1 fill chars 0 to 3, and ints
                // 2 and 3 fill chars 4 to 7.
                ch[Cursor.index<<1] = buffer[0];
                ch[(Cursor.index<<1)+1] = buffer[1];
                ch[(Cursor.index<<1)+2] = buffer[2];
                ch[(Cursor.index<<1)+3] = buffer[3];
            }
            Object[] objects = new Object[1];
            // length is the number of decoded chars kept and must not exceed ch.length (8 for
            // four ints). A larger value makes new String throw, and chars past length are
            // dropped.
            String str = new String(ch, 0, length);
            objects[0] = str;
            // The caller gets its result through out[0], so out must have at least one slot.
            out[0] = objects[0];
        }
    }

    /**
     * Decodes the fixed four-int block, which gives eight chars, and keeps the first length of
     * them.
     */
    private static String decodeField(int length) {
        int[] encoded = new int[]{-1810874399,-1149840281,-1568332175,-1432162924};
        Object[] out = new Object[1];
        decodeString(length,encoded,out);
        // Interning makes equal decoded strings share one instance.
        String str = ((String)out[0]).intern();
        return str;
    }

    static {
        // The counters start at 0 and 1. Every later update takes the sum modulo 128, so both stay
        // within 0 to 127.
        sIndexA = 0;
        sIndexB = 1;
        keyTable = new int[]{-83644308,2025741386,-793379417,-1047005837,979330792,-803316272,-608704073,834024731,-588482031,1903794061,-1405383886,-395868467,-1820540437,-1796189295,-443882023,-1896497519,1668433873,1078324314};
    }

    @Override
    public IInterface wrap(IBinder binder) {
        // Moves the shared counters before and after delegating; the returned service is exactly
        // what asInterface produced.
        int i = sIndexB + 23;
        sIndexA = i % 128;
        IContentService service = asInterface(binder);
        int i2 = sIndexB + 15;
        sIndexA = i2 % 128;
        return service;
    }

    /**
     * The instance is created on the first call while the class lock is held, so two threads
     * cannot build two instances. Later calls return that same object.
     */
    public static FileInputStream getInstance() {
        synchronized (FileInputStream.class) {
            if (sInstance == null) {
                sInstance = new FileInputStream();
            }
        }
        return sInstance;
    }

    /**
     * Wraps the binder through IContentService.Stub.asInterface; wrap(IBinder) returns
     * the same object typed as IInterface.
     */
    public IContentService asInterface(IBinder binder) {
        IContentService service;
        int i = sIndexA + 51;
        sIndexB = i % 128;
        // The result is returned whichever parity branch follows.
        service = IContentService.Stub.asInterface(binder);
        if (i % 2 == 0) {
            Object nullObj = null;
            nullObj.hashCode();
        }
        int i2 = sIndexB + 77;
        sIndexA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 58 / 0;
        }
        return service;
    }

    /**
     * userHandle comes from the caller, while the trailing argument always comes from
     * ObjectStreamField.targetSdkVersion().
     */
    public void registerContentObserver(Uri uri, boolean notifyForDescendants, final IContentObserver contentObserver, int userHandle) {
        int i = sIndexA + 83;
        sIndexB = i % 128;
        // A failure makes the catch return at once, so the counter update after the try runs only
        // when the call succeeds.
        try {
            ((IContentService) getService()).registerContentObserver(uri, notifyForDescendants, contentObserver, userHandle, ObjectStreamField.targetSdkVersion());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return;
        }
        int i2 = sIndexB + 91;
        sIndexA = i2 % 128;
    }

    /**
     * Both parity branches make the same service call. A failure is logged and the method then
     * returns normally.
     */
    public void unregisterContentObserver(IContentObserver contentObserver) {
        int i = sIndexA + 101;
        sIndexB = i % 128;
        if (i % 2 == 0) {
            try {
                ((IContentService) getService()).unregisterContentObserver(contentObserver);
                int length = ((Object[]) null).length;
            } catch (Exception e) {
                ArrayIndexOutOfBoundsException.warn(e);
            }
        } else {
            try {
                ((IContentService) getService()).unregisterContentObserver(contentObserver);
            } catch (Exception e2) {
                ArrayIndexOutOfBoundsException.warn(e2);
            }
        }
        int i2 = sIndexB + 1;
        sIndexA = i2 % 128;
    }

    /**
     * RemoteException is declared, but the service call sits inside a catch of Exception. Its
     * failures are therefore logged here and do not reach the caller.
     */
    public void notifyChange(Uri uri, IContentObserver contentObserver, boolean observerWantsSelfNotifications, boolean syncToNetwork, int userHandle) throws RemoteException {
        int i = sIndexB + 121;
        sIndexA = i % 128;
        try {
            ((IContentService) getService()).notifyChange(uri, contentObserver, observerWantsSelfNotifications, syncToNetwork, userHandle, ObjectStreamField.targetSdkVersion());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return;
        }
        int i2 = sIndexB + 79;
        sIndexA = i2 % 128;
    }

    /**
     * The bundle is passed as given. Unlike most methods here, the catch does not return, so the
     * counter update below runs on failure as well.
     */
    public void requestSync(Account account, String authority, Bundle bundle) {
        int i = sIndexA + 25;
        sIndexB = i % 128;
        try {
            ((IContentService) getService()).requestSync(account, authority, bundle);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
        int i2 = sIndexB + 33;
        sIndexA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 99 / 0;
        }
    }

    /**
     * The counters move on both paths: in the catch on failure, and after the try on success.
     */
    public void sync(SyncRequest syncRequest) {
        try {
            ((IContentService) getService()).sync(syncRequest);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            int i = sIndexA + 87;
            sIndexB = i % 128;
            return;
        }
        int i = sIndexB + 81;
        sIndexA = i % 128;
        int i2 = sIndexA + 87;
        sIndexB = i2 % 128;
    }

    /**
     * The caller's componentName is passed through. A failure is logged and ends the method before
     * the counter update.
     */
    public void cancelSync(Account account, String authority, ComponentName componentName) {
        int i = sIndexA + 45;
        sIndexB = i % 128;
        try {
            ((IContentService) getService()).cancelSync(account, authority, componentName);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return;
        }
        int i2 = sIndexA + 67;
        sIndexB = i2 % 128;
    }

    /**
     * Returns null when the call fails, so callers must check for null before reading the array.
     */
    public SyncAdapterType[] getSyncAdapterTypes() {
        int i = sIndexB + 79;
        sIndexA = i % 128;
        SyncAdapterType[] syncAdapterTypeArr;
        try {
            syncAdapterTypeArr = ((IContentService) getService()).getSyncAdapterTypes();
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
        int i2 = sIndexA + 121;
        sIndexB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 36 / 0;
        }
        return syncAdapterTypeArr;
    }

    /**
     * Returns null on failure. The service call is the same in both parity branches.
     */
    public SyncStatusInfo getSyncStatus(Account account, String authority, ComponentName componentName) {
        SyncStatusInfo syncStatus;
        int i = sIndexB + 69;
        sIndexA = i % 128;
        if (i % 2 == 0) {
            try {
                syncStatus = ((IContentService) getService()).getSyncStatus(account, authority, componentName);
            } catch (Exception e) {
                ArrayIndexOutOfBoundsException.warn(e);
                return null;
            }
        } else {
            try {
                syncStatus = ((IContentService) getService()).getSyncStatus(account, authority, componentName);
            } catch (Exception e2) {
                ArrayIndexOutOfBoundsException.warn(e2);
                return null;
            }
            Object obj = null;
            obj.hashCode();
        }
        int i3 = sIndexA + 93;
        sIndexB = i3 % 128;
        return syncStatus;
    }

    public boolean getSyncAutomatically(Account account, String authority) {
        boolean syncAutomatically;
        int i = sIndexA + 63;
        sIndexB = i % 128;
        // The char expression is 'L' when i is even. The comparison therefore selects the first
        // branch for odd i and the second for even i.
        if ((i % 2 == 0 ? 'L' : 'O') != 'L') {
            try {
                syncAutomatically = ((IContentService) getService()).getSyncAutomatically(account, authority);
            } catch (Exception e) {
                ArrayIndexOutOfBoundsException.warn(e);
                // A failure yields false, which a caller cannot tell apart from the service really
                // reporting false.
                return false;
            }
        } else {
            try {
                syncAutomatically = ((IContentService) getService()).getSyncAutomatically(account, authority);
            } catch (Exception e2) {
                ArrayIndexOutOfBoundsException.warn(e2);
                return false;
            }
            Object obj = null;
            obj.hashCode();
        }
        int i2 = sIndexB + 39;
        sIndexA = i2 % 128;
        return syncAutomatically;
    }

    /**
     * The last argument always comes from AnyThread.myVirtualUserId(), not from the caller; the
     * other *AsUser calls below do the same.
     */
    public void setSyncAutomatically(Account account, String authority, boolean sync) {
        int i = sIndexA + 97;
        sIndexB = i % 128;
        try {
            ((IContentService) getService()).setSyncAutomaticallyAsUser(account, authority, sync, AnyThread.myVirtualUserId());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return;
        }
        int i2 = sIndexA + 19;
        sIndexB = i2 % 128;
    }

    /**
     * pollFrequency is forwarded unchanged, with no check of its range. Unlike the *AsUser calls,
     * no user id is added.
     */
    public void addPeriodicSync(Account account, String authority, Bundle bundle, long pollFrequency) {
        int i = sIndexB + 111;
        sIndexA = i % 128;
        try {
            ((IContentService) getService()).addPeriodicSync(account, authority, bundle, pollFrequency);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return;
        }
        int i2 = sIndexA + 23;
        sIndexB = i2 % 128;
    }

    /**
     * The mask and callback go to the service unchanged, and a failure is only logged.
     */
    public void addStatusChangeListener(final int mask, final ISyncStatusObserver callback) {
        int i2 = sIndexB + 57;
        sIndexA = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                ((IContentService) getService()).addStatusChangeListener(mask, callback);
            } catch (Exception e) {
                ArrayIndexOutOfBoundsException.warn(e);
                return;
            }
        } else {
            try {
                ((IContentService) getService()).addStatusChangeListener(mask, callback);
                int i4 = 66 / 0;
            } catch (Exception e2) {
                ArrayIndexOutOfBoundsException.warn(e2);
                return;
            }
        }
        int i3 = sIndexA + 85;
        sIndexB = i3 % 128;
    }

    /**
     * The callback is removed with no user id. A failure is logged and the method returns
     * normally.
     */
    public void removeStatusChangeListener(ISyncStatusObserver callback) {
        int i = sIndexA + 107;
        sIndexB = i % 128;
        try {
            ((IContentService) getService()).removeStatusChangeListener(callback);
            if (i % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
        int i2 = sIndexA + 107;
        sIndexB = i2 % 128;
    }

    /**
     * Both parity branches forward the same account, authority and bundle, and any failure is only
     * logged.
     */
    public void removePeriodicSync(Account account, String authority, Bundle bundle) {
        int i = sIndexA + 107;
        sIndexB = i % 128;
        if (i % 2 == 0) {
            try {
                ((IContentService) getService()).removePeriodicSync(account, authority, bundle);
                Object obj = null;
                obj.hashCode();
            } catch (Exception e) {
                ArrayIndexOutOfBoundsException.warn(e);
            }
        } else {
            try {
                ((IContentService) getService()).removePeriodicSync(account, authority, bundle);
            } catch (Exception e2) {
                ArrayIndexOutOfBoundsException.warn(e2);
            }
        }
        int i2 = sIndexA + 65;
        sIndexB = i2 % 128;
    }

    /**
     * On failure a new empty ArrayList is returned rather than null. A successful result is
     * returned exactly as the service gave it.
     */
    public List<PeriodicSync> getPeriodicSyncs(Account account, String authority, ComponentName componentName) {
        List<PeriodicSync> list;
        int i = sIndexA + 63;
        sIndexB = i % 128;
        try {
            list = ((IContentService) getService()).getPeriodicSyncs(account, authority, componentName);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return new ArrayList();
        }
        int i2 = sIndexB + 101;
        sIndexA = i2 % 128;
        return list;
    }

    /**
     * The query is made for AnyThread.myVirtualUserId() and yields 0 on failure. The odd branch
     * returns straight from the try.
     */
    public int getIsSyncable(Account account, String authority) {
        int isSyncableAsUser;
        int i = sIndexA + 67;
        sIndexB = i % 128;
        if (i % 2 != 0) {
            try {
                return ((IContentService) getService()).getIsSyncableAsUser(account, authority, AnyThread.myVirtualUserId());
            } catch (Exception e) {
                ArrayIndexOutOfBoundsException.warn(e);
                return 0;
            }
        } else {
            try {
                isSyncableAsUser = ((IContentService) getService()).getIsSyncableAsUser(account, authority, AnyThread.myVirtualUserId());
            } catch (Exception e2) {
                ArrayIndexOutOfBoundsException.warn(e2);
                return 0;
            }
            int length = ((Object[]) null).length;
        }
        return isSyncableAsUser;
    }

    /**
     * Unlike getIsSyncable, which queries per user, this call sends syncable without a user id.
     */
    public void setIsSyncable(Account account, String authority, int syncable) {
        int i2 = sIndexA + 87;
        sIndexB = i2 % 128;
        if (i2 % 2 != 0) {
            try {
                ((IContentService) getService()).setIsSyncable(account, authority, syncable);
            } catch (Exception e) {
                ArrayIndexOutOfBoundsException.warn(e);
                return;
            }
        } else {
            try {
                ((IContentService) getService()).setIsSyncable(account, authority, syncable);
                int length = ((Object[]) null).length;
            } catch (Exception e2) {
                ArrayIndexOutOfBoundsException.warn(e2);
                return;
            }
        }
        int i3 = sIndexB + 39;
        sIndexA = i3 % 128;
    }

    /**
     * The query is for the current virtual user, and a failure yields false.
     */
    public boolean getMasterSyncAutomatically() {
        boolean masterSyncAutomaticallyAsUser;
        int i = sIndexA + 51;
        sIndexB = i % 128;
        try {
            masterSyncAutomaticallyAsUser = ((IContentService) getService()).getMasterSyncAutomaticallyAsUser(AnyThread.myVirtualUserId());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return false;
        }
        int i2 = sIndexA + 113;
        sIndexB = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return masterSyncAutomaticallyAsUser;
    }

    /**
     * The flag is applied for AnyThread.myVirtualUserId() only, not for the caller's own user.
     */
    public void setMasterSyncAutomatically(final boolean flag) {
        int i = sIndexA + 105;
        sIndexB = i % 128;
        try {
            ((IContentService) getService()).setMasterSyncAutomaticallyAsUser(flag, AnyThread.myVirtualUserId());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return;
        }
        int i2 = sIndexA + 117;
        sIndexB = i2 % 128;
    }

    /**
     * Returns false on failure, so "not active" and "could not ask" look the same to callers.
     */
    public boolean isSyncActive(Account account, String authority, ComponentName componentName) {
        boolean isSyncActive;
        int i = sIndexB + 35;
        sIndexA = i % 128;
        try {
            isSyncActive = ((IContentService) getService()).isSyncActive(account, authority, componentName);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return false;
        }
        int i2 = sIndexA + 65;
        sIndexB = i2 % 128;
        return isSyncActive;
    }

    /**
     * Same pattern as isSyncActive: the three arguments pass through, and a failure gives false.
     */
    public boolean isSyncPending(Account account, String authority, ComponentName componentName) {
        boolean isSyncPending;
        int i = sIndexB + 5;
        sIndexA = i % 128;
        try {
            isSyncPending = ((IContentService) getService()).isSyncPending(account, authority, componentName);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return false;
        }
        int i2 = sIndexA + 11;
        sIndexB = i2 % 128;
        return isSyncPending;
    }

    /**
     * A failed call gives a new empty list, so callers can iterate the result without a null
     * check.
     */
    public List<SyncInfo> getCurrentSyncs() {
        List<SyncInfo> list;
        int i = sIndexB + 67;
        sIndexA = i % 128;
        try {
            list = ((IContentService) getService()).getCurrentSyncs();
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return new ArrayList();
        }
        int i2 = sIndexB + 107;
        sIndexA = i2 % 128;
        return list;
    }

    /**
     * The list is untyped and is filled for the current virtual user. For even i the result is
     * returned directly from inside the try.
     */
    public List getCurrentSyncsAsUser() {
        List currentSyncsAsUser;
        int i = sIndexB + 29;
        sIndexA = i % 128;
        try {
            if (i % 2 == 0) {
                return ((IContentService) getService()).getCurrentSyncsAsUser(AnyThread.myVirtualUserId());
            }
            currentSyncsAsUser = ((IContentService) getService()).getCurrentSyncsAsUser(AnyThread.myVirtualUserId());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            // A failure yields a new empty ArrayList, matching getCurrentSyncs.
            return new ArrayList();
        }
        int i2 = 89 / 0;
        return currentSyncsAsUser;
    }
}
