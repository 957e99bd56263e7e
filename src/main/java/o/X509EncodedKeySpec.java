package o;

/**
 * Mirror of android.content.res.AssetManager (see Comparable.init): its no-argument constructor
 * and addAssetPath(String).
 */
public class X509EncodedKeySpec {
    public static CtorRef<android.content.res.AssetManager> ctor;
    @Error(java.lang.String.class)
    public static EnumConstantNotPresentException<java.lang.Integer> addAssetPath;
    public static java.lang.Class<?> TYPE = Comparable.init(X509EncodedKeySpec.class, android.content.res.AssetManager.class);
}
