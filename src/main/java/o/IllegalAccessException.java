package o;

// Primitive type lookup for parameter types given by name
public final class IllegalAccessException {

    private IllegalAccessException() {
    }

    /**
     * Returns the primitive class for a primitive type name ("int", "boolean", ...), else null.
     */
    public static java.lang.Class<?> getPrimitiveClass(java.lang.String name) {
        switch (name) {
            case "boolean":
                return boolean.class;
            case "byte":
                return byte.class;
            case "char":
                return char.class;
            case "short":
                return short.class;
            case "int":
                return int.class;
            case "long":
                return long.class;
            case "float":
                return float.class;
            case "double":
                return double.class;
            case "void":
                return void.class;
            default:
                return null;
        }
    }
}
