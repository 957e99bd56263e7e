package o;

public class ObjectInputValidation {

    public int onTransact;

    public android.content.Intent getDefaultImpl;

    public java.lang.String asInterface;

    public ObjectInputValidation(android.content.Intent intent) {
        // When the extra is missing, the user id comes from AnyThread.callingUserId().
        this.onTransact = intent.getIntExtra("_calvitia_user_id_", AnyThread.callingUserId());
        this.getDefaultImpl = (android.content.Intent) intent.getParcelableExtra("_calvitia_intent_");
        this.asInterface = intent.getStringExtra("_calvitia_target_pkg_");
    }

    public ObjectInputValidation(int userId, android.content.Intent intent, java.lang.String targetPackage) {
        this.onTransact = userId;
        this.getDefaultImpl = intent;
        this.asInterface = targetPackage;
    }

    /**
     * The keys must match the ones the Intent constructor reads. A null field still writes its
     * key.
     */
    public void setDefaultImpl(android.content.Intent intent) {
        intent.putExtra("_calvitia_user_id_", this.onTransact);
        intent.putExtra("_calvitia_intent_", this.getDefaultImpl);
        intent.putExtra("_calvitia_target_pkg_", this.asInterface);
    }
}
