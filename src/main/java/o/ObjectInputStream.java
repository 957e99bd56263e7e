/*
 * Stops the VM policy from failing on file URI exposure, first through a reflected method and, if
 * that throws, by clearing the detect and penalty bits in the policy mask directly.
 */
package o;

public class ObjectInputStream {

    /**
     * Each bit value is read by reflection when the field handle exists; otherwise the fixed
     * fallback is used.
     */
    public static int detectFileUriExposure = (EncryptedPrivateKeyInfo.DETECT_VM_FILE_URI_EXPOSURE == null ? 8192 : EncryptedPrivateKeyInfo.DETECT_VM_FILE_URI_EXPOSURE.get());

    public static int penaltyDeathOnFileUriExposure = (EncryptedPrivateKeyInfo.PENALTY_DEATH_ON_FILE_URI_EXPOSURE == null ? 67108864 : EncryptedPrivateKeyInfo.PENALTY_DEATH_ON_FILE_URI_EXPOSURE.get());

    // Falls back to clearing the file URI exposure bits from the VM policy mask
    public static boolean disableDeathOnFileUriExposure() {
        try {
            EncryptedPrivateKeyInfo.disableDeathOnFileUriExposure.invoke();
            return true;
        } catch (java.lang.Throwable th) {
            try {
                // One AND with the complement clears both bits and leaves every other policy bit
                // as it was.
                EncryptedPrivateKeyInfo.sVmPolicyMask.set(EncryptedPrivateKeyInfo.sVmPolicyMask.get() & (~(detectFileUriExposure | penaltyDeathOnFileUriExposure)));
                return true;
            } catch (java.lang.Throwable th2) {
                th2.printStackTrace();
                // false only when both approaches throw.
                return false;
            }
        }
    }
}
