/*
 * Packs a user id, an inner intent and a target package name into an intent as three extras and
 * reads them back with the same keys.
 */
package o;

public class ObjectInputValidation {

    public int userId;

    public android.content.Intent intent;

    public java.lang.String targetPackage;

    public ObjectInputValidation(android.content.Intent intent) {
        // When the extra is missing, the user id comes from AnyThread.callingUserId().
        this.userId = intent.getIntExtra("_calvitia_user_id_", AnyThread.callingUserId());
        // A missing intent or package extra reads back as null.
        this.intent = intent.getParcelableExtra("_calvitia_intent_");
        this.targetPackage = intent.getStringExtra("_calvitia_target_pkg_");
    }

    public ObjectInputValidation(int userId, android.content.Intent intent, java.lang.String targetPackage) {
        this.userId = userId;
        this.intent = intent;
        this.targetPackage = targetPackage;
    }

    public void saveToIntent(android.content.Intent intent) {
        // putExtra replaces any existing values under these keys; null fields are stored as null
        // and read back as null.
        intent.putExtra("_calvitia_user_id_", this.userId);
        intent.putExtra("_calvitia_intent_", this.intent);
        intent.putExtra("_calvitia_target_pkg_", this.targetPackage);
    }
}
