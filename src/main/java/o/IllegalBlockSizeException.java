package o;

// Reflective binding to the cached StorageManager of Huawei's android.app.HwApiCacheMangerEx.
public class IllegalBlockSizeException {
    public static IllegalMonitorStateException<java.lang.Object> sStorageManager;
    public static java.lang.Class<?> TYPE = Comparable.init(IllegalBlockSizeException.class, "android.app.HwApiCacheMangerEx");
}
