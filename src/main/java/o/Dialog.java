/*
 * Holds only integer constants and integer arrays in static nested classes, with no logic beyond
 * private constructors and the array initializers. In every nested class but
 * SharedElementCallback, all values share their upper sixteen bits, such as 0x7f03 in Activity and
 * 0x7f05 in Application, so the third byte tells the groups apart. SharedElementCallback instead
 * pairs int arrays, several of whose entries copy values from Activity, with small ints from 0 to
 * 12. Names recur across groups with different values: asInterface is 0x7f01000d in
 * TaskDescription but 0x7f03026c in Activity, so a bare name is ambiguous.
 */
package o;

public final class Dialog {

    /**
     * Blocks construction from outside. Every member is static, and each int field is a
     * compile-time constant that Java copies into the code that reads it, so a changed value
     * reaches other classes only after they are recompiled.
     */
    private Dialog() {}

    /**
     * Two constants one apart: 0x7f01000c for onTransact and 0x7f01000d for asInterface.
     */
    public static final class TaskDescription {

        private TaskDescription() {}

        public static final int asInterface = 0x7f01000d;

        public static final int onTransact = 0x7f01000c;
    }

    /**
     * Twelve constants sharing the 0x7f03 prefix. Each of the twelve values also appears exactly
     * once as a literal in one of SharedElementCallback's arrays; those arrays do not name these
     * fields, so a value changed here leaves the matching array entry at its old number.
     */
    public static final class Activity {

        private Activity() {}

        /**
         * Fourth entry of SharedElementCallback.onActivityResult.
         */
        public static final int ActivityViewModelLazyKt = 0x7f03038e;

        /**
         * Fifth and last entry of SharedElementCallback.onActivityResult.
         */
        public static final int ActivityViewModelLazyKt$viewModels$1 = 0x7f030447;

        public static final int verticalPadding = 0x7f03030f;

        /**
         * Last of the four entries of SharedElementCallback.getOnBackPressedDispatcher.
         */
        public static final int RemoteActionCompatParcelizer = 0x7f0303ee;

        /**
         * Second entry of SharedElementCallback.onCreate, one above asInterface.
         */
        public static final int asBinder = 0x7f03026d;

        /**
         * First entry of SharedElementCallback.onCreate.
         */
        public static final int asInterface = 0x7f03026c;

        /**
         * Second entry of SharedElementCallback.getActivityResultRegistry.
         */
        public static final int getDefaultImpl = 0x7f030024;

        /**
         * Third entry of SharedElementCallback.onActivityResult.
         */
        public static final int onTransact = 0x7f030026;

        /**
         * Third and last entry of SharedElementCallback.getActivityResultRegistry.
         */
        public static final int read = 0x7f03038c;

        /**
         * The only entry of SharedElementCallback.invoke.
         */
        public static final int setDefaultImpl = 0x7f030085;

        /**
         * Last entry of SharedElementCallback.onCreate.
         */
        public static final int viewModels$default = 0x7f030417;

        /**
         * Third entry of SharedElementCallback.onCreate.
         */
        public static final int write = 0x7f030345;
    }

    /**
     * Thirty-six constants sharing the 0x7f05 prefix, the largest group here. None of these values
     * appears in SharedElementCallback's arrays.
     */
    public static final class Application {

        private Application() {}

        public static final int ActivityViewModelLazyKt = 0x7f050034;

        public static final int ActivityViewModelLazyKt$viewModels$1 = 0x7f05003c;

        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 0x7f05003a;

        public static final int Api19Impl = 0x7f05003f;

        public static final int Api26Impl = 0x7f05003d;

        public static final int Cancellable = 0x7f050040;

        public static final int ComponentActivity = 0x7f050042;

        public static final int IconCompatParcelizer = 0x7f050036;

        public static final int RemoteActionCompatParcelizer = 0x7f050037;

        public static final int _lambda$new$1$androidx_activity_ComponentActivity = 0x7f05026f;

        public static final int access$001 = 0x7f050045;

        public static final int addContentView = 0x7f050046;

        public static final int addMenuProvider = 0x7f050049;

        public static final int addOnContextAvailableListener = 0x7f050047;

        public static final int asBinder = 0x7f05002f;

        public static final int asInterface = 0x7f050030;

        public static final int cancel = 0x7f050043;

        public static final int ensureViewModelStore = 0x7f05004b;

        public static final int getActivityResultRegistry = 0x7f05004a;

        public static final int getDefaultImpl = 0x7f05002e;

        public static final int getDefaultViewModelProviderFactory = 0x7f050048;

