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
 * ActivityViewModelLazyKt(). Every forwarded call catches Exception, hands it to
 * ArrayIndexOutOfBoundsException.getDefaultImpl, and returns a default value (nothing, null,
 * false, 0 or a new empty list) instead of throwing.
 */
public class FileInputStream extends EOFException {
    // Counters whose parity selects the branches below
    private static int sIndexA;
    private static int sIndexB;
    private static FileInputStream sInstance;
    public static int[] onTransact;

    private FileInputStream() {
        // The argument to decodeField is the length of the decoded text passed to the superclass,
        // not a selector.
        super(decodeField(6 - ImageFormat.getBitsPerPixel(0)));
    }

    // Decodes an encrypted string with the key table in onTransact
    private static void decodeString(int traceLine, int[] additionalInfo, Object[] out) {
        // Locks on Cursor.asBinder because the loop index and both halves of the working block
        // live in shared static fields of Cursor; two decodes running at once would overwrite each
        // other's state.
        synchronized (Cursor.asBinder) {
            char[] buffer = new char[4];
            char[] ch = new char[(additionalInfo.length << 1)];
            // Cursor.setDefaultImpl receives a clone, so whatever it does to the array never
            // reaches the shared table in onTransact, and every decode starts from the same key.
            int[] key = (int[])onTransact.clone();
            // Steps two ints at a time and reads index + 1, so additionalInfo must have an even
            // length. Each int yields two chars, so the output holds twice as many chars as there
            // are ints.
            for(Cursor.asInterface = 0; Cursor.asInterface < additionalInfo.length; Cursor.asInterface += 2) {
                buffer[0] = (char)(additionalInfo[Cursor.asInterface] >> 16);
                buffer[1] = (char)additionalInfo[Cursor.asInterface];
                buffer[2] = (char)(additionalInfo[Cursor.asInterface+1] >> 16);
                buffer[3] = (char)additionalInfo[Cursor.asInterface+1];
                // chars are unsigned, so the low half adds without sign extension. For example,
                // high char 0x0001 and low char 0xFFFF rebuild 0x0001FFFF.
                Cursor.getDefaultImpl = (buffer[0] << 16) + buffer[1];
                Cursor.setDefaultImpl = (buffer[2] << 16) + buffer[3];
                Cursor.setDefaultImpl(key);
                // Sixteen rounds use key[0] through key[15]. Together with key[16] and key[17]
                // below, onTransact must hold at least 18 entries, and the static table has
                // exactly 18.
                for(int idx = 0; idx < 16; ++idx) {
                    Cursor.getDefaultImpl ^= key[idx];
                    Cursor.setDefaultImpl = Cursor.asBinder(Cursor.getDefaultImpl) ^ Cursor.setDefaultImpl;
                    // These three XORs swap getDefaultImpl and setDefaultImpl without a temporary,
                    // so each round feeds the other half next.
                    Cursor.getDefaultImpl = Cursor.getDefaultImpl^Cursor.setDefaultImpl;
                    Cursor.setDefaultImpl = Cursor.getDefaultImpl^Cursor.setDefaultImpl;
                    Cursor.getDefaultImpl = Cursor.getDefaultImpl^Cursor.setDefaultImpl;
                }
                // Swaps the halves once more, which undoes the swap left by the last round before
                // the final two keys are applied.
                Cursor.getDefaultImpl = Cursor.getDefaultImpl^Cursor.setDefaultImpl;
                Cursor.setDefaultImpl = Cursor.getDefaultImpl^Cursor.setDefaultImpl;
                Cursor.getDefaultImpl = Cursor.getDefaultImpl^Cursor.setDefaultImpl;
                // key[16] and key[17] are each applied once, after all rounds and not inside the
                // loop.
                Cursor.setDefaultImpl = Cursor.setDefaultImpl^key[16];
                Cursor.getDefaultImpl = Cursor.getDefaultImpl^key[17];

                // Only the low 16 bits survive the char cast, so each int splits back into exactly
                // two chars.
                buffer[0] = (char)(Cursor.getDefaultImpl >>> 16);
                buffer[1] = (char)Cursor.getDefaultImpl;
                buffer[2] = (char)(Cursor.setDefaultImpl >>> 16);
                buffer[3] = (char)Cursor.setDefaultImpl;
                Cursor.setDefaultImpl(key);
                ch[Cursor.asInterface<<1] = buffer[0];
                ch[(Cursor.asInterface<<1)+1] = buffer[1];
                ch[(Cursor.asInterface<<1)+2] = buffer[2];
                ch[(Cursor.asInterface<<1)+3] = buffer[3];
            }
            Object[] objects = new Object[1];
            // traceLine is the number of decoded chars kept and must not exceed ch.length (8 for
            // four ints). A larger value makes new String throw, and chars past traceLine are
            // dropped.
            String str = new String(ch, 0, traceLine);
            objects[0] = str;
            out[0] = objects[0];
        }
    }

