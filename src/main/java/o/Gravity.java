package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class Gravity extends InputFilter {
    public static int salt;
    private static int state;
    private static int counter = 1;
    public static char key = '\uad64';
    public static long seed = 3251397095349184672L;
    public static long stride;

    public Gravity(final java.lang.Object o) {
        super(o);
    }

    @Override
    protected void registerHandlers() {
        int applicationOffset = android.os.Process.myPid() >> 22;
        char[] applicationData = {};
        java.lang.Object[] applicationName = new java.lang.Object[1];
        decode(applicationOffset, applicationData, applicationName);
        addHook(((java.lang.String) applicationName[0]).intern(), new InputEvent.Application());

        int loaderOffset = ViewConfiguration.getJumpTapTimeout() >> 16;
        char[] loaderData = {};
        java.lang.Object[] loaderName = new java.lang.Object[1];
        decode(loaderOffset, loaderData, loaderName);
        addHook(((java.lang.String) loaderName[0]).intern(), new InputEvent.LoaderManager());

        char[] fragmentCarry = {};
        char[] fragmentData = {};
        int fragmentOffset = -1493424224 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        char fragmentMask = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 44989);
        char[] fragmentState = {};
        java.lang.Object[] fragmentName = new java.lang.Object[1];
        decode(fragmentCarry, fragmentData, fragmentOffset, fragmentMask, fragmentState, fragmentName);
        addHook(((java.lang.String) fragmentName[0]).intern(), new InputEvent.Fragment());

        char[] assistCarry = {};
        char[] assistData = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        int assistOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1717690352;
        long assistTime = SystemClock.elapsedRealtime();
        char assistMask = (char) ((assistTime < 0L ? -1 : assistTime == 0L ? 0 : 1) + 52564);
        char[] assistState = {};
        java.lang.Object[] assistName = new java.lang.Object[1];
        decode(assistCarry, assistData, assistOffset, assistMask, assistState, assistName);
        addHook(((java.lang.String) assistName[0]).intern(), new InputEvent.AssistContent());

        char[] voiceCarry = {};
        char[] voiceData = {};
        int voiceOffset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        long voiceTime = SystemClock.elapsedRealtime();
        char voiceMask = (char) (62542 - (voiceTime < 0L ? -1 : voiceTime == 0L ? 0 : 1));
        char[] voiceState = {};
        java.lang.Object[] voiceName = new java.lang.Object[1];
        decode(voiceCarry, voiceData, voiceOffset, voiceMask, voiceState, voiceName);
        addHook(((java.lang.String) voiceName[0]).intern(), new InputEvent.VoiceInteractor());

        char[] sharedCarry = {};
        char[] sharedData = {};
        int sharedOffset = TextUtils.indexOf("", '0', 0, 0) + 1;
        char sharedMask = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        char[] sharedState = {};
        java.lang.Object[] sharedName = new java.lang.Object[1];
        decode(sharedCarry, sharedData, sharedOffset, sharedMask, sharedState, sharedName);
        addHook(((java.lang.String) sharedName[0]).intern(), new InputEvent.SharedElementCallback());

        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int taskStackOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1;
        char[] taskStackData = {};
        java.lang.Object[] taskStackName = new java.lang.Object[1];
        decode(taskStackOffset, taskStackData, taskStackName);
        addHook(((java.lang.String) taskStackName[0]).intern(), new InputEvent.TaskStackBuilder());

        char[] managerCarry = {};
        char[] managerData = {};
        long cpuTime = android.os.Process.getElapsedCpuTime();
        int managerOffset = 1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
        char managerMask = (char) (27899 - (byte) android.view.KeyEvent.getModifierMetaStateMask());
        char[] managerState = {};
        java.lang.Object[] managerName = new java.lang.Object[1];
        decode(managerCarry, managerData, managerOffset, managerMask, managerState, managerName);
        addHook(((java.lang.String) managerName[0]).intern(), new InputEvent.FragmentManager());

        int dialogOffset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        char[] dialogData = {};
        java.lang.Object[] dialogName = new java.lang.Object[1];
        decode(dialogOffset, dialogData, dialogName);
        addHook(((java.lang.String) dialogName[0]).intern(), new InputEvent.Dialog());

        char[] pendingCarry = {};
        char[] pendingData = {};
        int pendingOffset = Color.red(0);
        char pendingMask = (char) (13711 - (android.os.Process.myTid() >> 22));
        char[] pendingState = {};
        java.lang.Object[] pendingName = new java.lang.Object[1];
        decode(pendingCarry, pendingData, pendingOffset, pendingMask, pendingState, pendingName);
        addHook(((java.lang.String) pendingName[0]).intern(), new InputEvent.PendingIntent());

        int descriptionOffset = ViewConfiguration.getLongPressTimeout() >> 16;
        char[] descriptionData = {};
        java.lang.Object[] descriptionName = new java.lang.Object[1];
        decode(descriptionOffset, descriptionData, descriptionName);
        addHook(((java.lang.String) descriptionName[0]).intern(), new InputEvent.TaskDescription());

        int activityOffset = android.graphics.drawable.Drawable.resolveOpacity(0, 0);
        char[] activityData = {};
        java.lang.Object[] activityName = new java.lang.Object[1];
        decode(activityOffset, activityData, activityName);
        addHook(((java.lang.String) activityName[0]).intern(), new InputEvent.Activity());

        int animatorOffset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
        char[] animatorData = {};
        java.lang.Object[] animatorName = new java.lang.Object[1];
        decode(animatorOffset, animatorData, animatorName);
        addHook(((java.lang.String) animatorName[0]).intern(), new InputEvent.StateListAnimator());

        char[] actionBarCarry = {};
        char[] actionBarData = {};
        int actionBarOffset = android.view.View.resolveSize(0, 0) - 157089539;
        char actionBarMask = (char) (Color.blue(0) + 4927);
        char[] actionBarState = {};
        java.lang.Object[] actionBarName = new java.lang.Object[1];
        decode(actionBarCarry, actionBarData, actionBarOffset, actionBarMask, actionBarState, actionBarName);
        addHook(((java.lang.String) actionBarName[0]).intern(), new InputEvent.ActionBar());

        int next = counter + 11;
        state = next % 128;
        int parity = next % 2;
    }

    // Decodes data by XOR with a seed-derived stream; the first four chars are the key and are dropped.
    private static void decode(final int offset, final char[] data, final java.lang.Object[] out) {
        synchronized (Bitmap.lock) {
            final char[] chars = Bitmap.decodeHeader(seed, data, offset);
            Bitmap.index = 4;
            while (Bitmap.index < chars.length) {
                Bitmap.dataIndex = Bitmap.index - 4;
                chars[Bitmap.index] = (char) (chars[Bitmap.index] ^ chars[Bitmap.index % 4] ^ Bitmap.dataIndex * seed);
                Bitmap.index++;
            }
            out[0] = new java.lang.String(chars, 4, chars.length - 4);
        }
    }

    // Decodes data with a multiply-with-carry keystream built from the carry and state arrays.
    private static void decode(final char[] carry, final char[] data, final int carryOffset, final char stateMask, final char[] initialState, final java.lang.Object[] out) {
        synchronized (SQLiteDatabase.lock) {
            final char[] stateChars = (char[]) initialState.clone();
            final char[] carryChars = (char[]) carry.clone();
            stateChars[0] ^= stateMask;
            carryChars[2] += (char) carryOffset;
            final char[] result = new char[data.length];
            SQLiteDatabase.index = 0;
            while (SQLiteDatabase.index < result.length) {
                final int carryIndex = (SQLiteDatabase.index + 2) % 4;
                final int stateIndex = (SQLiteDatabase.index + 3) % 4;
                SQLiteDatabase.key = (char) ((stateChars[SQLiteDatabase.index % 4] * 32718 + carryChars[carryIndex]) % 65535);
                carryChars[stateIndex] = (char) ((stateChars[stateIndex] * 32718 + carryChars[carryIndex]) / 65535);
                stateChars[stateIndex] = SQLiteDatabase.key;
                result[SQLiteDatabase.index] = (char) (stateChars[stateIndex] ^ data[SQLiteDatabase.index] ^ stride ^ salt ^ key);
                ++SQLiteDatabase.index;
            }
            out[0] = new java.lang.String(result);
        }
    }
}
