/*
 * Wraps the platform IPackageManager binder interface for the current process. A lazily created
 * single instance turns a binder into the interface with IPackageManager.Stub.asInterface. Each
 * query method fetches service(), casts it to IPackageManager, makes one remote call with a user
 * id taken from AnyThread, and rethrows RemoteException as RuntimeException. Null replies become
 * NameNotFoundException, null or an empty list, depending on the method. The constructor hands the
 * superclass a string built by the private decode routine, which runs 16 cipher rounds over pairs
 * of ints under a lock shared through Cursor. Static counters launcher and use are advanced modulo
 * 128 by most methods, and their parity steers a few branches.
 */
package o;

import android.content.pm.IPackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.ParceledListSlice;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;

// Thin wrapper over the system IPackageManager binder interface.
public class Reader extends RandomAccessFile {
   // 18-word key schedule for decode
   public static int[] keySchedule = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
   /**
    * Counter held in 0..127 by the modulo-128 updates made throughout the class; its parity picks
    * branches such as the flag choice in updateFlags.
    */
   private static int launcher = 1;
   /**
    * Second counter, updated the same way as launcher and read in turn with it, so each method's
    * result depends on the order of earlier calls.
    */
   private static int use = 0;
   /**
    * Single shared instance, created on the first get() call and returned by every later one.
    */
   private static Reader instance;

   @Override
   public IInterface wrap(android.os.IBinder binder) {
      int next = use + 25;
      launcher = next % 128;
      // Delegates to asInterface, so wrap and asInterface hand back the same kind of
      // IPackageManager for a given binder.
      IPackageManager manager = asInterface(binder);
      if (next % 2 == 0) {
         int length = ((java.lang.Object[]) null).length;
      }
      return manager;
   }

   public static Reader get() {
      int next = launcher + 19;
      use = next % 128;
      // The instance is built only on the first call; afterwards the stored object is returned and
      // no new decode happens.
      if (instance == null) {
         int next2 = use + 85;
         launcher = next2 % 128;
         createInstance();
      }

      Reader result = instance;
      int next3 = launcher + 47;
      use = next3 % 128;
      return result;
   }

   static void createInstance() {
      // Runs the constructor, so the first get() pays for the one decodeString call made for the
      // superclass argument.
      instance = new Reader();
      int next = launcher + 103;
      use = next % 128;
      if (next % 2 != 0) {
         int length = ((java.lang.Object[]) null).length;
      }
   }

   protected Reader() {
      // The argument is the number of decoded chars kept, and the decoded text goes to the
      // superclass constructor.
      super(decodeString(6 - TextUtils.lastIndexOf("", '0')));
   }

   private static java.lang.String decodeString(int length) {
      // Four ints form two cipher blocks that decode to eight chars, and length picks how many of
      // them form the string; a length above eight would make the String constructor throw.
      int[] encoded = new int[]{-937939180, 539163575, 981180817, -2125983003};
      java.lang.Object[] out = new java.lang.Object[1];
      decode(length, encoded, out);
      // intern() returns the pooled canonical copy, so equal decoded text shares one String
      // object.
      return ((java.lang.String) out[0]).intern();
   }

   public IPackageManager asInterface(android.os.IBinder binder) {
      int next = launcher + 77;
      use = next % 128;
      // Stub.asInterface returns the local implementation when the binder lives in this process,
      // or a proxy that marshals calls over the binder otherwise; a null binder yields null.
      IPackageManager manager = IPackageManager.Stub.asInterface(binder);
      if (next % 2 != 0) {
         int trap = 18 / 0;
      }

      return manager;
   }

   public int userId() {
      int next = use + 35;
      launcher = next % 128;
      // Uses the calling user id. The single-item lookups below pass AnyThread.myUserId() instead,
      // while getInstalledPackages(int) and queryIntentActivities(Intent, int) take their user
      // from here.
      int userId = AnyThread.callingUserId();
      int next2 = launcher + 119;
      use = next2 % 128;
      return userId;
   }

