/*
 * Declares a single intercept step over a WallpaperInfo.ActionBar, plus a wrapper that lets any
 * Interceptor stand in where a WallpaperInfo is expected. The wrapper forwards onCall unchanged,
 * including any Throwable thrown.
 */
package o;

public interface Interceptor extends TabActivity {
    void intercept(WallpaperInfo.ActionBar bar) throws java.lang.Throwable;

    // Adapts an Interceptor to the WallpaperInfo callback type.
    public final class Delegate extends WallpaperInfo {
        private final Interceptor target;

        public Delegate(Interceptor interceptor) {
            this.target = interceptor;
        }

        @Override
        public void onCall(WallpaperInfo.ActionBar bar) throws java.lang.Throwable {
            this.target.intercept(bar);
        }
    }
}
