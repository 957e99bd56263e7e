/*
 * Keeps the class that `Comparable.init` returns for `ContentResolver`, plus one static field.
 */
package o;

public class GatheringByteChannel {
    public static java.lang.Class<?> TYPE = Comparable.init(GatheringByteChannel.class,
            android.content.ContentResolver.class);
    public static Double<java.lang.String> mPackageName;
}
