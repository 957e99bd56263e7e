/*
 * Enumerates four scopes, in order: NONE, TASK, ACTIVITY, TOP.
 */
package o;

public enum TaskScope {
    NONE,
    TASK,
    ACTIVITY,
    TOP
}
