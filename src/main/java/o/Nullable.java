/*
 * Carries an intent together with activity info, a user id and a binder token, packing them into
 * an intent as four extras and unpacking them with the matching keys.
 */
package o;

import android.content.pm.ActivityInfo;

public class Nullable {

    public android.content.Intent intent;

    public ActivityInfo activityInfo;

    public int userId;

    public android.os.IBinder token;

    /**
     * Reads the four extras that saveToIntent writes; the user id defaults to -1 when absent.
     */
    public Nullable(android.content.Intent intent) {
        try {
            android.os.Bundle extras = intent.getExtras();
            this.intent = extras.getParcelable("_proxy_intent_");
            this.activityInfo = extras.getParcelable("_proxy_info_");
            // A missing user id extra reads as -1.
            this.userId = extras.getInt("_proxy_user_id_", -1);
            this.token = extras.getBinder("_proxy_token_");
        } catch (java.lang.Throwable th) {
            // Any failure, such as an intent with no extras, is logged and leaves the remaining
            // fields at Java defaults: null references and userId 0, not -1, if the user id was
            // not read yet.
            ArrayIndexOutOfBoundsException.error(th);
        }
    }

    public Nullable(android.content.Intent intent, ActivityInfo activityInfo, int userId, android.os.IBinder token) {
        this.intent = intent;
        this.activityInfo = activityInfo;
        this.userId = userId;
        this.token = token;
    }

    public void saveToIntent(android.content.Intent intent) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putParcelable("_proxy_intent_", this.intent);
        bundle.putParcelable("_proxy_info_", this.activityInfo);
        bundle.putInt("_proxy_user_id_", this.userId);
        bundle.putBinder("_proxy_token_", this.token);
        // putExtras merges into the target's existing extras, replacing values under the same
        // keys.
        intent.putExtras(bundle);
    }
}
