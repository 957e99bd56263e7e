/*
 * Nests nine holder classes of int constants and one class that adds int arrays, and each
 * constructor is private so none can be instantiated. The plain int fields are compile-time
 * constants, so Java copies their values into the code that uses them, and a changed value reaches
 * callers only after they are recompiled. Each holder keeps its values in its own band, and the
 * bands do not overlap: StateListAnimator sits lowest, near 2130903000, and LoaderManager highest,
 * near 2131756000.
 */
package o;

// Resource ids and styleable index tables.
public final class RulesState {

    /**
     * Private constructor keeps the outer class a pure namespace.
     */
    private RulesState() {
    }

    /**
     * In the run from 2130903482 to 2130903493, only 2130903483 and 2130903490 have no field here,
     * though Fragment.setPipParamsSourceRectHint includes 2130903490.
     */
    public static final class StateListAnimator {
        /**
         * Many of these values reappear in the Fragment arrays; this one is the fifth element of
         * Fragment.setPipParamsSourceRectHint.
         */
        public static final int ActivityViewModelLazyKt = 2130903488;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2130903581;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2130903492;
        public static final int Api19Impl = 2130903653;
        public static final int Api26Impl = 2130903593;
        public static final int Cancellable = 2130903943;
        public static final int IconCompatParcelizer = 2130903489;
        public static final int RemoteActionCompatParcelizer = 2130903486;
        public static final int asBinder = 2130903086;
        public static final int asInterface = 2130903485;
        public static final int getDefaultImpl = 2130903324;
        public static final int initViewTreeOwners = 2130904131;
        public static final int invoke = 2130903591;
        public static final int isAttachedToWindow = 2130903642;
        public static final int onTransact = 2130903482;
        public static final int read = 2130903491;
        public static final int setDefaultImpl = 2130903484;
        public static final int setPipParamsSourceRectHint = 2130903652;
        public static final int viewModels = 2130903493;
        public static final int viewModels$default = 2130903592;
        public static final int write = 2130903487;

        private StateListAnimator() {
        }
    }

    /**
     * Only four values, between 2131034704 and 2131034718.
     */
    public static final class ActionBar {
        public static final int asBinder = 2131034716;
        public static final int asInterface = 2131034704;
        public static final int onTransact = 2131034718;
        public static final int setDefaultImpl = 2131034705;

        private ActionBar() {
        }
    }

    /**
     * Values fall in two clusters: seven consecutive ones from 2131099742 to 2131099748, and
     * fifteen between 2131100211 and 2131100231.
     */
    public static final class TaskDescription {
        public static final int ActivityViewModelLazyKt = 2131100211;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131100215;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131100219;
        public static final int Api19Impl = 2131100224;
        public static final int Api26Impl = 2131100229;
        public static final int Cancellable = 2131100228;
        public static final int IconCompatParcelizer = 2131099748;
        public static final int RemoteActionCompatParcelizer = 2131100212;
        public static final int asBinder = 2131099744;
        public static final int asInterface = 2131099745;
        public static final int cancel = 2131100230;
        public static final int getDefaultImpl = 2131099743;
        public static final int initViewTreeOwners = 2131100231;
        public static final int invoke = 2131100217;
        public static final int isAttachedToWindow = 2131100225;
        public static final int onTransact = 2131099746;
        public static final int read = 2131100213;
        public static final int setDefaultImpl = 2131099742;
        public static final int setPipParamsSourceRectHint = 2131100227;
        public static final int viewModels = 2131100214;
        public static final int viewModels$default = 2131100216;
        public static final int write = 2131099747;

        private TaskDescription() {
        }
    }

    /**
     * Six fields cover 2131427427 through 2131427432 with no gaps, so any further value inside
     * that run would repeat one already used.
     */
    public static final class Dialog {
        public static final int asBinder = 2131427428;
        public static final int asInterface = 2131427427;
        public static final int getDefaultImpl = 2131427430;
        public static final int onTransact = 2131427429;
        public static final int read = 2131427432;
        public static final int setDefaultImpl = 2131427431;

        private Dialog() {
        }
    }