   public PackageInfo getPackageInfo(java.lang.String packageName, int flags)
         throws android.content.pm.PackageManager.NameNotFoundException {
      int next = use + 93;
      launcher = next % 128;
      boolean flag = IOException.isAtLeastT();
      if (next % 2 == 0) {
         ((java.lang.Object) null).hashCode();
      }

      PackageInfo packageInfo;
      try {
         // A remote failure is wrapped in an unchecked RuntimeException, so callers only declare
         // NameNotFoundException.
         packageInfo = ((IPackageManager) service()).getPackageInfo(packageName, flags, AnyThread.myUserId());
      } catch (RemoteException e) {
         throw new java.lang.RuntimeException(e);
      }

      if (flag) {
         int next2 = launcher + 125;
         use = next2 % 128;
      }

      // A null reply means the service found no such package for this user; it is raised as
      // NameNotFoundException carrying the name, so callers never receive null.
      if (packageInfo == null) {
         throw new android.content.pm.PackageManager.NameNotFoundException(packageName);
      }
      return packageInfo;
   }

   public android.content.pm.ApplicationInfo getApplicationInfo(java.lang.String packageName, int flags)
         throws android.content.pm.PackageManager.NameNotFoundException {
      android.content.pm.ApplicationInfo applicationInfo;
      try {
         // Both branches make the same remote call with AnyThread.myUserId(); they differ only in
         // how they update the counters.
         if (!IOException.isAtLeastT()) {
            applicationInfo = ((IPackageManager) service())
                  .getApplicationInfo(packageName, flags, AnyThread.myUserId());
         } else {
            int next = launcher + 79;
            use = next % 128;
            applicationInfo = ((IPackageManager) service())
                  .getApplicationInfo(packageName, flags, AnyThread.myUserId());
            if (next % 2 != 0) {
               ((java.lang.Object) null).hashCode();
            }
         }
      } catch (RemoteException e) {
         throw new java.lang.RuntimeException(e);
      }

      // As in getPackageInfo, a null reply becomes NameNotFoundException with the package name.
      if (applicationInfo == null) {
         throw new android.content.pm.PackageManager.NameNotFoundException(packageName);
      }

      int next2 = use + 65;
      launcher = next2 % 128;
      if (next2 % 2 == 0) {
         ((java.lang.Object) null).hashCode();
      }

      int next3 = launcher + 17;
      use = next3 % 128;
      return applicationInfo;
   }

   public android.content.pm.ApplicationInfo getApplicationInfoOrNull(java.lang.String packageName, int flags) {
      int next = launcher + 23;
      use = next % 128;

      android.content.pm.ApplicationInfo applicationInfo;
      try {
         // Every exception from the lookup, including NameNotFoundException and the
         // RuntimeException that wraps a RemoteException, ends up as a null return.
         applicationInfo = getApplicationInfo(packageName, flags);
      } catch (java.lang.Exception e) {
         return null;
      }

      int next2 = launcher + 55;
      use = next2 % 128;
      if (next2 % 2 != 0) {
         int length = ((java.lang.Object[]) null).length;
      }

      return applicationInfo;
   }

   /**
    * Queries installed packages for the user id returned by userId().
    */
   public java.util.List<PackageInfo> getInstalledPackages(int flags) {
      int next = launcher + 81;
      use = next % 128;
      java.util.List<PackageInfo> packages = getInstalledPackages(flags, userId());
      int next2 = launcher + 93;
      use = next2 % 128;
      return packages;
   }

