package o;

// Mirror of android.content.pm.ParceledListSlice for its List constructor (null where absent)
public class InvalidParameterSpecException {
    public static java.lang.Class<?> TYPE = Comparable.init(InvalidParameterSpecException.class, "android.content.pm.ParceledListSlice");
    @Error(java.util.List.class)
    public static CtorRef<java.lang.Object> ctor;
}
