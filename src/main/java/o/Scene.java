package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class Scene extends TransitionManager {
  private static final int ZERO = 0;
  private static final int ONE = 1;
  private static final int TWO = 2;
  private static final int THREE = 3;
  private static final int FOUR = 4;

  public static char keyChar;
  public static int keyInt;
  public static int shiftKey;
  public static long keyLong;

  static final java.util.Map<java.lang.String, java.lang.String> nameMap = new java.util.HashMap<>();
  static final java.util.Set<java.lang.String> decodedSet = new java.util.HashSet<>();
  static int cursor = 1;
  static int sequence;

  static {
    initKeys();
    int offset = android.view.View.MeasureSpec.makeMeasureSpec(0, 0);
    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
    char seed = (char) (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
    java.lang.Object[] out = new java.lang.Object[1];
    decode(new char[]{}, new char[]{}, offset, seed, new char[]{}, out);
    java.lang.String key = ((java.lang.String) out[0]).intern();
    offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 465644419;
    seed = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 45776);
    out = new java.lang.Object[1];
    decode(new char[]{}, new char[]{'\u64c0'}, offset, seed, new char[]{}, out);
    nameMap.put(key, ((java.lang.String) out[0]).intern());

    int rotation = 14 - android.graphics.drawable.Drawable.resolveOpacity(0, 0);
    int length = 18 - TextUtils.lastIndexOf("", '0', 0, 0);
    int delta = (ViewConfiguration.getJumpTapTimeout() >> 16) + 110;
    out = new java.lang.Object[1];
    decodeWithShift(true, new char[]{}, rotation, length, delta, out);
    key = ((java.lang.String) out[0]).intern();
    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    offset = -706931429 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
    seed = (char) (ExpandableListView.getPackedPositionChild(0L) + 6903);
    out = new java.lang.Object[1];
    decode(new char[]{}, new char[]{'\u7964'}, offset, seed, new char[]{}, out);
    nameMap.put(key, ((java.lang.String) out[0]).intern());

    rotation = TextUtils.getOffsetBefore("", 0) + 2;
    length = android.view.View.resolveSize(0, 0) + 23;
    delta = android.view.KeyEvent.normalizeMetaState(0) + 108;
    out = new java.lang.Object[1];
    decodeWithShift(false, new char[]{}, rotation, length, delta, out);
    key = ((java.lang.String) out[0]).intern();
    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    offset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) - 706931430;
    seed = (char) ((byte) android.view.KeyEvent.getModifierMetaStateMask() + 6903);
    out = new java.lang.Object[1];
    decode(new char[]{}, new char[]{'\u7964'}, offset, seed, new char[]{}, out);
    nameMap.put(key, ((java.lang.String) out[0]).intern());

    offset = android.view.KeyEvent.normalizeMetaState(0);
    seed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
    out = new java.lang.Object[1];
    decode(new char[]{}, new char[]{}, offset, seed, new char[]{}, out);
    nameMap.put(((java.lang.String) out[0]).intern(), "");

    rotation = (ViewConfiguration.getFadingEdgeLength() >> 16) + 16;
    length = 18 - (android.os.Process.myTid() >> 22);
    delta = 108 - (ViewConfiguration.getJumpTapTimeout() >> 16);
    out = new java.lang.Object[1];
    decodeWithShift(true, new char[]{}, rotation, length, delta, out);
    decodedSet.add(((java.lang.String) out[0]).intern());

    rotation = TextUtils.getCapsMode("", 0, 0) + 17;
    length = Color.green(0) + 26;
    delta = 108 - android.graphics.drawable.Drawable.resolveOpacity(0, 0);
    out = new java.lang.Object[1];
    decodeWithShift(false, new char[]{}, rotation, length, delta, out);
    decodedSet.add(((java.lang.String) out[0]).intern());

    int counter = sequence + 105;
    cursor = counter % 128;
    if (counter % 2 == 0) {
      // deliberately throws a NullPointerException
      ((Scene) null).superHashCode();
    }
  }

  static java.util.Map getNameMap() {
    int counter = cursor + 47;
    sequence = counter % 128;
    java.util.Map<java.lang.String, java.lang.String> map = nameMap;
    if (counter % 2 != 0) {
      ((Scene) null).superHashCode();
    }
    counter = sequence + 23;
    cursor = counter % 128;
    if (counter % 2 == 0) {
      int unused = ((java.lang.Object[]) null).length;
    }
    return map;
  }

  static android.os.Bundle bundleOf(Scene scene, java.lang.String key, java.lang.String value) {
    int counter = sequence + 115;
    cursor = counter % 128;
    android.os.Bundle bundle = scene.buildBundle(key, value);
    counter = cursor + 35;
    sequence = counter % 128;
    if (counter % 2 != 0) {
      int unused = ((java.lang.Object[]) null).length;
    }
    return bundle;
  }

  static java.lang.String nameOf(Scene scene, java.lang.String str) {
    int counter = cursor + 35;
    sequence = counter % 128;
    java.lang.String name = scene.resolveName(str);
    counter = sequence + 51;
    cursor = counter % 128;
    if (counter % 2 == 0) {
      int unused = ((java.lang.Object[]) null).length;
    }
    return name;
  }

  static java.util.Set getDecodedSet() {
    int counter = cursor + 91;
    sequence = counter % 128;
    java.util.Set<java.lang.String> set = decodedSet;
    counter = sequence + 53;
    cursor = counter % 128;
    return set;
  }

  static int prefixType(java.lang.String str) {
    int counter = cursor + 89;
    sequence = counter % 128;
    int type = classifyPrefix(str);
    if (counter % 2 != 0) {
      ((Scene) null).superHashCode();
    }
    counter = cursor + 103;
    sequence = counter % 128;
    if (counter % 2 != 0) {
      // deliberately throws an ArithmeticException
      int unused = 86 / 0;
    }
    return type;
  }

  public Scene(java.lang.Object o) {
    super(o, true);
  }

  static int classifyPrefix(java.lang.String str) {
    int counter = sequence + 83;
    cursor = counter % 128;
    int rotation = 4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
    int length = TextUtils.getOffsetBefore("", 0) + 4;
    int delta = 81 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
    java.lang.Object[] out = new java.lang.Object[1];
    decodeWithShift(true, new char[]{}, rotation, length, delta, out);
    if (str.startsWith(((java.lang.String) out[0]).intern())) {
      return ZERO;
    }

    int offset = ViewConfiguration.getLongPressTimeout() >> 16;
    char seed = (char) (android.view.View.MeasureSpec.makeMeasureSpec(0, 0) + 31095);
    out = new java.lang.Object[1];
    decode(new char[]{}, new char[]{}, offset, seed, new char[]{}, out);
    if (str.startsWith(((java.lang.String) out[0]).intern())) {
      return ONE;
    }

    rotation = 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
    length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
    delta = Color.rgb(0, 0, 0) + 16777300;
    out = new java.lang.Object[1];
    decodeWithShift(true, new char[]{}, rotation, length, delta, out);
    if (str.startsWith(((java.lang.String) out[0]).intern())) {
      counter = cursor + 89;
      sequence = counter % 128;
      return TWO;
    }

    long uptime = SystemClock.uptimeMillis();
    offset = 1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
    seed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
    out = new java.lang.Object[1];
    decode(new char[]{}, new char[]{}, offset, seed, new char[]{}, out);
    if (str.startsWith(((java.lang.String) out[0]).intern())) {
      return THREE;
    }

    rotation = android.view.View.resolveSizeAndState(0, 0, 0) + 6;
    length = 7 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
    delta = 77 - Color.alpha(0);
    out = new java.lang.Object[1];
    decodeWithShift(true, new char[]{}, rotation, length, delta, out);
    if (str.startsWith(((java.lang.String) out[0]).intern())) {
      counter = cursor + 67;
      sequence = counter % 128;
      return FOUR;
    }
    counter = sequence + 105;
    cursor = counter % 128;
    return -1;
  }

  final java.lang.String resolveName(java.lang.String str) {
    int counter = sequence + 51;
    cursor = counter % 128;
    int offset;
    char seed;
    java.lang.Object[] out = new java.lang.Object[1];
    boolean matched;
    if (counter % 2 == 0) {
      offset = android.view.KeyEvent.normalizeMetaState(1);
      seed = (char) (17241 << Color.red(0));
      decode(new char[]{}, new char[]{}, offset, seed, new char[]{}, out);
      matched = str.contains(((java.lang.String) out[0]).intern());
    } else {
      offset = android.view.KeyEvent.normalizeMetaState(0);
      seed = (char) (13246 - Color.red(0));
      decode(new char[]{}, new char[]{}, offset, seed, new char[]{}, out);
      matched = str.contains(((java.lang.String) out[0]).intern());
    }
    if (matched) {
      offset = ViewConfiguration.getEdgeSlop() >> 16;
      seed = (char) (13246 - (ViewConfiguration.getFadingEdgeLength() >> 16));
      out = new java.lang.Object[1];
      decode(new char[]{}, new char[]{}, offset, seed, new char[]{}, out);
      return ((java.lang.String) out[0]).intern();
    }

    offset = -1 - android.view.MotionEvent.axisFromString("");
    seed = (char) (38560 - android.view.KeyEvent.normalizeMetaState(0));
    out = new java.lang.Object[1];
    decode(new char[]{}, new char[]{}, offset, seed, new char[]{}, out);
    if (!str.contains(((java.lang.String) out[0]).intern())) {
      offset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
      long elapsed = SystemClock.elapsedRealtime();
      seed = (char) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 4364);
      out = new java.lang.Object[1];
      decode(new char[]{}, new char[]{}, offset, seed, new char[]{}, out);
      if (str.contains(((java.lang.String) out[0]).intern())) {
        counter = sequence + 47;
        cursor = counter % 128;
        float minVolume = AudioTrack.getMinVolume();
        offset = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
        seed = (char) (108 - android.view.View.resolveSizeAndState(0, 0, 0));
        out = new java.lang.Object[1];
        decode(new char[]{}, new char[]{}, offset, seed, new char[]{}, out);
        return ((java.lang.String) out[0]).intern();
      }

      offset = android.os.Process.myPid() >> 22;
      long cpuTime = android.os.Process.getElapsedCpuTime();
      seed = (char) (109 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
      out = new java.lang.Object[1];
      decode(new char[]{}, new char[]{}, offset, seed, new char[]{}, out);
      if (str.contains(((java.lang.String) out[0]).intern())) {
        long uptime = SystemClock.uptimeMillis();
        offset = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1;
        seed = (char) (108 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        out = new java.lang.Object[1];
        decode(new char[]{}, new char[]{}, offset, seed, new char[]{}, out);
        return ((java.lang.String) out[0]).intern();
      }

      cpuTime = android.os.Process.getElapsedCpuTime();
      int rotation = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 4;
      int length = TextUtils.lastIndexOf("", '0', 0, 0) + 8;
      float maxVolume = AudioTrack.getMaxVolume();
      int delta = 115 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
      out = new java.lang.Object[1];
      decodeWithShift(false, new char[]{}, rotation, length, delta, out);
      return ((java.lang.String) out[0]).intern();
    }

    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    offset = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
    seed = (char) (TextUtils.indexOf("", '0', 0) + 38561);
    out = new java.lang.Object[1];
    decode(new char[]{}, new char[]{}, offset, seed, new char[]{}, out);
    return ((java.lang.String) out[0]).intern();
  }

  final android.os.Bundle buildBundle(java.lang.String key, java.lang.String value) {
    android.os.Bundle bundle = new android.os.Bundle();

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      bundle.putString(key, value);
    } else {
      int counter = sequence + 115;
      cursor = counter % 128;
      float friction = ViewConfiguration.getScrollFriction();
      int offset = 1 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
      float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      char seed = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 10250);
      java.lang.Object[] out = new java.lang.Object[1];
      decode(new char[]{}, new char[]{}, offset, seed, new char[]{}, out);
      bundle.putString(((java.lang.String) out[0]).intern(), key);

      offset = (android.os.Process.myPid() >> 22) + 1519152143;
      seed = (char) (49069 - TextUtils.indexOf("", '0', 0));
      out = new java.lang.Object[1];
      decode(new char[]{}, new char[]{}, offset, seed, new char[]{}, out);
      bundle.putString(((java.lang.String) out[0]).intern(), value);
      counter = cursor + 103;
      sequence = counter % 128;
    }
    int counter = sequence + 55;
    cursor = counter % 128;
    return bundle;
  }

  @Override
  public void registerHandlers() {
    super.registerHandlers();
    java.util.Map<java.lang.String, MovementMethod> methods = this.handlers;
    int offset = -1636963955 - (ViewConfiguration.getWindowTouchSlop() >> 8);
    char seed = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 53544);
    java.lang.Object[] out = new java.lang.Object[1];
    decode(new char[]{}, new char[]{}, offset, seed, new char[]{}, out);
    methods.put(((java.lang.String) out[0]).intern(), new PassThrough(this));

    methods = this.handlers;
    offset = android.view.View.resolveSizeAndState(0, 0, 0);
    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
    seed = (char) (28170 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
    out = new java.lang.Object[1];
    decode(new char[]{}, new char[]{}, offset, seed, new char[]{}, out);
    methods.put(((java.lang.String) out[0]).intern(), new PassThrough(this));

    int counter = cursor + 39;
    sequence = counter % 128;
  }

  // Decodes an obfuscated string and stores it in out[0].
  private static void decode(char[] init, char[] text, int offset, char seed, char[] state, java.lang.Object[] out) {
    java.lang.String result;
    synchronized (SQLiteDatabase.lock) {
      char[] mix = (char[]) state.clone();
      char[] carry = (char[]) init.clone();
      mix[0] = (char) (seed ^ mix[0]);
      carry[2] += (char) offset;
      int length = text.length;
      char[] chars = new char[length];
      SQLiteDatabase.index = 0;
      while (SQLiteDatabase.index < length) {
        int current = (SQLiteDatabase.index + 2) % 4;
        int next = (SQLiteDatabase.index + 3) % 4;
        SQLiteDatabase.key = (char) ((mix[SQLiteDatabase.index % 4] * 32718 + carry[current]) % 65535);
        carry[next] = (char) ((mix[next] * 32718 + carry[current]) / 65535);
        mix[next] = SQLiteDatabase.key;
        int index = SQLiteDatabase.index;
        char c = text[SQLiteDatabase.index];
        chars[index] = (char) (int) (mix[next] ^ c ^ keyLong ^ keyInt ^ keyChar);
        SQLiteDatabase.index++;
      }
      result = new java.lang.String(chars);
    }
    out[0] = result;
  }

  // Decodes a shifted, rotated and optionally reversed string and stores it in out[0].
  private static void decodeWithShift(boolean reversed, char[] text, int rotation, int length, int delta, java.lang.Object[] out) {
    java.lang.String result;
    synchronized (Canvas.lock) {
      char[] chars = new char[length];
      Canvas.index = 0;
      while (Canvas.index < length) {
        Canvas.current = text[Canvas.index];
        chars[Canvas.index] = (char) (Canvas.current + delta);
        chars[Canvas.index] -= shiftKey;
        Canvas.index++;
      }

      if (rotation > 0) {
        Canvas.rotation = rotation;
        char[] copy = new char[length];
        java.lang.System.arraycopy(chars, 0, copy, 0, length);
        java.lang.System.arraycopy(copy, 0, chars, length - Canvas.rotation, Canvas.rotation);
        java.lang.System.arraycopy(copy, Canvas.rotation, chars, 0, length - Canvas.rotation);
      }

      if (reversed) {
        char[] reversedChars = new char[length];
        Canvas.index = 0;
        while (Canvas.index < length) {
          reversedChars[Canvas.index] = chars[length - Canvas.index - 1];
          Canvas.index++;
        }
        chars = reversedChars;
      }
      result = new java.lang.String(chars);
    }
    out[0] = result;
  }

  static void initKeys() {
    keyLong = 0L;
    keyChar = '\ufe97';
    keyInt = 0;
    shiftKey = 2;
  }

  private int superHashCode() {
    return super.hashCode();
  }

  /**
   * Handler that Scene registers for two of its hooked methods. The methods' names and the values
   * Scene's accessors (getNameMap to prefixType) hold are decoded from Scene's encoded tables,
   * so no handling beyond the MovementMethod base is known: the call passes through unchanged.
   */
  static class PassThrough extends MovementMethod {
    final Scene scene;

    PassThrough(Scene scene) {
      this.scene = scene;
    }
  }
}
