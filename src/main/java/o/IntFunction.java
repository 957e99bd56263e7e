package o;

import android.os.Bundle;

// Mirror of android.os.Bundle: the hidden instance method setDefusable(boolean).
public class IntFunction {
    public static java.lang.Class<?> TYPE = Comparable.init(IntFunction.class, Bundle.class);

    @Error({boolean.class})
    public static EnumConstantNotPresentException<java.lang.Void> setDefusable;
}
