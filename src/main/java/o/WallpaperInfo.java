package o;

/**
 * Callback run for a hooked method call; Interceptor.Delegate adapts an Interceptor to it.
 */
public abstract class WallpaperInfo {
    public abstract void onCall(ActionBar bar) throws java.lang.Throwable;

    /**
     * The hooked call handed to the callback. No member of it is used in this code base.
     */
    public static class ActionBar {
    }
}
