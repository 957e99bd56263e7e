package o;

/**
 * Mirror of com.android.internal.content.NativeLibraryHelper (see Comparable.init).
 * copyNativeBinariesForSupportedAbi here is the four-argument form of releases before API 30;
 * AccountsException binds the five-argument one.
 */
public class AccountManagerCallback {
    static final java.lang.String HANDLE = "com.android.internal.content.NativeLibraryHelper$Handle";

    @Error.Names({HANDLE, "java.io.File", "java.lang.String"})
    public static FunctionalInterface<java.lang.Integer> copyNativeBinaries;
    @Error.Names({HANDLE, "java.io.File", "[Ljava.lang.String;", "boolean"})
    public static FunctionalInterface<java.lang.Integer> copyNativeBinariesForSupportedAbi;
    public static java.lang.Class<?> TYPE = Comparable.init(AccountManagerCallback.class, "com.android.internal.content.NativeLibraryHelper");

    /**
     * Mirror of NativeLibraryHelper.Handle: create(File) and the extractNativeLibs flag.
     */
    public static class Application {
        @Error(java.io.File.class)
        public static FunctionalInterface<java.lang.Object> create;
        public static Cloneable extractNativeLibs;
        public static java.lang.Class<?> TYPE = Comparable.init(Application.class, HANDLE);
    }
}