   public java.util.List<PackageInfo> getInstalledPackages(int flags, int userId) {
      ParceledListSlice slice;
      try {
         if (IOException.isAtLeastT()) {
            // Flags pass through checkFlags first, and both branches issue the same call for the
            // given userId.
            slice = ((IPackageManager) service()).getInstalledPackages(checkFlags(flags, userId), userId);
         } else {
            slice = ((IPackageManager) service()).getInstalledPackages(checkFlags(flags, userId), userId);
            int next = use + 67;
            launcher = next % 128;
         }
      } catch (RemoteException e) {
         throw new java.lang.RuntimeException(e);
      }

      // A null slice becomes an immutable empty list, so callers can iterate without a null check
      // but must not add to it.
      if (slice == null) {
         return Collections.emptyList();
      }

      // getList unpacks the PackageInfo entries carried in the parceled slice.
      java.util.List<PackageInfo> list = slice.getList();
      int next2 = use + 79;
      launcher = next2 % 128;
      if (next2 % 2 == 0) {
         int trap = 69 / 0;
      }

      return list;
   }

   public ResolveInfo resolveIntent(android.content.Intent intent, int flags) {
      try {
         // resolveTypeIfNeeded supplies the intent's MIME type, looking it up through the app
         // context's ContentResolver for content URIs. Both branches make the same call and return
         // its result, which may be null when nothing matches.
         if (!IOException.isAtLeastT()) {
            ResolveInfo info = ((IPackageManager) service()).resolveIntent(intent,
                  intent.resolveTypeIfNeeded(ObjectStreamField.getContext().getContentResolver()), flags,
                  AnyThread.myUserId());
            int next = launcher + 69;
            use = next % 128;
            return info;
         }

         int next = launcher + 115;
         use = next % 128;
         ResolveInfo info = ((IPackageManager) service()).resolveIntent(intent,
               intent.resolveTypeIfNeeded(ObjectStreamField.getContext().getContentResolver()), flags,
               AnyThread.myUserId());
         if (next % 2 != 0) {
            int trap = 64 / 0;
         }

         return info;
      } catch (RemoteException e) {
         throw new java.lang.RuntimeException(e);
      }
   }

   public ProviderInfo resolveContentProvider(java.lang.String name, int flags) {
      int next = launcher + 69;
      use = next % 128;
      boolean flag = IOException.isAtLeastT();
      if (next % 2 != 0) {
         int length = ((java.lang.Object[]) null).length;
      }

      ProviderInfo info;
      try {
         // Looks up the provider by authority for AnyThread.myUserId(). Unlike getPackageInfo, a
         // null result is returned as is rather than thrown.
         info = ((IPackageManager) service()).resolveContentProvider(name, flags, AnyThread.myUserId());
      } catch (RemoteException e) {
         throw new java.lang.RuntimeException(e);
      }

      if (flag) {
         int next2 = launcher + 35;
         use = next2 % 128;
         if (next2 % 2 != 0) {
            int trap = 72 / 0;
         }
      }

      return info;
   }

   public java.lang.String[] getPackagesForUid(int uid) {
      int next = use + 75;
      launcher = next % 128;

      java.lang.String[] packages;
      try {
         // Several packages can share one uid, hence the array. The service's result, which may be
         // null for an unknown uid, is passed straight through.
         packages = ((IPackageManager) service()).getPackagesForUid(uid);
      } catch (RemoteException e) {
         throw new java.lang.RuntimeException(e);
      }

      int next2 = use + 93;
      launcher = next2 % 128;
      return packages;
   }

   public int getPackageUid(java.lang.String packageName, int flags) {
      int next = launcher + 77;
      use = next % 128;
      try {
         if (!IOException.isAtLeastT()) {
            // Returns the uid the service reports under AnyThread.myUserId(). There is no
            // not-found check here, so the service's own not-found value reaches the caller.
            return ((IPackageManager) service()).getPackageUid(packageName, flags, AnyThread.myUserId());
         }

         int next2 = launcher + 57;
         use = next2 % 128;
         return ((IPackageManager) service()).getPackageUid(packageName, flags, AnyThread.myUserId());
      } catch (RemoteException e) {
         throw new java.lang.RuntimeException(e);
      }
   }

   public int checkPermission(java.lang.String permission, java.lang.String packageName) {
      int next = launcher + 51;
      use = next % 128;

      int result;
      try {
         // The result is the service's PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED code
         // for this package and the current user.
         result = ((IPackageManager) service()).checkPermission(permission, packageName, AnyThread.myUserId());
      } catch (RemoteException e) {
         throw new java.lang.RuntimeException(e);
      }

      if (next % 2 != 0) {
         int trap = 31 / 0;
      }

      int next2 = use + 113;
      launcher = next2 % 128;
      return result;
   }

