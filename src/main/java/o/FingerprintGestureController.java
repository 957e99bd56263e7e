package o;

// Mirrors members of android.webkit.WebViewFactory, bound by field name
public class FingerprintGestureController {
    public static FunctionalInterface<java.lang.Object> getUpdateService;
    /**
     * Field names here must stay identical to the platform members they mirror.
     */
    public static java.lang.Class<?> TYPE = Comparable.init(FingerprintGestureController.class, "android.webkit.WebViewFactory");
    public static IllegalMonitorStateException<java.lang.Boolean> sWebViewSupported;
}
