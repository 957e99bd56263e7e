/*
 * Holds a Class handle for PhoneConstants and an IntHolder for GEMINI_SIM_NUM.
 */
package o;

public class PhoneConstantsRef {
    public static Class<?> TYPE;
    public static IntHolder GEMINI_SIM_NUM;

    static {
        TYPE = Comparable.init(PhoneConstantsRef.class, "com.android.internal.telephony.PhoneConstants");
    }
}
