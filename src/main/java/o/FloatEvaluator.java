package o;

import java.util.List;

// Mirrors fields of java.lang.ThreadGroup, bound by field name
public class FloatEvaluator {
    public static java.lang.Class<?> TYPE = Comparable.init(FloatEvaluator.class, java.lang.ThreadGroup.class);
    public static Double<java.lang.ThreadGroup> parent;
    /**
     * Here groups is mirrored as a List, unlike the array form in FloatArrayEvaluator.
     */
    public static Double<List<java.lang.ThreadGroup>> groups;
}
