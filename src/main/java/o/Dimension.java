/*
 * Gathers String constants from a class's public fields, including inherited and interface fields,
 * in getFields order, which Java leaves unspecified.
 */
package o;

public final class Dimension {

    // Collects the values of all public String fields of the given class.
    public static java.util.List<java.lang.String> stringConstants(java.lang.Class<?> parent) {
        java.util.List<java.lang.String> constants = new java.util.ArrayList<>();
        for (java.lang.reflect.Field field : parent.getFields()) {
            try {
                // Passing null reads static fields; an instance field makes get throw a
                // NullPointerException that is not caught here.
                java.lang.Object object = field.get(null);
                if (object instanceof java.lang.String) {
                    constants.add((java.lang.String) object);
                }
            } catch (java.lang.IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return constants;
    }
}
