package o;

import android.content.Intent;

/**
 * Pairs a string key with an Intent. Both fields are public and can be changed after construction.
 */
public class IntentRequest {
    public java.lang.String key;
    public Intent intent;

    public IntentRequest(java.lang.String key, Intent intent) {
        this.key = key;
        this.intent = intent;
    }
}
