package o;

// Mirrors fields of java.lang.ThreadGroup, bound by field name
public class FloatArrayEvaluator {
    public static java.lang.Class<?> Class;
    public static Double<java.lang.ThreadGroup> parent;
    public static Double<java.lang.ThreadGroup[]> groups;
    /**
     * Names must match ThreadGroup's own fields exactly, because binding is by name.
     */
    public static Double<java.lang.Integer> ngroups;

    static {
        Class = Comparable.init(FloatArrayEvaluator.class, java.lang.ThreadGroup.class);
    }
}