        public static final int getLastCustomNonConfigurationInstance = 0x7f05026e;

        public static final int getLifecycle = 0x7f05026d;

        public static final int getOnBackPressedDispatcher = 0x7f05004c;

        public static final int getSavedStateRegistry = 0x7f05007d;

        public static final int getViewModelStore = 0x7f05026c;

        public static final int initViewTreeOwners = 0x7f050044;

        public static final int invoke = 0x7f050038;

        public static final int isAttachedToWindow = 0x7f05003e;

        public static final int onTransact = 0x7f050032;

        public static final int read = 0x7f050035;

        public static final int setDefaultImpl = 0x7f050031;

        public static final int setPipParamsSourceRectHint = 0x7f050041;

        public static final int viewModels = 0x7f05003b;

        public static final int viewModels$default = 0x7f050039;

        public static final int write = 0x7f050033;
    }

    /**
     * Twenty-two constants with the 0x7f06 prefix. Every name here also occurs in Application, but
     * the low halves do not line up: ActivityViewModelLazyKt is 0x7f060098 here and 0x7f050034
     * there.
     */
    public static final class ActionBar {

        private ActionBar() {}

        public static final int ActivityViewModelLazyKt = 0x7f060098;

        public static final int ActivityViewModelLazyKt$viewModels$1 = 0x7f0600a8;

        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 0x7f0600a0;

        public static final int Api19Impl = 0x7f06024a;

        public static final int Api26Impl = 0x7f060261;

        public static final int Cancellable = 0x7f060249;

        public static final int ComponentActivity = 0x7f060264;

        public static final int IconCompatParcelizer = 0x7f060097;

        public static final int RemoteActionCompatParcelizer = 0x7f060058;

        public static final int asBinder = 0x7f060056;

        public static final int asInterface = 0x7f060055;

        public static final int cancel = 0x7f060263;

        public static final int getDefaultImpl = 0x7f060053;

        public static final int invoke = 0x7f06016e;

        public static final int isAttachedToWindow = 0x7f060262;

        public static final int onTransact = 0x7f060057;

        public static final int read = 0x7f060059;

        public static final int setDefaultImpl = 0x7f060054;

        public static final int setPipParamsSourceRectHint = 0x7f060248;

        public static final int viewModels = 0x7f06016f;

        public static final int viewModels$default = 0x7f06009a;

        public static final int write = 0x7f060099;
    }

    /**
     * Thirteen constants sharing the 0x7f07 prefix, with low halves from 0x0059 to 0x00a4.
     */
    public static final class StateListAnimator {

        private StateListAnimator() {}

        public static final int ActivityViewModelLazyKt = 0x7f07006d;

        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 0x7f0700a3;

        public static final int IconCompatParcelizer = 0x7f070077;

        public static final int RemoteActionCompatParcelizer = 0x7f070076;

        public static final int asBinder = 0x7f07006b;

        public static final int asInterface = 0x7f070059;

        public static final int getDefaultImpl = 0x7f07005b;

        public static final int invoke = 0x7f0700a4;

        public static final int onTransact = 0x7f07005a;

        public static final int read = 0x7f07006e;

        public static final int setDefaultImpl = 0x7f07006c;

        public static final int viewModels = 0x7f0700a2;

        public static final int write = 0x7f070078;
    }

    /**
     * Twenty constants sharing the 0x7f08 prefix, with low halves from 0x0085 to 0x0216.
     */
    public static final class FragmentManager {

        private FragmentManager() {}

        public static final int ActivityViewModelLazyKt = 0x7f080114;

        public static final int ActivityViewModelLazyKt$viewModels$1 = 0x7f0801cf;

        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 0x7f0801ea;

        public static final int Api19Impl = 0x7f080205;

        public static final int Api26Impl = 0x7f08020b;

        public static final int Cancellable = 0x7f080216;

        public static final int IconCompatParcelizer = 0x7f080120;

        public static final int RemoteActionCompatParcelizer = 0x7f08011f;

        public static final int asBinder = 0x7f080093;

        public static final int asInterface = 0x7f080085;

        public static final int getDefaultImpl = 0x7f0800d7;

        public static final int invoke = 0x7f080204;

        public static final int isAttachedToWindow = 0x7f080206;

        public static final int onTransact = 0x7f08009e;

        public static final int read = 0x7f08010f;

        public static final int setDefaultImpl = 0x7f08010e;

        public static final int setPipParamsSourceRectHint = 0x7f08020c;

        public static final int viewModels = 0x7f080187;

        public static final int viewModels$default = 0x7f080182;

        public static final int write = 0x7f080166;
    }

