package com.calvitia.sdk.application;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import o.Environment;

/**
 * Receives the query result and may return a replacement cursor.
 */
public interface ContentProviderInterceptor extends Environment {
    Cursor query(Cursor cursor, Uri uri, String[] projection, Bundle args) throws Exception;
}
