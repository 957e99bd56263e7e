package o;

/**
 * Mirror of the platform's internal R class; the nested TaskDescription mirrors its styleable
 * tables, read at run time because their values differ between platform builds.
 */
public final class AbstractAccountAuthenticator {
    private AbstractAccountAuthenticator() {
    }

    public static final class TaskDescription {
        public static IllegalMonitorStateException<int[]> Window;
        public static IntHolder Window_windowBackground;
        public static java.lang.Class<?> TYPE = Comparable.init(TaskDescription.class, "com.android.internal.R$styleable");

        private TaskDescription() {
        }
    }
}
