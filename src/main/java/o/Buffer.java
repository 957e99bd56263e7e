/*
 * Holds two static fields, with TYPE computed once at class load from Buffer and
 * ContentProviderClient.
 */
package o;

import android.content.ContentProviderClient;
import android.os.IInterface;

public class Buffer {
    public static Double<IInterface> mContentProvider;
    public static Class TYPE = Comparable.init(Buffer.class, ContentProviderClient.class);
}