    private static String decodeField(int traceLine) {
        int[] additionalInfo = new int[]{-1810874399,-1149840281,-1568332175,-1432162924};
        Object[] out = new Object[1];
        decodeString(traceLine,additionalInfo,out);
        // Interned, so repeated decodes of the same text share one String instance.
        String str = ((String)out[0]).intern();
        return str;
    }

    static {
        sIndexA = 0;
        sIndexB = 1;
        // 18 entries: 16 per-round keys plus the two keys applied after the rounds.
        onTransact = new int[]{-83644308,2025741386,-793379417,-1047005837,979330792,-803316272,-608704073,834024731,-588482031,1903794061,-1405383886,-395868467,-1820540437,-1796189295,-443882023,-1896497519,1668433873,1078324314};
    }

    @Override
    public IInterface asBinder(IBinder obj) {
        int i = sIndexB + 23;
        // % 128 keeps both counters in 0..127 however many calls are made.
        sIndexA = i % 128;
        IContentService transitionRes = asInterface(obj);
        int i2 = sIndexB + 15;
        sIndexA = i2 % 128;
        return transitionRes;
    }

    /**
     * Created lazily, at most once, while holding the class lock.
     */
    public static FileInputStream getDefaultImpl() {
        synchronized (FileInputStream.class) {
            if (sInstance == null) {
                sInstance = new FileInputStream();
            }
        }
        return sInstance;
    }

