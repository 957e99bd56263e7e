package o;

/**
 * Mirror of com.android.internal.content.NativeLibraryHelper for API 30 and later, where
 * copyNativeBinariesForSupportedAbi takes a fifth (boolean) argument.
 */
public class AccountsException {
    @Error.Names({AccountManagerCallback.HANDLE, "java.io.File", "[Ljava.lang.String;", "boolean", "boolean"})
    public static FunctionalInterface<java.lang.Integer> copyNativeBinariesForSupportedAbi;
    public static java.lang.Class<?> TYPE = Comparable.init(AccountsException.class, "com.android.internal.content.NativeLibraryHelper");
}
