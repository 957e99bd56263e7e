/*
 * Holds three version numbers (the SDK level, defaulting to the running device's
 * `Build.VERSION.SDK_INT`, plus the package-setting and package-user-state versions, each
 * defaulting to 1) and moves them to and from a `JSONObject`. The SDK key is produced at runtime
 * by `decode`, while the other two use literal keys equal to `KEY_PACKAGE_SETTING` and
 * `KEY_PACKAGE_USER_STATE`. `fromJson` and `toJson` read and write that same SDK key, since both
 * compute a length of 1 for `decode`.
 */
package o;

import android.os.Build;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public class FontRes {
    private static int counter;
    public static long decodeKey = 599002322479753329L;
    private static int tick = 1;
    public static final java.lang.String KEY_PACKAGE_SETTING = "package_setting";
    public static final java.lang.String KEY_PACKAGE_USER_STATE = "package_user_state";
    public static final java.lang.String onTransact = null;
    public int sdkVersion = Build.VERSION.SDK_INT;
    public int packageSettingVersion = 1;
    public int packageUserStateVersion = 1;

    // Decodes an obfuscated string with decodeKey.
    private static void decode(int i, char[] input, java.lang.Object[] result) {
        java.lang.String str;
        // The lock is needed because the loop keeps its position in the shared static fields
        // `Bitmap.index` and `Bitmap.dataIndex`, so concurrent callers would corrupt each other's
        // progress.
        synchronized (Bitmap.lock) {
            char[] chars = Bitmap.decodeHeader(decodeKey, input, i);
            Bitmap.index = 4;
            // The first four chars act as a rolling key: each later char is XORed with
            // `chars[index % 4]` and with `(index - 4) * decodeKey`, truncated to 16 bits. The
            // result string then skips those four chars.
            while (Bitmap.index < chars.length) {
                Bitmap.dataIndex = Bitmap.index - 4;
                chars[Bitmap.index] = (char) (chars[Bitmap.index] ^ (chars[Bitmap.index % 4] ^ (Bitmap.dataIndex * decodeKey)));
                Bitmap.index++;
            }
            str = new java.lang.String(chars, 4, chars.length - 4);
        }
        result[0] = str;
    }

    /**
     * Ignores null or empty input. On malformed JSON, the exception is printed and every field not
     * yet assigned keeps its value.
     */
    public void fromJson(java.lang.String str) {
        int i = tick + 105;
        counter = i % 128;
        try {
            if (!(i % 2 != 0)) {
                if (TextUtils.isEmpty(str)) {
                    return;
                }
            } else {
                boolean isEmpty = TextUtils.isEmpty(str);
                int i2 = 22 / 0;
                if (isEmpty) {
                    return;
                }
            }
            JSONObject jSONObject = new JSONObject(str);
            java.lang.Object[] objArr = new java.lang.Object[1];
            decode(1 - ExpandableListView.getPackedPositionType(0L), new char[0], objArr);
            // `optInt` returns 0 for a missing or non-numeric key, so a JSON object lacking a key
            // resets that field to 0 rather than keeping its default.
            this.sdkVersion = jSONObject.optInt(((java.lang.String) objArr[0]).intern());
            this.packageSettingVersion = jSONObject.optInt("package_setting");
            this.packageUserStateVersion = jSONObject.optInt("package_user_state");
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        }
        int i3 = counter + 13;
        tick = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        int i4 = 43 / 0;
    }

    public JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            java.lang.Object[] objArr = new java.lang.Object[1];
            // `getThreadPriority` lies between -20 and 19, so adding 20 and shifting right by 6
            // gives 0. The length is therefore 1, matching the key used in `fromJson`.
            decode(1 - ((android.os.Process.getThreadPriority(0) + 20) >> 6), new char[0], objArr);
            jSONObject.putOpt(((java.lang.String) objArr[0]).intern(), this.sdkVersion);
            jSONObject.putOpt("package_setting", this.packageSettingVersion);
            jSONObject.putOpt("package_user_state", this.packageUserStateVersion);
        } catch (java.lang.Exception e) {
            e.printStackTrace();
            return jSONObject;
        }
        int i = counter + 71;
        tick = i % 128;
        boolean z = i % 2 != 0;
        return jSONObject;
    }
}
