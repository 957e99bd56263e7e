package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class WindowInsets extends InputFilter {
    private static int flowState;
    private static int flowSeed = 1;
    public static char[] pairTable = {};
    public static char tableWidth = '\u0006';
    public static char[] charPool = {};

    public WindowInsets(java.lang.Object target) {
        super(target);
    }

    @Override
    protected void registerHandlers() {
        super.registerHandlers();
        byte shift = (byte) (48 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        int size = 35 - android.graphics.drawable.Drawable.resolveOpacity(0, 0);
        char[] chars = {};
        java.lang.Object[] result = new java.lang.Object[1];
        decodeShift(shift, size, chars, result);
        addHook(((java.lang.String) result[0]).intern(), new ListenerAccessGranted(this));
        byte shift1 = (byte) (6 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        float pointLength = PointF.length(0.0F, 0.0F);
        int size1 = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 33;
        char[] chars1 = {};
        java.lang.Object[] result1 = new java.lang.Object[1];
        decodeShift(shift1, size1, chars1, result1);
        addHook(((java.lang.String) result1[0]).intern(), new WindowId.TaskDescription());
        byte[] bits = {0, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1};
        int[] params = {};
        java.lang.Object[] result2 = new java.lang.Object[1];
        decodeFlip(false, bits, params, result2);
        addHook(((java.lang.String) result2[0]).intern(), new WindowId.Application());
        byte[] bits1 = {};
        int[] params1 = {};
        java.lang.Object[] result3 = new java.lang.Object[1];
        decodeFlip(false, bits1, params1, result3);
        addHook(((java.lang.String) result3[0]).intern(), new WindowId.ActionBar());
        byte[] bits2 = {};
        int[] params2 = {};
        java.lang.Object[] result4 = new java.lang.Object[1];
        decodeFlip(false, bits2, params2, result4);
        addHook(((java.lang.String) result4[0]).intern(), new WindowId.Dialog());
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        byte shift2 = (byte) (111 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
        int size2 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 34;
        char[] chars2 = {};
        java.lang.Object[] result5 = new java.lang.Object[1];
        decodeShift(shift2, size2, chars2, result5);
        addHook(((java.lang.String) result5[0]).intern(), new WindowId.LoaderManager());
        byte[] bits3 = {};
        int[] params3 = {};
        java.lang.Object[] result6 = new java.lang.Object[1];
        decodeFlip(true, bits3, params3, result6);
        addHook(((java.lang.String) result6[0]).intern(), new WindowId.PendingIntent());
        byte shift3 = (byte) (9 - (byte) android.view.KeyEvent.getModifierMetaStateMask());
        int size3 = android.view.View.MeasureSpec.makeMeasureSpec(0, 0) + 22;
        char[] chars3 = {};
        java.lang.Object[] result7 = new java.lang.Object[1];
        decodeShift(shift3, size3, chars3, result7);
        addHook(((java.lang.String) result7[0]).intern(), new WindowId.StateListAnimator());
        byte shift4 = (byte) (77 - android.view.KeyEvent.keyCodeFromString(""));
        int size4 = android.view.KeyEvent.getDeadChar(0, 0) + 25;
        char[] chars4 = {};
        java.lang.Object[] result8 = new java.lang.Object[1];
        decodeShift(shift4, size4, chars4, result8);
        addHook(((java.lang.String) result8[0]).intern(), new WindowId.Activity());
        int[] params4 = {};
        java.lang.Object[] result9 = new java.lang.Object[1];
        decodeFlip(true, null, params4, result9);
        addHook(((java.lang.String) result9[0]).intern(), new MovementMethod.Application());
        byte[] bits4 = {};
        int[] params5 = {};
        java.lang.Object[] result10 = new java.lang.Object[1];
        decodeFlip(true, bits4, params5, result10);
        addHook(((java.lang.String) result10[0]).intern(), new MovementMethod.Application());
        byte[] bits5 = {0, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0, 1, 1};
        int[] params6 = {};
        java.lang.Object[] result11 = new java.lang.Object[1];
        decodeFlip(true, bits5, params6, result11);
        addHook(((java.lang.String) result11[0]).intern(), new MovementMethod.Application());
        byte[] bits6 = {};
        int[] params7 = {};
        java.lang.Object[] result12 = new java.lang.Object[1];
        decodeFlip(true, bits6, params7, result12);
        addHook(((java.lang.String) result12[0]).intern(), new MovementMethod.Application());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            byte[] bits7 = {};
            int[] params8 = {};
            java.lang.Object[] result13 = new java.lang.Object[1];
            decodeFlip(false, bits7, params8, result13);
            addHook(((java.lang.String) result13[0]).intern(), new MovementMethod.Application());
            float minVolume = AudioTrack.getMinVolume();
            byte shift5 = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 65);
            int size5 = android.view.View.resolveSizeAndState(0, 0, 0) + 13;
            char[] chars5 = {};
            java.lang.Object[] result14 = new java.lang.Object[1];
            decodeShift(shift5, size5, chars5, result14);
            addHook(((java.lang.String) result14[0]).intern(), new MovementMethod.Application());
            byte shift6 = (byte) (112 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            int size6 = 22 - TextUtils.indexOf("", '0');
            char[] chars6 = {};
            java.lang.Object[] result15 = new java.lang.Object[1];
            decodeShift(shift6, size6, chars6, result15);
            addHook(((java.lang.String) result15[0]).intern(), new MovementMethod.Application());
            float minVolume1 = AudioTrack.getMinVolume();
            byte shift7 = (byte) (58 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1));
            int size7 = -16777195 - Color.rgb(0, 0, 0);
            char[] chars7 = {};
            java.lang.Object[] result16 = new java.lang.Object[1];
            decodeShift(shift7, size7, chars7, result16);
            addHook(((java.lang.String) result16[0]).intern(), new MovementMethod.Application());
            byte[] bits8 = {};
            int[] params9 = {};
            java.lang.Object[] result17 = new java.lang.Object[1];
            decodeFlip(true, bits8, params9, result17);
            addHook(((java.lang.String) result17[0]).intern(), new MovementMethod.Application());
            byte[] bits9 = {};
            int[] params10 = {};
            java.lang.Object[] result18 = new java.lang.Object[1];
            decodeFlip(false, bits9, params10, result18);
            addHook(((java.lang.String) result18[0]).intern(), new MovementMethod.Application());
            byte shift8 = (byte) (TextUtils.getCapsMode("", 0, 0) + 113);
            int size8 = 33 - Color.blue(0);
            char[] chars8 = {};
            java.lang.Object[] result19 = new java.lang.Object[1];
            decodeShift(shift8, size8, chars8, result19);
            addHook(((java.lang.String) result19[0]).intern(), new MovementMethod.Application());
            byte[] bits10 = {};
            int[] params11 = {};
            java.lang.Object[] result20 = new java.lang.Object[1];
            decodeFlip(false, bits10, params11, result20);
            addHook(((java.lang.String) result20[0]).intern(), new MovementMethod.Application());
        }
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        byte shift5 = (byte) (34 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1));
        int size5 = TextUtils.indexOf("", "") + 7;
        char[] chars5 = {};
        java.lang.Object[] result13 = new java.lang.Object[1];
        decodeShift(shift5, size5, chars5, result13);
        // Registered only when the brand or the manufacturer matches
        brandCheck: {
            if (!((java.lang.String) result13[0]).intern().equalsIgnoreCase(Build.BRAND)) {
                int step = flowSeed + 61;
                flowState = step % 128;
                int parity = step % 2;
                float minVolume = AudioTrack.getMinVolume();
                byte shift6 = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 33);
                int size8 = Color.red(0) + 7;
                char[] chars6 = {};
                java.lang.Object[] result14 = new java.lang.Object[1];
                decodeShift(shift6, size8, chars6, result14);
                if (!((java.lang.String) result14[0]).intern().equalsIgnoreCase(Build.MANUFACTURER)) {
                    break brandCheck;
                }
            }
            byte[] bits7 = {};
            int[] params8 = {};
            java.lang.Object[] result14 = new java.lang.Object[1];
            decodeFlip(true, bits7, params8, result14);
            addHook(((java.lang.String) result14[0]).intern(), new MovementMethod.Application());
        }
        if (IOException.isAtLeastO()) {
            byte shift6 = (byte) (Color.red(0) + 79);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int size6 = 31 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            char[] chars6 = {};
            java.lang.Object[] result14 = new java.lang.Object[1];
            decodeShift(shift6, size6, chars6, result14);
            addHook(((java.lang.String) result14[0]).intern(), new MovementMethod.Application());
            byte shift7 = (byte) (64 - Color.red(0));
            int size7 = (ViewConfiguration.getLongPressTimeout() >> 16) + 28;
            char[] chars7 = {};
            java.lang.Object[] result15 = new java.lang.Object[1];
            decodeShift(shift7, size7, chars7, result15);
            addHook(((java.lang.String) result15[0]).intern(), new MovementMethod.Application());
            byte shift8 = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 21);
            int size8 = 30 - Color.alpha(0);
            char[] chars8 = {};
            java.lang.Object[] result16 = new java.lang.Object[1];
            decodeShift(shift8, size8, chars8, result16);
            addHook(((java.lang.String) result16[0]).intern(), new MovementMethod.Application());
            byte[] bits7 = {1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1};
            int[] params8 = {};
            java.lang.Object[] result17 = new java.lang.Object[1];
            decodeFlip(true, bits7, params8, result17);
            addHook(((java.lang.String) result17[0]).intern(), new MovementMethod.Application());
            if (IOException.isAtLeastQ()) {
                byte shift9 = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 105);
                int size9 = 23 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                char[] chars9 = {};
                java.lang.Object[] result18 = new java.lang.Object[1];
                decodeShift(shift9, size9, chars9, result18);
                addHook(((java.lang.String) result18[0]).intern(), new MovementMethod() {
                    private static int counter = 1;
                    private static int state;

                    @Override
                    public java.lang.Object call(java.lang.Object proxy, java.lang.reflect.Method method,
                            java.lang.Object... args) throws java.lang.Throwable {
                        args[0] = args[1] = ObjectStreamField.getPackageName();
                        replaceAllPackages(args);
                        boolean wrapped = NotSerializableException.returnsParceledListSlice(method);
                        java.lang.Object returned = super.call(proxy, method, args);
                        if (FilterReader.getInstance().hasOtherReferrer(Looper.getInst().getVirtualClientPkgName())) {
                            return returned;
                        }
                        java.util.List list = (java.util.List) (wrapped ? KeySpec.getList.invoke(returned) : returned);
                        java.util.ArrayList filtered = new java.util.ArrayList<>();
                        java.lang.Object filteredResult = filtered;
                        if (list != null) {
                            int step = counter + 101;
                            state = step % 128;
                            int parity = step % 2;
                            // Drops channels whose importance is none
                            for (java.lang.Object item : list) {
                                android.app.NotificationChannel channel = (android.app.NotificationChannel) item;
                                if (channel.getImportance() == 0) {
                                    continue;
                                }
                                filtered.add(channel);
                                int step2 = counter + 27;
                                state = step2 % 128;
                                int parity2 = step2 % 2;
                            }
                        }
                        if (wrapped) {
                            int step = counter + 19;
                            state = step % 128;
                            int parity = step % 2;
                            filteredResult = NotSerializableException.toParceledListSlice(filtered);
                        }
                        int step = counter + 9;
                        state = step % 128;
                        int parity = step % 2;
                        return filteredResult;
                    }
                });
            } else {
                byte shift9 = (byte) (Color.alpha(0) + 105);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int size9 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 23;
                char[] chars9 = {};
                java.lang.Object[] result18 = new java.lang.Object[1];
                decodeShift(shift9, size9, chars9, result18);
                addHook(((java.lang.String) result18[0]).intern(), new MovementMethod.Dialog());
            }
            if (IOException.isAtLeastQ()) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                byte shift9 = (byte) (53 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                float pointLength1 = PointF.length(0.0F, 0.0F);
                int size9 = 22 - (pointLength1 > 0.0F ? 1 : pointLength1 == 0.0F ? 0 : -1);
                char[] chars9 = {};
                java.lang.Object[] result18 = new java.lang.Object[1];
                decodeShift(shift9, size9, chars9, result18);
                addHook(((java.lang.String) result18[0]).intern(), new MovementMethod() {
                    private static int state;
                    private static int counter = 1;

                    @Override
                    public java.lang.Object call(java.lang.Object proxy, java.lang.reflect.Method method,
                            java.lang.Object... args) throws java.lang.Throwable {
                        int step = state + 111;
                        counter = step % 128;
                        if (step % 2 == 0) {
                            args[1] = args[5] = ObjectStreamField.getPackageName();
                        } else {
                            args[0] = args[2] = ObjectStreamField.getPackageName();
                        }
                        replaceAllPackages(args);
                        return super.call(proxy, method, args);
                    }
                });
                byte shift10 = (byte) (106 - TextUtils.indexOf("", '0', 0, 0));
                int size10 = 23 - ExpandableListView.getPackedPositionGroup(0L);
                char[] chars10 = {};
                java.lang.Object[] result19 = new java.lang.Object[1];
                decodeShift(shift10, size10, chars10, result19);
                addHook(((java.lang.String) result19[0]).intern(), new MovementMethod.StateListAnimator(null));
                float minVolume = AudioTrack.getMinVolume();
                byte shift11 = (byte) (88 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                int size11 = 23 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                char[] chars11 = {};
                java.lang.Object[] result20 = new java.lang.Object[1];
                decodeShift(shift11, size11, chars11, result20);
                addHook(((java.lang.String) result20[0]).intern(), new MovementMethod.StateListAnimator(null));
                byte shift12 = (byte) (17 - android.view.MotionEvent.axisFromString(""));
                int size12 = android.view.View.MeasureSpec.getSize(0) + 18;
                char[] chars12 = {};
                java.lang.Object[] result21 = new java.lang.Object[1];
                decodeShift(shift12, size12, chars12, result21);
                addHook(((java.lang.String) result21[0]).intern(),
                        new MovementMethod.StateListAnimator(java.lang.Boolean.valueOf(false)));
            } else {
                byte shift9 = (byte) (Color.green(0) + 53);
                int size9 = (android.view.KeyEvent.getMaxKeyCode() >> 16) + 22;
                char[] chars9 = {};
                java.lang.Object[] result18 = new java.lang.Object[1];
                decodeShift(shift9, size9, chars9, result18);
                addHook(((java.lang.String) result18[0]).intern(), new MovementMethod.Dialog());
            }
            byte[] bits8 = {1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
            int[] params9 = {};
            java.lang.Object[] result18 = new java.lang.Object[1];
            decodeFlip(true, bits8, params9, result18);
            addHook(((java.lang.String) result18[0]).intern(), new MovementMethod() {
                private static int state;
                private static int counter = 1;

                @Override
                public java.lang.Object call(java.lang.Object proxy, java.lang.reflect.Method method,
                        java.lang.Object... args) throws java.lang.Throwable {
                    int step = counter + 51;
                    state = step % 128;
                    int parity = step % 2;
                    replaceFirstPackage(args);
                    if (args != null && args.length >= 2 && args[1] instanceof java.lang.String
                            && PutField.Cancellable.equals(args[1])) {
                        return null;
                    }
                    if (args != null && args.length >= 2 && args[1] instanceof java.lang.String) {
                        int step2 = counter + 49;
                        state = step2 % 128;
                        int parity2 = step2 % 2;
                        java.lang.String virtualClientPkgName = Looper.getInst().getVirtualClientPkgName();
                        boolean equals = TextUtils.equals(virtualClientPkgName, "com.whatsapp");
                        if (!equals) {
                            int step3 = state + 107;
                            counter = step3 % 128;
                            int parity3 = step3 % 2;
                            if (((java.lang.String) args[1]).startsWith("individual_chat_defaults")) {
                                return null;
                            }
                        }
                    }
                    try {
                        return super.call(proxy, method, args);
                    } catch (java.lang.Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                }
            });
        }
        if (IOException.isAtLeastP()) {
            byte[] bits7 = {};
            int[] params8 = {};
            java.lang.Object[] result14 = new java.lang.Object[1];
            decodeFlip(false, bits7, params8, result14);
            addHook(((java.lang.String) result14[0]).intern(), new MovementMethod.Application());
            int step = flowState + 103;
            flowSeed = step % 128;
            int parity = step % 2;
        }
        byte shift6 = (byte) (92 - TextUtils.getCapsMode("", 0, 0));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int size6 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 20;
        char[] chars6 = {};
        java.lang.Object[] result14 = new java.lang.Object[1];
        decodeShift(shift6, size6, chars6, result14);
        addHook(((java.lang.String) result14[0]).intern(), new MovementMethod.Application());
        byte shift7 = (byte) (TextUtils.indexOf("", "", 0) + 36);
        int size7 = 20 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        char[] chars7 = {};
        java.lang.Object[] result15 = new java.lang.Object[1];
        decodeShift(shift7, size7, chars7, result15);
        addHook(((java.lang.String) result15[0]).intern(), new MovementMethod.Application());
        byte shift8 = (byte) (28 - Color.alpha(0));
        int size8 = android.view.KeyEvent.getDeadChar(0, 0) + 14;
        char[] chars8 = {};
        java.lang.Object[] result16 = new java.lang.Object[1];
        decodeShift(shift8, size8, chars8, result16);
        addHook(((java.lang.String) result16[0]).intern(), new MovementMethod.Application());
        byte shift9 = (byte) (TextUtils.lastIndexOf("", '0', 0) + 66);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int size9 = 30 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        char[] chars9 = {};
        java.lang.Object[] result17 = new java.lang.Object[1];
        decodeShift(shift9, size9, chars9, result17);
        addHook(((java.lang.String) result17[0]).intern(), new MovementMethod.Application());
        byte shift10 = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 121);
        int size10 = android.graphics.drawable.Drawable.resolveOpacity(0, 0) + 34;
        char[] chars10 = {};
        java.lang.Object[] result18 = new java.lang.Object[1];
        decodeShift(shift10, size10, chars10, result18);
        addHook(((java.lang.String) result18[0]).intern(), new MovementMethod() {
            private static int state;
            private static int counter = 1;

            @Override
            public java.lang.Object call(java.lang.Object proxy, java.lang.reflect.Method method,
                    java.lang.Object... args) throws java.lang.Throwable {
                int step = counter + 59;
                state = step % 128;
                int parity = step % 2;
                args[0] = args[2] = ObjectStreamField.getPackageName();
                java.lang.Object returned = super.call(proxy, method, args);
                int step2 = counter + 73;
                state = step2 % 128;
                int parity2 = step2 % 2;
                return returned;
            }
        });
        byte shift11 = (byte) (android.view.KeyEvent.normalizeMetaState(0) + 26);
        int size11 = android.view.Gravity.getAbsoluteGravity(0, 0) + 17;
        char[] chars11 = {};
        java.lang.Object[] result19 = new java.lang.Object[1];
        decodeShift(shift11, size11, chars11, result19);
        addHook(((java.lang.String) result19[0]).intern(), new MovementMethod.Application());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            byte[] bits7 = {};
            int[] params8 = {};
            java.lang.Object[] result20 = new java.lang.Object[1];
            decodeFlip(false, bits7, params8, result20);
            addHook(((java.lang.String) result20[0]).intern(), new MovementMethod.Application());
        }
        int step = flowSeed + 65;
        flowState = step % 128;
        if (step % 2 != 0) {
            int unused = ((java.lang.Object[]) null).length;
            return;
        }
    }

    // Decodes a string by substituting character pairs through the lookup table, then xor-ing each char.
    private static void decodeShift(byte shift, int length, char[] encoded, java.lang.Object[] out) {
        java.lang.String decodedString;
        synchronized (Mode.LOCK) {
            char[] table = pairTable;
            char radix = tableWidth;
            char[] decoded = new char[length];
            int pairedLength = length;
            if (pairedLength % 2 != 0) {
                pairedLength--;
                decoded[pairedLength] = (char) (encoded[pairedLength] - shift);
            }
            if (pairedLength > 1) {
                Mode.index = 0;
                while (Mode.index < pairedLength) {
                    Mode.first = encoded[Mode.index];
                    Mode.second = encoded[Mode.index + 1];
                    if (Mode.first == Mode.second) {
                        decoded[Mode.index] = (char) (Mode.first - shift);
                        decoded[Mode.index + 1] = (char) (Mode.second - shift);
                    } else {
                        Mode.firstRow = Mode.first / radix;
                        Mode.firstColumn = Mode.first % radix;
                        Mode.secondRow = Mode.second / radix;
                        Mode.secondColumn = Mode.second % radix;
                        if (Mode.firstColumn == Mode.secondColumn) {
                            Mode.firstRow = (Mode.firstRow + radix) - 1;
                            Mode.firstRow %= radix;
                            Mode.secondRow = (Mode.secondRow + radix) - 1;
                            Mode.secondRow %= radix;
                            int first = (Mode.firstRow * radix) + Mode.firstColumn;
                            int second = (Mode.secondRow * radix) + Mode.secondColumn;
                            decoded[Mode.index] = table[first];
                            decoded[Mode.index + 1] = table[second];
                        } else if (Mode.firstRow == Mode.secondRow) {
                            Mode.firstColumn = (Mode.firstColumn + radix) - 1;
                            Mode.firstColumn %= radix;
                            Mode.secondColumn = (Mode.secondColumn + radix) - 1;
                            Mode.secondColumn %= radix;
                            int first = (Mode.firstRow * radix) + Mode.firstColumn;
                            int second = (Mode.secondRow * radix) + Mode.secondColumn;
                            decoded[Mode.index] = table[first];
                            decoded[Mode.index + 1] = table[second];
                        } else {
                            int first = (Mode.firstRow * radix) + Mode.secondColumn;
                            int second = (Mode.secondRow * radix) + Mode.firstColumn;
                            decoded[Mode.index] = table[first];
                            decoded[Mode.index + 1] = table[second];
                        }
                    }
                    Mode.index += 2;
                }
            }
            for (int index = 0; index < length; index++) {
                decoded[index] ^= 0x359a;
            }
            decodedString = new java.lang.String(decoded);
        }
        out[0] = decodedString;
    }

    // Decodes a slice of the shared char pool: bit expansion, rotation, optional reversal and offset.
    private static void decodeFlip(boolean reverse, byte[] bits, int[] params, java.lang.Object[] out) {
        java.lang.String decodedString;
        synchronized (SQLiteClosable.lock) {
            int offset = params[0];
            int count = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] source = charPool;
            char[] chars = new char[count];
            java.lang.System.arraycopy(source, offset, chars, 0, count);
            if (bits != null) {
                char[] expanded = new char[count];
                SQLiteClosable.index = 0;
                char previous = '\0';
                while (SQLiteClosable.index < count) {
                    if (bits[SQLiteClosable.index] == 1) {
                        expanded[SQLiteClosable.index] = (char) (((chars[SQLiteClosable.index] << 1) + 1) - previous);
                    } else {
                        expanded[SQLiteClosable.index] = (char) ((chars[SQLiteClosable.index] << 1) - previous);
                    }
                    previous = expanded[SQLiteClosable.index];
                    SQLiteClosable.index++;
                }
                chars = expanded;
            }
            if (rotation > 0) {
                char[] copy = new char[count];
                java.lang.System.arraycopy(chars, 0, copy, 0, count);
                int rest = count - rotation;
                java.lang.System.arraycopy(copy, 0, chars, rest, rotation);
                java.lang.System.arraycopy(copy, rotation, chars, 0, rest);
            }
            if (reverse) {
                char[] reversed = new char[count];
                SQLiteClosable.index = 0;
                while (SQLiteClosable.index < count) {
                    reversed[SQLiteClosable.index] = chars[(count - SQLiteClosable.index) - 1];
                    SQLiteClosable.index++;
                }
                chars = reversed;
            }
            if (delta > 0) {
                SQLiteClosable.index = 0;
                while (SQLiteClosable.index < count) {
                    chars[SQLiteClosable.index] = (char) (chars[SQLiteClosable.index] - params[2]);
                    SQLiteClosable.index++;
                }
            }
            decodedString = new java.lang.String(chars);
        }
        out[0] = decodedString;
    }

    /**
     * isNotificationListenerAccessGranted(component), registered by WindowInsets: in a virtual app's
     * process the answer comes from the notification service, which grants access to the listeners
     * it binds for the virtual apps.
     */
    static class ListenerAccessGranted extends MovementMethod {
        // Built by the hook that registers it; the real service arrives as "who" with every call.
        ListenerAccessGranted(WindowInsets hook) {
        }

        @Override
        public java.lang.Object call(java.lang.Object who, java.lang.reflect.Method method, java.lang.Object... args) throws java.lang.Throwable {
            if (!WindowId.inVirtualApp() || args.length < 1 || !(args[0] instanceof android.content.ComponentName)) {
                return super.call(who, method, args);
            }
            return ListenerRegistry.get().isNotificationListenerAccessGranted((android.content.ComponentName) args[0]);
        }
    }
}
