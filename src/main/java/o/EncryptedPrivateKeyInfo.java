package o;

/**
 * Mirror of android.os.StrictMode (see Comparable.init); a member this platform build lacks (such
 * as sVmPolicyMask on newer releases) stays null.
 */
public class EncryptedPrivateKeyInfo {
    public static IntHolder DETECT_VM_FILE_URI_EXPOSURE;
    public static IntHolder PENALTY_DEATH_ON_FILE_URI_EXPOSURE;
    public static IntHolder sVmPolicyMask;
    public static FunctionalInterface<java.lang.Void> disableDeathOnFileUriExposure;
    public static java.lang.Class<?> TYPE = Comparable.init(EncryptedPrivateKeyInfo.class, "android.os.StrictMode");
}
