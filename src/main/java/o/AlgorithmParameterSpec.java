package o;

// Mirror of the hidden android.content.pm.IShortcutService: the shortcut calls ListActivity makes
// on the system service, each taking the service object as receiver.
public class AlgorithmParameterSpec {
    public static java.lang.Class<?> TYPE = Comparable.init(AlgorithmParameterSpec.class, "android.content.pm.IShortcutService");

    public static EnumConstantNotPresentException<java.lang.Object> requestPinShortcut;

    public static EnumConstantNotPresentException<java.lang.Object> addDynamicShortcuts;

    public static EnumConstantNotPresentException<java.lang.Object> getDynamicShortcuts;
}
