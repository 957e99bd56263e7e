/*
 * Handles shortcut requests to pin a shortcut, add dynamic shortcuts and list dynamic shortcuts by
 * passing each one to a held IShortcutService object, with an extra argument from Cipher.myUserId,
 * and then unwrapping the reply. The instance initializer decodes a service name, fetches the
 * ShortcutManager through ObjectStreamField.getContext() and reads its mService field into
 * shortcutService, so an instance can only be built once that context exists. getDefault lazily
 * creates one shared instance under a class lock. From API 31 on, replies arrive as AndroidFuture
 * objects, which getFutureResult blocks on and unwraps.
 */
package o;

import android.content.IntentSender;
import android.content.pm.IShortcutService;
import android.content.pm.ParceledListSlice;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.RemoteException;
import android.view.View;

import com.android.internal.infra.AndroidFuture;

import java.util.concurrent.ExecutionException;

public class ListActivity extends IShortcutManager.Stub {
    private static int sequenceA = 1;
    private static ListActivity instance;
    private final IShortcutService shortcutService;
    private static int sequenceB = 0;
    /**
     * These four values are the key words that decode mixes into every round, so changing any of
     * them changes every string decode produces.
     */
    public static char keyOne = (char) 10170;
    public static char keyThree = (char) 52055;
    public static char keyFour = (char) 51961;
    public static char keyTwo = (char) 26489;
    public final java.lang.String TAG = "VirtualShortcutManagerService";

    public static ListActivity getDefault() {
        synchronized (ListActivity.class) {
            // The null check runs inside the lock, so two racing callers cannot both construct an
            // instance and each resolve the service.
            if (instance == null) {
                instance = new ListActivity();
            }
        }
        return instance;
    }


    @Override
    public boolean requestPinShortcut(java.lang.String packageName, ShortcutInfo shortcut, IntentSender resultIntent) throws RemoteException {
        sequenceB = (sequenceA + 65) % 128;
        // The user id is fetched anew on every call and passed as the last argument after the
        // caller's own arguments.
        java.lang.Object result = AlgorithmParameterSpec.requestPinShortcut.invoke(shortcutService, packageName, shortcut, resultIntent, Cipher.myUserId.invoke());
        // From API 31 on, the service answers with an AndroidFuture instead of a plain value
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            sequenceA = (sequenceB + 115) % 128;
            // If the future or the plain reply holds null, unboxing it throws NullPointerException
            // instead of returning false.
            return ((java.lang.Boolean) getFutureResult((AndroidFuture) result)).booleanValue();
        }
        return ((java.lang.Boolean) result).booleanValue();
    }

    @Override
    public boolean addDynamicShortcuts(java.lang.String packageName, ParceledListSlice<ShortcutInfo> shortcutInfoList) {
        sequenceA = (sequenceB + 27) % 128;
        java.lang.Object result = AlgorithmParameterSpec.addDynamicShortcuts.invoke(shortcutService, packageName, shortcutInfoList, Cipher.myUserId.invoke());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            sequenceA = (sequenceB + 115) % 128;
            return ((java.lang.Boolean) getFutureResult((AndroidFuture) result)).booleanValue();
        }
        boolean booleanValue = ((java.lang.Boolean) result).booleanValue();
        sequenceB = (sequenceA + 45) % 128;
        return booleanValue;
    }

    @Override
    public ParceledListSlice<ShortcutInfo> getDynamicShortcuts(java.lang.String packageName) throws RemoteException {
        java.lang.Object result = AlgorithmParameterSpec.getDynamicShortcuts.invoke(shortcutService, packageName, Cipher.myUserId.invoke());
        // The version test is reversed here, but the split matches the other methods: below API 31
        // the reply is the list itself.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            sequenceB = (sequenceA + 93) % 128;
            return (ParceledListSlice<ShortcutInfo>) result;
        }
        sequenceA = (sequenceB + 59) % 128;
        return (ParceledListSlice<ShortcutInfo>) getFutureResult((AndroidFuture) result);
    }

    /**
     * Blocks until the future completes. An ExecutionException is unwrapped to its cause.
     * RuntimeExceptions and Errors are rethrown unchanged, and any other throwable, such as
     * InterruptedException, is wrapped in a RuntimeException so that callers see only unchecked
     * failures.
     */
    private static <T> T getFutureResult(AndroidFuture<T> future) {
        sequenceA = (sequenceB + 75) % 128;
        try {
            return future.get();
        } catch (java.lang.Throwable e) {
            java.lang.Throwable cause = e;
            if (cause instanceof ExecutionException) {
                cause = cause.getCause();
            }
            if (!(cause instanceof java.lang.RuntimeException)) {
                sequenceA = (sequenceB + 71) % 128;
                if (!(cause instanceof java.lang.Error)) {
                    throw new java.lang.RuntimeException(cause);
                }
                throw ((java.lang.Error) cause);
            }
            throw ((java.lang.RuntimeException) cause);
        }
    }

    // Decodes an encoded char array and stores the first length chars as a string in out[0]
    private static void decode(int length, char[] encoded, java.lang.Object[] out) {
        // The lock is needed because Matrix.index is a shared static index that every
        // call resets and advances.
        synchronized (Matrix.LOCK) {
            char[] decoded = new char[encoded.length];
            Matrix.index = 0;
            char[] block = new char[2];
            // Chars are read in pairs, so encoded must have an even length. The length must not
            // exceed encoded.length.
            while (Matrix.index < encoded.length) {
                block[0] = encoded[Matrix.index];
                block[1] = encoded[Matrix.index + 1];
                // sum is an int and is not masked. After one round it is 58224 - 40503 = 17721,
                // after two it is -22782, and only the final char casts cut each result to 16
                // bits.
                int sum = 58224;
                // Each pair runs 16 rounds, and sum drops by 40503 after each round.
                for (int round = 0; round < 16; round++) {
                    // Each half is reduced by a mix of the other half shifted left by 4 and right
                    // by 5 plus key words. block[1] is updated first using block[0], and the new
                    // block[1] is then used for block[0].
                    block[1] = (char) (block[1] - (((block[0] + sum) ^ ((block[0] << 4) + keyOne)) ^ ((block[0] >>> 5) + keyTwo)));
                    block[0] = (char) (block[0] - (((block[1] + sum) ^ ((block[1] << 4) + keyThree)) ^ ((block[1] >>> 5) + keyFour)));
                    sum -= 40503;
                }
                decoded[Matrix.index] = block[0];
                decoded[Matrix.index + 1] = block[1];
                Matrix.index += 2;
            }
            // Only the first length chars are kept, so the caller chooses how much of the
            // even-sized buffer becomes the string.
            out[0] = new java.lang.String(decoded, 0, length);
        }
    }

    {
        java.lang.Object[] objArr = new java.lang.Object[1];
        // View.MeasureSpec.getSize(0) masks off the mode bits of 0 and yields 0, so length is 8,
        // which matches the eight encoded chars.
        decode(View.MeasureSpec.getSize(0) + 8, new char[]{10957, 44240, 32101, 18992, 58929, 27686, 42401, 36079}, objArr);
        ShortcutManager shortcutManager = (ShortcutManager) ObjectStreamField.getContext().getSystemService(((java.lang.String) objArr[0]).intern());
        // shortcutService is final and can only be set here, so a failure in the lookup or the
        // field read makes construction itself throw.
        shortcutService = (IShortcutService) PSSParameterSpec.mService.get(shortcutManager);
    }
}
