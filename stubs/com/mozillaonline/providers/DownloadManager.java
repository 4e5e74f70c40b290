// Stand-in for the download-provider library's DownloadManager (com.mozillaonline.providers), which no
// public registry serves. Requests go to DownloadProvider (authority "downloads") through the
// ContentResolver, which downloads them; query returns the provider's cursor of download rows.
package com.mozillaonline.providers;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.mozillaonline.providers.downloads.Downloads;

import java.util.ArrayList;
import java.util.List;

public class DownloadManager {
    private final ContentResolver resolver;
    private final String packageName;

    public DownloadManager(ContentResolver resolver, String packageName) {
        this.resolver = resolver;
        this.packageName = packageName;
    }

    /**
     * Returns the new download's id. Throws IllegalArgumentException naming Downloads.CONTENT_URI when
     * no download provider is installed.
     */
    public long enqueue(Request request) {
        ContentValues values = new ContentValues();
        values.put("uri", request.uri.toString());
        values.put("notificationpackage", packageName);
        if (request.destinationUri != null) {
            values.put("hint", request.destinationUri.toString());
        }
        if (request.mimeType != null) {
            values.put("mimetype", request.mimeType);
        }
        for (int i = 0; i < request.headers.size(); i++) {
            values.put("http_header_" + i, request.headers.get(i));
        }
        Uri row = resolver.insert(Downloads.CONTENT_URI, values);
        return ContentUris.parseId(row);
    }

    /** Stops the download if it is running and forgets it; returns how many downloads were removed. */
    public int remove(long id) {
        return resolver.delete(ContentUris.withAppendedId(Downloads.CONTENT_URI, id), null, null);
    }

    public Cursor query(Query query) {
        return resolver.query(Downloads.CONTENT_URI, null,
                query.onlyVisibleInDownloadsUi ? Downloads.VISIBLE_SELECTION : null, null, null);
    }

    public static class Request {
        private final Uri uri;
        private Uri destinationUri;
        private String mimeType;
        private final List<String> headers = new ArrayList<String>();

        public Request(Uri uri) {
            String scheme = uri.getScheme();
            if (!"http".equals(scheme) && !"https".equals(scheme)) {
                throw new IllegalArgumentException("Can only download HTTP URIs: " + uri);
            }
            this.uri = uri;
        }

        /** A file: URI; without one the download goes to the app's cache folder. */
        public Request setDestinationUri(Uri uri) {
            this.destinationUri = uri;
            return this;
        }

        public Request setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Request addRequestHeader(String header, String value) {
            headers.add(header + ": " + value);
            return this;
        }
    }

    public static class Query {
        private boolean onlyVisibleInDownloadsUi;

        public Query setOnlyIncludeVisibleInDownloadsUi(boolean value) {
            this.onlyVisibleInDownloadsUi = value;
            return this;
        }
    }
}