    /**
     * Five constants with the 0x7f0b prefix, in two runs: 0x001d to 0x001e and 0x007d to 0x007f.
     */
    public static final class Dialog_2 {

        private Dialog_2() {}

        public static final int asBinder = 0x7f0b007f;

        public static final int asInterface = 0x7f0b001e;

        public static final int getDefaultImpl = 0x7f0b001d;

        public static final int onTransact = 0x7f0b007d;

        public static final int setDefaultImpl = 0x7f0b007e;
    }

    /**
     * Three consecutive constants, 0x7f0d0000 through 0x7f0d0002, declared in descending order.
     */
    public static final class Fragment {

        private Fragment() {}

        public static final int asInterface = 0x7f0d0002;

        public static final int getDefaultImpl = 0x7f0d0001;

        public static final int onTransact = 0x7f0d0000;
    }

    /**
     * Fifteen constants sharing the 0x7f0f prefix; viewModels and invoke sit next to each other at
     * 0x7f0f0091 and 0x7f0f0092.
     */
    public static final class LoaderManager {

        private LoaderManager() {}

        public static final int ActivityViewModelLazyKt = 0x7f0f0061;

        public static final int ActivityViewModelLazyKt$viewModels$1 = 0x7f0f0096;

        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 0x7f0f0093;

        public static final int IconCompatParcelizer = 0x7f0f0060;

        public static final int RemoteActionCompatParcelizer = 0x7f0f0063;

        public static final int asBinder = 0x7f0f0030;

        public static final int asInterface = 0x7f0f001d;

        public static final int getDefaultImpl = 0x7f0f0032;

        public static final int invoke = 0x7f0f0092;

        public static final int onTransact = 0x7f0f0028;

        public static final int read = 0x7f0f0064;

        public static final int setDefaultImpl = 0x7f0f001f;

        public static final int viewModels = 0x7f0f0091;

        public static final int viewModels$default = 0x7f0f0065;

        public static final int write = 0x7f0f0062;
    }

    /**
     * Twenty-three constants sharing the 0x7f10 prefix, the second largest group after
     * Application.
     */
    public static final class PendingIntent {

        private PendingIntent() {}

        public static final int ActivityViewModelLazyKt = 0x7f1002aa;

        public static final int ActivityViewModelLazyKt$viewModels$1 = 0x7f1002b0;

        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 0x7f1002ae;

        public static final int Api19Impl = 0x7f10040f;

        public static final int Api26Impl = 0x7f100411;

        public static final int Cancellable = 0x7f100410;

        public static final int IconCompatParcelizer = 0x7f1002a8;

        public static final int RemoteActionCompatParcelizer = 0x7f1002ab;

        public static final int addContentView = 0x7f100415;

        public static final int asBinder = 0x7f1002a5;

        public static final int asInterface = 0x7f10013a;

        public static final int cancel = 0x7f100417;

        public static final int getDefaultImpl = 0x7f1002a6;

        public static final int initViewTreeOwners = 0x7f100416;

        public static final int invoke = 0x7f1002ad;

        public static final int isAttachedToWindow = 0x7f10040e;

        public static final int onTransact = 0x7f1002a4;

        public static final int read = 0x7f1002a9;

        public static final int setDefaultImpl = 0x7f100111;

        public static final int setPipParamsSourceRectHint = 0x7f10040d;

        public static final int viewModels = 0x7f1002af;

        public static final int viewModels$default = 0x7f1002ac;

        public static final int write = 0x7f1002a7;
    }

    /**
     * Int arrays sit alongside small ints from 0 to 12. A value here does not identify its field,
     * since eleven fields hold 0, such as ComponentActivity and write. The arrays are public and
     * only their references are final, so any code can overwrite an entry, and every reader then
     * sees the new value.
     */
    public static final class SharedElementCallback {

        private SharedElementCallback() {}

        /**
         * Thirteen entries in ascending order, so valid positions are 0 through 12. The last entry
         * equals Activity.verticalPadding.
         */
        public static final int[] ButtonKit = new int[]{0x101000e, 0x1010095, 0x1010098, 0x10100d4, 0x101014f, 0x101016d, 0x101016e, 0x101016f, 0x1010170, 0x10101a5, 0x1010392, 0x1010393, 0x7f03030f};

        /**
         * As a position, 6 selects 0x101016e in ButtonKit and is past the end of every other array
         * here.
         */
        public static final int asBinder = 0x00000006;

        public static final int asInterface = 0x00000003;

        public static final int ComponentActivity = 0x00000000;

        public static final int Cancellable = 0x00000001;

        public static final int setPipParamsSourceRectHint = 0x00000000;