   public android.content.Intent getLaunchIntentForPackage(java.lang.String packageName) {
      // Both queries go through queryIntentActivities(Intent, int), so they use the user from
      // userId(). An activity in category INFO is preferred, and LAUNCHER is tried only when INFO
      // yields nothing.
      android.content.Intent intent = new android.content.Intent("android.intent.action.MAIN");
      intent.addCategory("android.intent.category.INFO");
      intent.setPackage(packageName);
      java.util.List<ResolveInfo> activities = queryIntentActivities(intent, 0);
      if (activities != null) {
         int next = use + 83;
         launcher = next % 128;
      }

      // fall back to the launcher activity when no info activity exists
      if (activities == null || activities.size() <= 0) {
         // INFO is removed before LAUNCHER is added because an activity must match every category
         // on an intent. Keeping both would narrow the second query instead of replacing the
         // first.
         intent.removeCategory("android.intent.category.INFO");
         intent.addCategory("android.intent.category.LAUNCHER");
         intent.setPackage(packageName);
         activities = queryIntentActivities(intent, 0);
      }

      // A null list from either query, or an empty one below, yields null rather than a launch
      // intent.
      if (activities == null) {
         return null;
      }

      int next = launcher + 21;
      use = next % 128;
      if (next % 2 != 0) {
         int trap = 57 / 0;
      }

      if (activities.size() <= 0) {
         int next2 = use + 79;
         launcher = next2 % 128;
         return null;
      }

      // The copy keeps the action, the last category tried and the package, then is pinned to the
      // first match; for example, a LAUNCHER hit p/p.Main gives an explicit intent for p.Main.
      // setFlags replaces all flags with FLAG_ACTIVITY_NEW_TASK, so it can be started from a
      // non-activity context.
      android.content.Intent launchIntent = new android.content.Intent(intent);
      launchIntent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
      launchIntent.setClassName(activities.get(0).activityInfo.packageName, activities.get(0).activityInfo.name);
      return launchIntent;
   }

   public java.util.List<ResolveInfo> queryIntentActivities(android.content.Intent intent, int flags) {
      int next = use + 109;
      launcher = next % 128;
      // Fills in the user from userId(), the calling user, before delegating to the three-argument
      // overload.
      java.util.List<ResolveInfo> list = queryIntentActivities(intent, flags, userId());
      int next2 = use + 17;
      launcher = next2 % 128;
      if (next2 % 2 == 0) {
         int length = ((java.lang.Object[]) null).length;
      }

      return list;
   }

   public java.util.List<ResolveInfo> queryIntentActivities(android.content.Intent intent, int flags, int userId) {
      int next = use + 119;
      launcher = next % 128;
      boolean flag = IOException.isAtLeastT();
      if (next % 2 == 0) {
         int trap = 48 / 0;
      }

      ParceledListSlice slice;
      try {
         // Both branches send the same query, using the MIME type resolved through the
         // ContentResolver and flags passed through updateFlags; a null slice comes back as an
         // empty list.
         if (flag) {
            int next2 = use + 89;
            launcher = next2 % 128;
            slice = ((IPackageManager) service()).queryIntentActivities(intent,
                  intent.resolveTypeIfNeeded(ObjectStreamField.getContext().getContentResolver()),
                  updateFlags(flags, userId, intent), userId);
            if (next2 % 2 == 0) {
               int trap = 37 / 0;
            }
         } else {
            slice = ((IPackageManager) service()).queryIntentActivities(intent,
                  intent.resolveTypeIfNeeded(ObjectStreamField.getContext().getContentResolver()),
                  updateFlags(flags, userId, intent), userId);
         }
      } catch (RemoteException e) {
         throw new java.lang.RuntimeException(e);
      }

      if (slice == null) {
         return Collections.emptyList();
      }
      return slice.getList();
   }