    /**
     * Wraps the binder through IContentService.Stub.asInterface; asBinder(IBinder) returns
     * the same object typed as IInterface.
     */
    public IContentService asInterface(IBinder obj) {
        IContentService transitionRes;
        int i = sIndexA + 51;
        sIndexB = i % 128;
        transitionRes = IContentService.Stub.asInterface(obj);
        if (i % 2 == 0) {
            Object nullObj = null;
            nullObj.hashCode();
        }
        int i2 = sIndexB + 77;
        sIndexA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 58 / 0;
        }
        return transitionRes;
    }

    /**
     * userHandle comes from the caller, while the trailing argument always comes from
     * ObjectStreamField.targetSdkVersion().
     */
    public void getDefaultImpl(Uri uri, boolean z, final IContentObserver contentObserver, int userHandle) {
        int i = sIndexA + 83;
        sIndexB = i % 128;
        try {
            ((IContentService) ActivityViewModelLazyKt()).registerContentObserver(uri, z, contentObserver, userHandle, ObjectStreamField.targetSdkVersion());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
            return;
        }
        int i2 = sIndexB + 91;
        sIndexA = i2 % 128;
    }

    public void onTransact(IContentObserver contentObserver) {
        int i = sIndexA + 101;
        sIndexB = i % 128;
        if (i % 2 == 0) {
            try {
                ((IContentService) ActivityViewModelLazyKt()).unregisterContentObserver(contentObserver);
                int length = ((Object[]) null).length;
            } catch (Exception e) {
                ArrayIndexOutOfBoundsException.getDefaultImpl(e);
            }
        } else {
            try {
                ((IContentService) ActivityViewModelLazyKt()).unregisterContentObserver(contentObserver);
            } catch (Exception e2) {
                ArrayIndexOutOfBoundsException.getDefaultImpl(e2);
            }
        }
        int i2 = sIndexB + 1;
        sIndexA = i2 % 128;
    }

    public void setDefaultImpl(Uri uri, IContentObserver contentObserver, boolean z, boolean z2, int userHandle) throws RemoteException {
        int i = sIndexB + 121;
        sIndexA = i % 128;
        try {
            ((IContentService) ActivityViewModelLazyKt()).notifyChange(uri, contentObserver, z, z2, userHandle, ObjectStreamField.targetSdkVersion());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
            return;
        }
        int i2 = sIndexB + 79;
        sIndexA = i2 % 128;
    }

    public void asBinder(Account account, String str, Bundle bundle) {
        int i = sIndexA + 25;
        sIndexB = i % 128;
        try {
            ((IContentService) ActivityViewModelLazyKt()).requestSync(account, str, bundle);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
        }
        int i2 = sIndexB + 33;
        sIndexA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 99 / 0;
        }
    }

    public void onTransact(SyncRequest syncRequest) {
        try {
            ((IContentService) ActivityViewModelLazyKt()).sync(syncRequest);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
            int i = sIndexA + 87;
            sIndexB = i % 128;
            return;
        }
        int i = sIndexB + 81;
        sIndexA = i % 128;
        int i2 = sIndexA + 87;
        sIndexB = i2 % 128;
    }

    public void getDefaultImpl(Account account, String str, ComponentName componentName) {
        int i = sIndexA + 45;
        sIndexB = i % 128;
        try {
            ((IContentService) ActivityViewModelLazyKt()).cancelSync(account, str, componentName);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
            return;
        }
        int i2 = sIndexA + 67;
        sIndexB = i2 % 128;
    }

    /**
     * Returns null on failure, so callers must check for null before iterating.
     */
    public SyncAdapterType[] onTransact() {
        int i = sIndexB + 79;
        sIndexA = i % 128;
        SyncAdapterType[] syncAdapterTypeArr;
        try {
            syncAdapterTypeArr = ((IContentService) ActivityViewModelLazyKt()).getSyncAdapterTypes();
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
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
     * Returns null on failure, which callers cannot tell apart from a null status from the
     * service.
     */
    public SyncStatusInfo setDefaultImpl(Account account, String str, ComponentName componentName) {
        SyncStatusInfo syncStatus;
        int i = sIndexB + 69;
        sIndexA = i % 128;
        if (i % 2 == 0) {
            try {
                syncStatus = ((IContentService) ActivityViewModelLazyKt()).getSyncStatus(account, str, componentName);
            } catch (Exception e) {
                ArrayIndexOutOfBoundsException.getDefaultImpl(e);
                return null;
            }
        } else {
            try {
                syncStatus = ((IContentService) ActivityViewModelLazyKt()).getSyncStatus(account, str, componentName);
            } catch (Exception e2) {
                ArrayIndexOutOfBoundsException.getDefaultImpl(e2);
                return null;
            }
            Object obj = null;
            obj.hashCode();
        }
        int i3 = sIndexA + 93;
        sIndexB = i3 % 128;
        return syncStatus;
    }

    /**
     * false is also the failure result, so a failed call reads as sync-automatically being off.
     */
    public boolean asBinder(Account account, String str) {
        boolean syncAutomatically;
        int i = sIndexA + 63;
        sIndexB = i % 128;
        if ((i % 2 == 0 ? 'L' : 'O') != 'L') {
            try {
                syncAutomatically = ((IContentService) ActivityViewModelLazyKt()).getSyncAutomatically(account, str);
            } catch (Exception e) {
                ArrayIndexOutOfBoundsException.getDefaultImpl(e);
                return false;
            }
        } else {
            try {
                syncAutomatically = ((IContentService) ActivityViewModelLazyKt()).getSyncAutomatically(account, str);
            } catch (Exception e2) {
                ArrayIndexOutOfBoundsException.getDefaultImpl(e2);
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
     * The last argument always comes from AnyThread.getDefaultImpl(), not from the caller; the
     * other *AsUser calls below do the same.
     */
    public void asInterface(Account account, String str, boolean z) {
        int i = sIndexA + 97;
        sIndexB = i % 128;
        try {
            ((IContentService) ActivityViewModelLazyKt()).setSyncAutomaticallyAsUser(account, str, z, AnyThread.getDefaultImpl());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
            return;
        }
        int i2 = sIndexA + 19;
        sIndexB = i2 % 128;
    }

    /**
     * j is passed through unchanged, and no range check happens here.
     */
    public void setDefaultImpl(Account account, String str, Bundle bundle, long j) {
        int i = sIndexB + 111;
        sIndexA = i % 128;
        try {
            ((IContentService) ActivityViewModelLazyKt()).addPeriodicSync(account, str, bundle, j);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
            return;
        }
        int i2 = sIndexA + 23;
        sIndexB = i2 % 128;
    }

    public void getDefaultImpl(final int i, final ISyncStatusObserver iSyncStatusObserver) {
        int i2 = sIndexB + 57;
        sIndexA = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                ((IContentService) ActivityViewModelLazyKt()).addStatusChangeListener(i, iSyncStatusObserver);
            } catch (Exception e) {
                ArrayIndexOutOfBoundsException.getDefaultImpl(e);
                return;
            }
        } else {
            try {
                ((IContentService) ActivityViewModelLazyKt()).addStatusChangeListener(i, iSyncStatusObserver);
                int i4 = 66 / 0;
            } catch (Exception e2) {
                ArrayIndexOutOfBoundsException.getDefaultImpl(e2);
                return;
            }
        }
        int i3 = sIndexA + 85;
        sIndexB = i3 % 128;
    }

    public void onTransact(ISyncStatusObserver iSyncStatusObserver) {
        int i = sIndexA + 107;
        sIndexB = i % 128;
        try {
            ((IContentService) ActivityViewModelLazyKt()).removeStatusChangeListener(iSyncStatusObserver);
            if (i % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
        }
        int i2 = sIndexA + 107;
        sIndexB = i2 % 128;
    }

    public void asInterface(Account account, String str, Bundle bundle) {
        int i = sIndexA + 107;
        sIndexB = i % 128;
        if (i % 2 == 0) {
            try {
                ((IContentService) ActivityViewModelLazyKt()).removePeriodicSync(account, str, bundle);
                Object obj = null;
                obj.hashCode();
            } catch (Exception e) {
                ArrayIndexOutOfBoundsException.getDefaultImpl(e);
            }
        } else {
            try {
                ((IContentService) ActivityViewModelLazyKt()).removePeriodicSync(account, str, bundle);
            } catch (Exception e2) {
                ArrayIndexOutOfBoundsException.getDefaultImpl(e2);
            }
        }
        int i2 = sIndexA + 65;
        sIndexB = i2 % 128;
    }

    /**
     * On failure this returns a new empty ArrayList rather than null, so the failure path gives
     * callers a list they can iterate.
     */
    public List<PeriodicSync> asInterface(Account account, String str, ComponentName componentName) {
        List<PeriodicSync> list;
        int i = sIndexA + 63;
        sIndexB = i % 128;
        try {
            list = ((IContentService) ActivityViewModelLazyKt()).getPeriodicSyncs(account, str, componentName);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
            return new ArrayList();
        }
        int i2 = sIndexB + 101;
        sIndexA = i2 % 128;
        return list;
    }

    /**
     * 0 is also the failure result, so a failed lookup looks the same as a real 0 from the
     * service.
     */
    public int onTransact(Account account, String str) {
        int isSyncableAsUser;
        int i = sIndexA + 67;
        sIndexB = i % 128;
        if (i % 2 != 0) {
            try {
                return ((IContentService) ActivityViewModelLazyKt()).getIsSyncableAsUser(account, str, AnyThread.getDefaultImpl());
            } catch (Exception e) {
                ArrayIndexOutOfBoundsException.getDefaultImpl(e);
                return 0;
            }
        } else {
            try {
                isSyncableAsUser = ((IContentService) ActivityViewModelLazyKt()).getIsSyncableAsUser(account, str, AnyThread.getDefaultImpl());
            } catch (Exception e2) {
                ArrayIndexOutOfBoundsException.getDefaultImpl(e2);
                return 0;
            }
            int length = ((Object[]) null).length;
        }
        return isSyncableAsUser;
    }

    public void asInterface(Account account, String str, int i) {
        int i2 = sIndexA + 87;
        sIndexB = i2 % 128;
        if (i2 % 2 != 0) {
            try {
                ((IContentService) ActivityViewModelLazyKt()).setIsSyncable(account, str, i);
            } catch (Exception e) {
                ArrayIndexOutOfBoundsException.getDefaultImpl(e);
                return;
            }
        } else {
            try {
                ((IContentService) ActivityViewModelLazyKt()).setIsSyncable(account, str, i);
                int length = ((Object[]) null).length;
            } catch (Exception e2) {
                ArrayIndexOutOfBoundsException.getDefaultImpl(e2);
                return;
            }
        }
        int i3 = sIndexB + 39;
        sIndexA = i3 % 128;
    }

    /**
     * false on failure, indistinguishable from master sync being off.
     */
    public boolean setDefaultImpl() {
        boolean masterSyncAutomaticallyAsUser;
        int i = sIndexA + 51;
        sIndexB = i % 128;
        try {
            masterSyncAutomaticallyAsUser = ((IContentService) ActivityViewModelLazyKt()).getMasterSyncAutomaticallyAsUser(AnyThread.getDefaultImpl());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
            return false;
        }
        int i2 = sIndexA + 113;
        sIndexB = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return masterSyncAutomaticallyAsUser;
    }

    public void asInterface(final boolean z) {
        int i = sIndexA + 105;
        sIndexB = i % 128;
        try {
            ((IContentService) ActivityViewModelLazyKt()).setMasterSyncAutomaticallyAsUser(z, AnyThread.getDefaultImpl());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
            return;
        }
        int i2 = sIndexA + 117;
        sIndexB = i2 % 128;
    }

    /**
     * false on failure, so a failed query reads as no active sync.
     */
    public boolean onTransact(Account account, String str, ComponentName componentName) {
        boolean isSyncActive;
        int i = sIndexB + 35;
        sIndexA = i % 128;
        try {
            isSyncActive = ((IContentService) ActivityViewModelLazyKt()).isSyncActive(account, str, componentName);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
            return false;
        }
        int i2 = sIndexA + 65;
        sIndexB = i2 % 128;
        return isSyncActive;
    }

    /**
     * false on failure, so a failed query reads as nothing pending.
     */
    public boolean asBinder(Account account, String str, ComponentName componentName) {
        boolean isSyncPending;
        int i = sIndexB + 5;
        sIndexA = i % 128;
        try {
            isSyncPending = ((IContentService) ActivityViewModelLazyKt()).isSyncPending(account, str, componentName);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
            return false;
        }
        int i2 = sIndexA + 11;
        sIndexB = i2 % 128;
        return isSyncPending;
    }

    /**
     * On failure this returns a fresh empty ArrayList, never null.
     */
    public List<SyncInfo> asInterface() {
        List<SyncInfo> list;
        int i = sIndexB + 67;
        sIndexA = i % 128;
        try {
            list = ((IContentService) ActivityViewModelLazyKt()).getCurrentSyncs();
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
            return new ArrayList();
        }
        int i2 = sIndexB + 107;
        sIndexA = i2 % 128;
        return list;
    }

    /**
     * The result is a raw List; on failure it is a fresh empty ArrayList.
     */
    public List asBinder() {
        List currentSyncsAsUser;
        int i = sIndexB + 29;
        sIndexA = i % 128;
        try {
            if (i % 2 == 0) {
                return ((IContentService) ActivityViewModelLazyKt()).getCurrentSyncsAsUser(AnyThread.getDefaultImpl());
            }
            currentSyncsAsUser = ((IContentService) ActivityViewModelLazyKt()).getCurrentSyncsAsUser(AnyThread.getDefaultImpl());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
            return new ArrayList();
        }
        int i2 = 89 / 0;
        return currentSyncsAsUser;
    }
}
