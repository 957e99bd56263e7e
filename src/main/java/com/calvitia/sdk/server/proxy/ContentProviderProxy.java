/*
 * Forwards every content provider call on a wrapped URI to the original URI through the host's
 * content resolver. wrap builds the proxy form, and unwrap strips off the first two path segments
 * again. target turns a URI that cannot be unwrapped into an IllegalArgumentException before any
 * call reaches the resolver. Query and fragment pass through in encoded form in both directions.
 * The user id segment is written by wrap but not read by unwrap.
 */
package com.calvitia.sdk.server.proxy;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.util.List;

import o.ObjectStreamField;

/**
 * The host's provider at "<host package>.cp_proxy" through which URIs of virtual apps' providers
 * are handed to other apps: content://<host>.cp_proxy/<user id>/<authority>/<path...> stands for
 * content://<authority>/<path...>, and every call is forwarded there.
 */
public class ContentProviderProxy extends ContentProvider {
    private static final java.lang.String SUFFIX = ".cp_proxy";

    public static java.lang.String authority() {
        return ObjectStreamField.getPackageName() + SUFFIX;
    }

    // Wraps uri (of provider authority) for userId.
    public static Uri wrap(int userId, java.lang.String authority, Uri uri) {
        Uri.Builder builder = new Uri.Builder().scheme("content").authority(authority())
                .appendPath(java.lang.String.valueOf(userId)).appendPath(authority);
        for (java.lang.String segment : uri.getPathSegments()) {
            builder.appendPath(segment);
        }
        builder.encodedQuery(uri.getEncodedQuery()).encodedFragment(uri.getEncodedFragment());
        return builder.build();
    }

    // The original URI of a wrapped one, or null when uri is not in the wrapped form.
    public static Uri unwrap(Uri uri) {
        List<java.lang.String> segments = uri.getPathSegments();
        // Fewer than two segments means there is no user id and authority pair. The proxy's own
        // authority and the form of the first segment are not checked.
        if (segments.size() < 2) {
            return null;
        }
        Uri.Builder builder = new Uri.Builder().scheme("content").authority(segments.get(1));
        for (int i = 2; i < segments.size(); i++) {
            builder.appendPath(segments.get(i));
        }
        builder.encodedQuery(uri.getEncodedQuery()).encodedFragment(uri.getEncodedFragment());
        return builder.build();
    }

    private Uri target(Uri uri) {
        Uri target = unwrap(uri);
        if (target == null) {
            throw new IllegalArgumentException("not a proxied uri: " + uri);
        }
        return target;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, java.lang.String[] projection, java.lang.String selection, java.lang.String[] selectionArgs, java.lang.String sortOrder) {
        return getContext().getContentResolver().query(target(uri), projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public java.lang.String getType(Uri uri) {
        return getContext().getContentResolver().getType(target(uri));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return getContext().getContentResolver().insert(target(uri), values);
    }

    @Override
    public int delete(Uri uri, java.lang.String selection, java.lang.String[] selectionArgs) {
        return getContext().getContentResolver().delete(target(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, java.lang.String selection, java.lang.String[] selectionArgs) {
        return getContext().getContentResolver().update(target(uri), values, selection, selectionArgs);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, java.lang.String mode) throws FileNotFoundException {
        // Goes through openFileDescriptor on the original URI, so a FileNotFoundException from the
        // target provider reaches the caller unchanged.
        return getContext().getContentResolver().openFileDescriptor(target(uri), mode);
    }

}