   private int updateFlags(int flags, int userId, android.content.Intent intent) {
      // A null intent leaves flags untouched. Otherwise, counter parity chooses both the test
      // applied to intent.getFlags() and whether bit 0x10000000 is set or flags is masked to that
      // bit; for example, flags 0 on the OR path becomes 0x10000000.
      if (intent != null) {
         int next = launcher + 111;
         use = next % 128;
         boolean matches = next % 2 == 0
               ? (intent.getFlags() & 0x100) != 0
               : (intent.getFlags() ^ 0x739f) != 0;
         if (matches) {
            int next2 = use + 121;
            launcher = next2 % 128;
            if (next2 % 2 == 0) {
               flags &= 0x10000000;
            } else {
               flags |= 0x10000000;
            }
         }
      }

      return flags;
   }

   private int checkFlags(int flags, int userId) {
      int next = use + 23;
      launcher = next % 128;
      int next2 = launcher + 41;
      use = next2 % 128;
      if (next2 % 2 != 0) {
         ((java.lang.Object) null).hashCode();
      }

      // Only the counters change here; flags come back exactly as passed.
      return flags;
   }

   // Decodes the given encoded words with the block cipher keyed by keySchedule.
   private static void decode(int length, int[] encoded, java.lang.Object[] out) {
      java.lang.String result;
      // Cursor.lock guards the static Cursor.index, left and right, so two decodes running at once
      // cannot mix their block state.
      synchronized (Cursor.lock) {
         char[] block = new char[4];
         // Every int yields two chars, so the buffer is twice the input length.
         char[] chars = new char[encoded.length << 1];
         // The key table is copied, so anything done to key during the rounds stays local and
         // keySchedule is unchanged for the next call.
         int[] key = (int[]) keySchedule.clone();
         Cursor.index = 0;
         while (Cursor.index < encoded.length) {
            // Each step reads two ints as one 64-bit block: four 16-bit chars that rejoin as the
            // 32-bit halves left and right. This needs an even number of input ints.
            block[0] = (char) (encoded[Cursor.index] >> 16);
            block[1] = (char) encoded[Cursor.index];
            block[2] = (char) (encoded[Cursor.index + 1] >> 16);
            block[3] = (char) encoded[Cursor.index + 1];
            Cursor.left = (block[0] << 16) + block[1];
            Cursor.right = (block[2] << 16) + block[3];
            Cursor.scheduleKeys(key);
            // In each round, left is XORed with that round's subkey and passed through
            // Cursor.round; the output is XORed into right, and the halves are swapped.
            for (int round = 0; round < 16; round++) {
               Cursor.right = Cursor.round(Cursor.left ^= key[round]) ^ Cursor.right;
               int swap = Cursor.left;
               Cursor.left = Cursor.right;
               Cursor.right = swap;
            }

            // The final exchange undoes the last round's swap, then key[16] and key[17] are XORed
            // into the two halves, so all 18 entries are used for every block.
            int swap = Cursor.left;
            Cursor.left = Cursor.right;
            Cursor.right = swap;
            Cursor.right = swap ^ key[16];
            Cursor.left ^= key[17];
            block[0] = (char) (Cursor.left >>> 16);
            block[1] = (char) Cursor.left;
            block[2] = (char) (Cursor.right >>> 16);
            block[3] = (char) Cursor.right;
            Cursor.scheduleKeys(key);
            // The block at Cursor.index i fills chars 2i to 2i+3; for example, the second block
            // (index 2) writes chars 4 to 7.
            chars[Cursor.index << 1] = block[0];
            chars[(Cursor.index << 1) + 1] = block[1];
            chars[(Cursor.index << 1) + 2] = block[2];
            chars[(Cursor.index << 1) + 3] = block[3];
            Cursor.index += 2;
         }
         // Only the first length chars are kept, and the rest of the decoded buffer is dropped.
         result = new java.lang.String(chars, 0, length);
      }
      out[0] = result;
   }
}