    /**
     * Five consecutive values from 2131755431 to 2131755435, then 2131755770, 2131755771 and
     * 2131756043.
     */
    public static final class LoaderManager {
        public static final int IconCompatParcelizer = 2131755770;
        public static final int asBinder = 2131755433;
        public static final int asInterface = 2131755434;
        public static final int getDefaultImpl = 2131755435;
        public static final int onTransact = 2131755432;
        public static final int read = 2131756043;
        public static final int setDefaultImpl = 2131755431;
        public static final int write = 2131755771;

        private LoaderManager() {
        }
    }

    /**
     * Twelve fields cover every value from 2131165334 to 2131165345 exactly once.
     */
    public static final class Application {
        public static final int ActivityViewModelLazyKt = 2131165341;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131165345;
        public static final int IconCompatParcelizer = 2131165339;
        public static final int RemoteActionCompatParcelizer = 2131165343;
        public static final int asBinder = 2131165336;
        public static final int asInterface = 2131165334;
        public static final int getDefaultImpl = 2131165338;
        public static final int onTransact = 2131165337;
        public static final int read = 2131165340;
        public static final int setDefaultImpl = 2131165335;
        public static final int viewModels$default = 2131165344;
        public static final int write = 2131165342;

        private Application() {
        }
    }

    /**
     * A single constant; PendingIntent below also holds just one value.
     */
    public static final class FragmentManager {
        public static final int asBinder = 2131296301;

        private FragmentManager() {
        }
    }

    public static final class PendingIntent {
        public static final int asBinder = 2131689621;

        private PendingIntent() {
        }
    }

    /**
     * The largest holder, with thirty-five values between 2131230780 and 2131231225, and names
     * such as getLifecycle and getViewModelStore that other holders have only as Fragment index
     * constants.
     */
    public static final class Activity {
        public static final int ActivityViewModelLazyKt = 2131230815;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131230952;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131230972;
        public static final int Api19Impl = 2131231001;
        public static final int Api26Impl = 2131230997;
        public static final int Cancellable = 2131231000;
        public static final int ComponentActivity = 2131231082;
        public static final int IconCompatParcelizer = 2131230936;
        public static final int RemoteActionCompatParcelizer = 2131230816;
        public static final int access$001 = 2131231081;
        public static final int addContentView = 2131231114;
        public static final int addMenuProvider = 2131231194;
        public static final int addOnContextAvailableListener = 2131231196;
        public static final int asBinder = 2131230780;
        public static final int asInterface = 2131230789;
        public static final int cancel = 2131231083;
        public static final int ensureViewModelStore = 2131231172;
        public static final int getActivityResultRegistry = 2131231117;
        public static final int getDefaultImpl = 2131230782;
        public static final int getDefaultViewModelProviderFactory = 2131231195;
        public static final int getLastCustomNonConfigurationInstance = 2131231220;
        public static final int getLifecycle = 2131231225;
        public static final int getOnBackPressedDispatcher = 2131231204;
        public static final int getSavedStateRegistry = 2131231202;
        public static final int getViewModelStore = 2131231221;
        public static final int initViewTreeOwners = 2131231116;
        public static final int invoke = 2131230981;
        public static final int isAttachedToWindow = 2131231078;
        public static final int onTransact = 2131230790;
        public static final int read = 2131230804;
        public static final int setDefaultImpl = 2131230783;
        public static final int setPipParamsSourceRectHint = 2131231079;
        public static final int viewModels = 2131230973;
        public static final int viewModels$default = 2131230984;
        public static final int write = 2131230875;

        private Activity() {
        }
    }

