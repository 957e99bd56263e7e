/*
 * Sets up file logging through the xlog library and forwards leveled messages to it. The
 * three-argument constructor returns early if the xlog class cannot be loaded. Otherwise it queues
 * setup on a single-thread executor, which finds the current process name, opens xlog with a log
 * dir under the cache dir, and then sets the volatile opened flag. log() drops messages until that
 * flag is set, so anything logged before setup finishes is lost. The shorter constructors fill in
 * a default cache dir and a public key read from assets.
 */
package o;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mars.xlog.Xlog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class XlogLogger extends BaseLogger {
  public static long keyLong = 3407326344524233872L;
  public static char keyChar = 0x0;
    public static int keyInt = 0;

    // Decodes the encoded characters with the given key tables and stores the resulting string in out[0].
    private static void decode(char[] seed, char[] encoded, int seedOffset, char keyMask, char[] keyTable, Object[] out) {
        char[] result;
        int outIndex;
        // The lock is needed because the loop counter and running key are static fields of
        // SQLiteDatabase, and concurrent calls would overwrite each other's index. Both tables are
        // cloned first, so the caller's arrays stay unchanged.
        synchronized (SQLiteDatabase.lock) {
            int mask = keyMask;
            int offset = seedOffset;
            int index = 0;
            char[] key = keyTable.clone();
            char[] state = seed.clone();
            key[0] = (char) (key[0] ^ mask);
            state[2] = (char) (state[2] + offset);
            int length = encoded.length;
            char[] decoded = new char[length];
            SQLiteDatabase.index = 0;
            while (SQLiteDatabase.index < length) {
                int first = (SQLiteDatabase.index + 2) % 4;
                int second = (SQLiteDatabase.index + 3) % 4;
                // Each step derives a new key char from the state and key tables at positions
                // rotating modulo 4 and stores it back into the key table. It then XORs that char
                // with the encoded char and the three static key fields.
                SQLiteDatabase.key = (char) (((state[first] + (key[SQLiteDatabase.index % 4] * 32718)) % 65535) & 0xffff);
                state[second] = (char) ((((state[first] + (key[second] * 32718)) / 65535) & 0xffff));
                key[second] = SQLiteDatabase.key;
                decoded[SQLiteDatabase.index] = (char) ((encoded[SQLiteDatabase.index] ^ key[second]) ^ keyLong ^ keyInt ^ keyChar);
                SQLiteDatabase.index++;
            }
            outIndex = index;
            result = decoded;
        }
        // outIndex is always 0, so the caller reads the text from out[0].
        out[outIndex] = new String(result);
    }
  /**
   * Written on the executor thread after Xlog.open and read by log() on caller threads; volatile
   * makes that write visible without locking.
   */
  private volatile boolean opened = false;

  public XlogLogger(Context ctx, File cacheDir, String pubKey) {
    super(cacheDir);
    if (!isXlogPresent()) {
      Log.w("MarsLogger", "mars-xlog not dependent");
      return;
    }

    NotificationManager.newSingleThreadExecutor().execute(() -> {
      File logDir = new File(cacheDir, "xlog");

      String processName = null;

      int pid = Process.myPid();
      char[] seed = new char[]{0x7C90, 0xEF32, 0x4141, 0x2F49};
      char[] encoded = new char[]{0x4670, 0x05DD, 0xBEC5, 0x1853, 0xD0BE, 0x6F57, 0xB968, 0x712F};
      int lastIndex = TextUtils.lastIndexOf("", '0');
      char keyMask = (char) (Long.signum(SystemClock.elapsedRealtime()) - 1);
      Object[] decodedOut = new Object[1];
      char[] keyTable = new char[]{0x4DB6, 0x6977, 0x35C0, 0xBBD3};
      decode(seed, encoded, -lastIndex - 0x1, keyMask, keyTable, decodedOut);
      // The decoded text is interned and used as the service name for getSystemService, and the
      // result is cast to ActivityManager.
      ActivityManager am = (ActivityManager) ctx.getSystemService(((String) decodedOut[0]).intern());
      List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
      if (appProcesses != null) {
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
          // The loop finds this process's entry by pid. The package's own process is named "main",
          // and a secondary process has the package prefix stripped, so "com.example:push" becomes
          // "push". If no entry matches, processName stays null.
          if (appProcess.pid == pid) {
            if (ctx.getPackageName().equals(appProcess.processName)) {
              processName = "main";
            } else {
              processName = appProcess.processName.replace(ctx.getPackageName() + ":", "");
            }
            break;
          }
        }
      }
      Xlog logger = new Xlog();
      Xlog.open(true, 0, 0, logDir.getAbsolutePath(),
          cacheDir.getAbsolutePath(), processName, pubKey);
      logger.setConsoleLogOpen(0L, false);
      // 86400 * 7 = 604800 seconds, so log files are kept for seven days. The next line caps file
      // size at 10 * 1024 * 1024 = 10485760 bytes.
      logger.setMaxAliveTime(0L, 86400 * 7);
      logger.setMaxFileSize(0L, 10 * 1024 * 1024);
      // Makes this instance the backend for the static xlog Log calls used in log().
      com.tencent.mars.xlog.Log.setLogImp(logger);
      opened = true;
    });
  }

  /**
   * Returns the first line of the "pubkey" asset, or null if the asset is missing or unreadable;
   * the error is printed, not thrown.
   */
  public static String readPubKey(Context ctx) {
    InputStream is = null;
    BufferedReader br = null;
    String pubKey = null;
    try {
      is = ctx.getAssets().open("pubkey");
      br = new BufferedReader(new InputStreamReader(is));
      pubKey = br.readLine();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      if (br != null) {
        try {
          br.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return pubKey;
  }

  /**
   * Loads the xlog Log class by name so setup can be skipped when the library is absent.
   */
  public static boolean isXlogPresent() {
    try {
      Class.forName("com.tencent.mars.xlog.Log");
      return true;
    } catch (Exception e) {
      return false;
    }
  }

  public static File getCacheLogDir(Context ctx) {
    return new File(ctx.getCacheDir(), "logs");
  }

  public static File getExternalLogDir(Context ctx) {
    return new File(ctx.getExternalCacheDir(), "logs");
  }

  /**
   * Defaults to a "logs" folder under the app's internal cache dir.
   */
  public XlogLogger(Context ctx) {
    this(ctx, getCacheLogDir(ctx));
  }

  public XlogLogger(Context ctx, File cacheDir) {
    this(ctx, cacheDir, readPubKey(ctx));
  }

  @Override
  public void log(int level, String tag, String msg) {
    // Only DEBUG, INFO, WARN, ERROR and VERBOSE are forwarded; any other level, such as ASSERT, is
    // ignored.
    if (!opened) return;
    if (level == Log.DEBUG) {
      com.tencent.mars.xlog.Log.d(tag, msg);
    } else if (level == Log.INFO) {
      com.tencent.mars.xlog.Log.i(tag, msg);
    } else if (level == Log.WARN) {
      com.tencent.mars.xlog.Log.w(tag, msg);
    } else if (level == Log.ERROR) {
      com.tencent.mars.xlog.Log.e(tag, msg);
    } else if (level == Log.VERBOSE) {
      com.tencent.mars.xlog.Log.v(tag, msg);
    }
  }
}
