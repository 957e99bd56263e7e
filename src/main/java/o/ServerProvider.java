package o;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

/**
 * The SDK server's provider, at the authority DimenRes gives ("<host package>.calvitia.provider",
 * declared in the manifest in the ":server" process). Clients connect through it
 * (ProviderConnector): the "connect_provider" call answers with the binder of the server's service
 * registry under "server_interface_binder".
 */
public class ServerProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if ("connect_provider".equals(method)) {
            // Callback.server() starts the server here if this process has not (single-process
            // runs create this provider in the main process).
            TypeEvaluator registry = Callback.server();
            if (registry == null) {
                return null;
            }
            Bundle reply = new Bundle();
            reply.putBinder("server_interface_binder", registry.asBinder());
            return reply;
        }
        return super.call(method, arg, extras);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
