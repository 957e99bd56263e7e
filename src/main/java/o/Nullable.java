package o;

import android.content.pm.ActivityInfo;

public class Nullable {

    public android.content.Intent setDefaultImpl;

    public ActivityInfo asInterface;

    public int onTransact;

    public android.os.IBinder getDefaultImpl;

    /**
     * Reads the four extras that setDefaultImpl writes; the user id defaults to -1 when absent.
     */
    public Nullable(android.content.Intent intent) {
        try {
            android.os.Bundle extras = intent.getExtras();
            this.setDefaultImpl = (android.content.Intent) extras.getParcelable("_proxy_intent_");
            this.asInterface = (ActivityInfo) extras.getParcelable("_proxy_info_");
            this.onTransact = extras.getInt("_proxy_user_id_", -1);
            this.getDefaultImpl = extras.getBinder("_proxy_token_");
        } catch (java.lang.Throwable th) {
            // If there are no extras or a read fails, fields not yet read stay null or 0.
            ArrayIndexOutOfBoundsException.error(th);
        }
    }

    public Nullable(android.content.Intent intent, ActivityInfo activityInfo, int userId, android.os.IBinder token) {
        this.setDefaultImpl = intent;
        this.asInterface = activityInfo;
        this.onTransact = userId;
        this.getDefaultImpl = token;
    }

    /**
     * The keys must match the ones the Intent constructor reads. All four values go into one
     * bundle added to the intent.
     */
    public void setDefaultImpl(android.content.Intent intent) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putParcelable("_proxy_intent_", this.setDefaultImpl);
        bundle.putParcelable("_proxy_info_", this.asInterface);
        bundle.putInt("_proxy_user_id_", this.onTransact);
        bundle.putBinder("_proxy_token_", this.getDefaultImpl);
        intent.putExtras(bundle);
    }
}
