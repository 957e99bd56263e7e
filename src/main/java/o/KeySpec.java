package o;

// Mirror of android.content.pm.ParceledListSlice. The empty constructor, append and setLastSlice
// exist only on early builds, which fill a slice item by item; members a build lacks stay null.
public class KeySpec {
    public static java.lang.Class<?> TYPE = Comparable.init(KeySpec.class, "android.content.pm.ParceledListSlice");
    public static CtorRef<java.lang.Object> ctor;
    public static EnumConstantNotPresentException<java.lang.Object> append;
    @Error(boolean.class)
    public static EnumConstantNotPresentException<java.lang.Void> setLastSlice;
    public static EnumConstantNotPresentException<java.util.List<?>> getList;
}
