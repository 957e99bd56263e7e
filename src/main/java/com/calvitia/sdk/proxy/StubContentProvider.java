package com.calvitia.sdk.proxy;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import o.Looper;

/**
 * Base of the provider stubs, one per slot process. The server reaches the process through it:
 * "init_client" sets up the virtual client (Looper.initClient) and answers with the client binder;
 * "acquire_provider" binds the app and answers with the binder of one of its providers. It holds
 * no data of its own.
 */
public abstract class StubContentProvider extends ContentProvider {
    public static final java.lang.String METHOD_INIT_CLIENT = "init_client";
    public static final java.lang.String METHOD_ACQUIRE_PROVIDER = "acquire_provider";
    public static final java.lang.String KEY_CLIENT = "client";
    public static final java.lang.String KEY_PROVIDER_INFO = "provider_info";
    public static final java.lang.String KEY_PROVIDER = "provider";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(java.lang.String method, java.lang.String arg, Bundle extras) {
        Bundle reply = new Bundle();
        try {
            if (METHOD_INIT_CLIENT.equals(method) && extras != null) {
                Looper.getInst().initClient(extras);
                reply.putBinder(KEY_CLIENT, Looper.getInst().asBinder());
                return reply;
            }
            if (METHOD_ACQUIRE_PROVIDER.equals(method) && extras != null) {
                ProviderInfo info = extras.getParcelable(KEY_PROVIDER_INFO);
                IBinder provider = info == null ? null : Looper.getInst().acquireProviderClient(info);
                reply.putBinder(KEY_PROVIDER, provider);
                return reply;
            }
        } catch (java.lang.Exception e) {
            o.ArrayIndexOutOfBoundsException.error(e);
            return null;
        }
        return super.call(method, arg, extras);
    }

    @Override
    public Cursor query(Uri uri, java.lang.String[] projection, java.lang.String selection, java.lang.String[] selectionArgs, java.lang.String sortOrder) {
        return null;
    }

    @Override
    public java.lang.String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, java.lang.String selection, java.lang.String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, java.lang.String selection, java.lang.String[] selectionArgs) {
        return 0;
    }
}
