/*
 * Resolves a picker Uri to a filesystem path. Document Uris are split by provider authority and
 * document id, and are either mapped to a storage path directly or turned into a query. Plain
 * content Uris are queried for the MediaStore DATA column, and file Uris give their path. Every
 * query goes through getDataColumn, which returns null when nothing matches.
 */
package com.zalvitro.utility;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Finds the file path behind a content Uri returned by a picker, for the Android versions the
 * names tell.
 */
public class RealPathUtil {

    private RealPathUtil() {
    }

    /**
     * Android 4.4 and later: document Uris of local storage, downloads and media, or plain content
     * and file Uris; null when no path can be found.
     */
    public static String getFilePath(Context context, Uri uri) {
        // Document Uris are handled only for the three authorities below; any other document
        // provider gives null.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // Ids look like "volume:relative path". Only the "primary" volume is mapped; for
                // example, "primary:Download/a.pdf" becomes the external storage directory plus
                // "/Download/a.pdf". Other volumes end with null.
                String[] split = documentId.split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + (split.length > 1 ? split[1] : "");
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // A "raw:" id carries the path itself, so the path is everything after those four
                // characters.
                if (documentId.startsWith("raw:")) {
                    return documentId.substring(4);
                }
                // Other download ids are read as a number and appended to the public downloads
                // Uri; an id that is not a number makes Long.parseLong throw.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId));
                return getDataColumn(context, contentUri, null, null);
            } else if ("com.android.providers.media.documents".equals(authority)) {
                String[] split = documentId.split(":");
                Uri contentUri;
                // The part before the colon picks the media table; any type other than image or
                // video is looked up in the audio table.
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // The part after the colon is matched against the _id column of the chosen table.
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Runs the same plain DATA query as for a content Uri.
     */
    public static String getRealPathFromURI_API11to18(Context context, Uri uri) {
        return getDataColumn(context, uri, null, null);
    }

    /**
     * Identical to the method above: a plain DATA query on the Uri.
     */
    public static String getRealPathFromURI_BelowAPI11(Context context, Uri uri) {
        return getDataColumn(context, uri, null, null);
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // The resolver may return a null cursor; try-with-resources accepts that and closes a real
        // cursor on every path.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first row is read, and getColumnIndexOrThrow throws if the provider has
                // no DATA column.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        }
        return null;
    }
}
