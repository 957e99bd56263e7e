/*
 * Holds one shared lock object and two mutable static integer counters.
 */
package o;

public class Constants {
    public static final Object LOCK = new Object();
    public static int primaryCounter;
    public static int secondaryCounter;
}