    /**
     * Mixes small int constants, from 0 to 11, with seven int arrays whose lengths run from 2 to
     * 12, so each small value is a valid position in at least one of the arrays.
     */
    public static final class Fragment {
        /**
         * Values repeat across names, with 0 appearing under seven of them, so only the name and
         * not the number tells these constants apart.
         */
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 4;
        public static final int Api19Impl = 1;
        public static final int Cancellable = 0;
        public static final int ComponentActivity = 3;
        public static final int IconCompatParcelizer = 1;
        public static final int RemoteActionCompatParcelizer = 4;
        public static final int access$001 = 5;
        public static final int addContentView = 2;
        public static final int addMenuProvider = 0;
        public static final int addOnContextAvailableListener = 8;
        public static final int asInterface = 1;
        public static final int cancel = 1;
        public static final int ensureViewModelStore = 9;
        public static final int getActivityResultRegistry = 6;
        public static final int getDefaultImpl = 2;
        public static final int getDefaultViewModelProviderFactory = 7;
        public static final int getLastCustomNonConfigurationInstance = 1;
        public static final int getLifecycle = 5;
        public static final int getOnBackPressedDispatcher = 3;
        public static final int getSavedStateRegistry = 4;
        public static final int getViewModelStore = 2;
        public static final int initViewTreeOwners = 4;
        public static final int invoke = 3;
        public static final int isAttachedToWindow = 0;
        public static final int _lambda$new$0$androidx_activity_ComponentActivity = 6;
        public static final int _lambda$new$1$androidx_activity_ComponentActivity = 0;
        public static final int onBackPressed = 1;
        /**
         * This 10 and the 11 of removeMenuProvider are valid positions only in invalidateMenu, the
         * one array longer than ten elements.
         */
        public static final int onCreate = 10;
        public static final int onCreateOptionsMenu = 7;
        public static final int onOptionsItemSelected = 3;
        public static final int onRequestPermissionsResult = 4;
        public static final int onRetainCustomNonConfigurationInstance = 1;
        public static final int onRetainNonConfigurationInstance = 9;
        public static final int onSaveInstanceState = 0;
        public static final int onTransact = 0;
        public static final int peekAvailableContext = 8;
        public static final int read = 0;
        public static final int registerForActivityResult = 5;
        /**
         * Worked example: invalidateMenu[11] is 16844051, its last element; an index of 12 or more
         * would throw ArrayIndexOutOfBoundsException on every array here.
         */
        public static final int removeMenuProvider = 11;
        public static final int setContentView = 2;
        public static final int setDefaultImpl = 3;
        public static final int startActivityForResult = 6;
        public static final int viewModels = 6;
        public static final int viewModels$default = 5;
        /**
         * Like every array here, its elements ascend. The first three are small values, with
         * 16843173 also opening onActivityResult; 2130903086 equals StateListAnimator.asBinder,
         * while 2130903582 has no field in that class.
         */
        public static final int[] asBinder = {16843173, 16843551, 16844359, 2130903086, 2130903582};
        /**
         * Worked example: write[0] is 2130903581, equal to
         * StateListAnimator.ActivityViewModelLazyKt$viewModels$1, and write[1] is 2130903943,
         * equal to StateListAnimator.Cancellable.
         */
        public static final int[] write = {2130903581, 2130903943};
        /**
         * After the leading 16842931, the six remaining elements equal StateListAnimator's invoke,
         * viewModels$default, Api26Impl, isAttachedToWindow, setPipParamsSourceRectHint and
         * Api19Impl, in that order.
         */
        public static final int[] ActivityViewModelLazyKt = {16842931, 2130903591, 2130903592, 2130903593, 2130903642, 2130903652, 2130903653};
        /**
         * Seven consecutive values from 2130903484 to 2130903490; the first six equal
         * StateListAnimator constants, and the last has no field there.
         */
        public static final int[] setPipParamsSourceRectHint = {2130903484, 2130903485, 2130903486, 2130903487, 2130903488, 2130903489, 2130903490};
        /**
         * Five small values, then five equal to StateListAnimator's onTransact, read,
         * ActivityViewModelLazyKt$viewModels$factoryPromise$1, viewModels and initViewTreeOwners.
         */
        public static final int[] Api26Impl = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903482, 2130903491, 2130903492, 2130903493, 2130904131};
        /**
         * The longest array, with twelve elements, all small values as in onActivityResult, and
         * none of them appears in any holder class.
         */
        public static final int[] invalidateMenu = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Two elements; the first, 16843172 plus one, is 16843173, also the first element of
         * asBinder.
         */
        public static final int[] onActivityResult = {16843173, 16844052};

        /**
         * Private constructor, as in each holder class.
         */
        private Fragment() {
        }
    }
}
