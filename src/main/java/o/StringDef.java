package o;

// What a launch clears from its target task before the new record is added (see SdkConstant).
public enum StringDef {
    NONE,
    // every record of the task
    TASK,
    // the newest record of the same component
    ACTIVITY,
    // everything above the newest record of the same component
    TOP
}