        public static final int isAttachedToWindow = 0x00000000;

        /**
         * invoke is an int[] here but an int in Application and several other groups. Its single
         * entry equals Activity.setDefaultImpl, so only position 0 is valid, and any other
         * position throws ArrayIndexOutOfBoundsException.
         */
        public static final int[] invoke = new int[]{0x7f030085};

        public static final int viewModels$default = 0x00000002;

        public static final int write = 0x00000000;

        /**
         * Two entries, so only positions 0 and 1. The second, 0x1010119, is also the sole entry of
         * LoadingViewKit and the first entry of onActivityResult.
         */
        public static final int[] Api26Impl = new int[]{0x1010106, 0x1010119};

        /**
         * 0x0c is 12, the last valid position in a thirteen-entry array such as ButtonKit.
         */
        public static final int viewModels = 0x0000000c;

        public static final int addOnContextAvailableListener = 0x00000002;

        public static final int getLastCustomNonConfigurationInstance = 0x00000001;

        public static final int getDefaultViewModelProviderFactory = 0x00000001;

        public static final int addMenuProvider = 0x00000000;

        public static final int access$001 = 0x00000000;

        /**
         * Api19Impl, LoadingLayoutKit and ensureViewModelStore hold the same single value, yet they
         * are separate arrays.
         */
        public static final int[] Api19Impl = new int[]{0x101014f};

        /**
         * 11, like read's 10 below, stays inside ButtonKit's 0 to 12 range, where it would select
         * 0x1010393. It lies past the end of every shorter array here.
         */
        public static final int setDefaultImpl = 0x0000000b;

        public static final int read = 0x0000000a;

        public static final int[] LoadingLayoutKit = new int[]{0x101014f};

        public static final int[] LoadingViewKit = new int[]{0x1010119};

        /**
         * Three entries; the first, 0x10101e1, is also the second entry of onActivityResult.
         */
        public static final int[] getActivityResultRegistry = new int[]{0x10101e1, 0x7f030024, 0x7f03038c};

        public static final int[] ensureViewModelStore = new int[]{0x101014f};

        /**
         * 8 is in range only for ButtonKit, where it selects 0x1010170.
         */
        public static final int RemoteActionCompatParcelizer = 0x00000008;

        /**
         * Four ascending entries; the second, 0x10100d4, is also ButtonKit's entry at position 3.
         */
        public static final int[] getOnBackPressedDispatcher = new int[]{0x1010002, 0x10100d4, 0x1010150, 0x7f0303ee};

        /**
         * Five entries, the longest array after ButtonKit, so only positions 0 to 4 are in range.
         */
        public static final int[] onActivityResult = new int[]{0x1010119, 0x10101e1, 0x7f030026, 0x7f03038e, 0x7f030447};

        /**
         * All four entries come from Activity and are listed in rising numeric order: asInterface,
         * asBinder, write, viewModels$default.
         */
        public static final int[] onCreate = new int[]{0x7f03026c, 0x7f03026d, 0x7f030345, 0x7f030417};

        public static final int IconCompatParcelizer = 0x00000005;

        public static final int registerForActivityResult = 0x00000003;

        public static final int getLifecycle = 0x00000000;

        /**
         * As a position in ButtonKit, 9 selects 0x10101a5.
         */
        public static final int onTransact = 0x00000009;

        public static final int getSavedStateRegistry = 0x00000000;

        public static final int getViewModelStore = 0x00000002;

        public static final int ActivityViewModelLazyKt = 0x00000007;

        public static final int ActivityViewModelLazyKt$viewModels$1 = 0x00000004;

        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 0x00000001;

        public static final int initViewTreeOwners = 0x00000000;

        public static final int invalidateMenu = 0x00000002;

        public static final int _lambda$new$1$androidx_activity_ComponentActivity = 0x00000000;

        public static final int onOptionsItemSelected = 0x00000000;

        public static final int onCreateOptionsMenu = 0x00000003;

        public static final int _lambda$new$0$androidx_activity_ComponentActivity = 0x00000001;

        public static final int onBackPressed = 0x00000003;

        public static final int onSaveInstanceState = 0x00000002;

        public static final int onRetainCustomNonConfigurationInstance = 0x00000004;

        public static final int onRequestPermissionsResult = 0x00000001;
    }

    /**
     * Two constants, 0x7f120000 and 0x7f120001, with the highest prefix in this class.
     */
    public static final class VoiceInteractor {

        private VoiceInteractor() {}

        public static final int asInterface = 0x7f120001;

        public static final int onTransact = 0x7f120000;
    }
}
