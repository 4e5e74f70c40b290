// Stand-in for the download-provider library's DownloadProvider (com.mozillaonline.providers.downloads),
// which no public registry serves. Declared in the manifest under the authority "downloads".
// It keeps the downloads table in memory, downloads each inserted URL over HTTP (HttpURLConnection)
// into its file on a thread of its own, and reports every row's state through query cursors, which are
// notified as the state changes. Status codes are the library's: 190 pending, 192 running, 200 done,
// 400-599 the server's error, 490 cancelled, 492 file error, 495 data error.
package com.mozillaonline.providers.downloads;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DownloadProvider extends ContentProvider {
    private static final String[] COLUMNS = {
            "_id", "uri", "no_integrity", "hint", "_data", "mimetype", "destination", "visibility",
            "status", "numfailed", "method", "lastmod", "notificationpackage", "notificationclass",
            "notificationextras", "cookiedata", "useragent", "referer", "total_bytes", "current_bytes",
            "etag", "deleted", "is_public_api", "allowed_network_types", "allow_roaming", "title",
            "description", "bypass_recommended_size_limit", "control", "is_visible_in_downloads_ui"};

    /**
     * Rows live only in memory, so every download is lost when the process ends. The library's
     * provider keeps them in a database.
     */
    private final Map<Long, ContentValues> rows = new LinkedHashMap<Long, ContentValues>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        final ContentValues row = new ContentValues();
        final long id;
        synchronized (this) {
            id = nextId++;
            row.put("_id", id);
            row.put("uri", values.getAsString("uri"));
            row.put("no_integrity", 0);
            row.put("hint", values.getAsString("hint"));
            String hint = values.getAsString("hint");
            File file = hint != null ? new File(Uri.parse(hint).getPath())
                    : new File(getContext().getCacheDir(), "download-" + id);
            row.put("_data", file.getAbsolutePath());
            row.put("mimetype", values.getAsString("mimetype"));
            row.put("destination", hint != null ? 4 : 0);
            row.put("visibility", 0);
            row.put("status", 190);
            row.put("numfailed", 0);
            row.put("method", 0);
            row.put("lastmod", System.currentTimeMillis());
            row.put("notificationpackage", values.getAsString("notificationpackage"));
            row.put("total_bytes", -1L);
            row.put("current_bytes", 0L);
            row.put("deleted", 0);
            row.put("is_public_api", 1);
            row.put("allowed_network_types", -1);
            row.put("allow_roaming", 1);
            row.put("title", Uri.parse(values.getAsString("uri")).getLastPathSegment());
            row.put("description", "");
            row.put("bypass_recommended_size_limit", 0);
            row.put("control", 0);
            row.put("is_visible_in_downloads_ui", 1);
            rows.put(id, row);
        }
        final List<String> headers = new ArrayList<String>();
        for (int i = 0; values.containsKey("http_header_" + i); i++) {
            headers.add(values.getAsString("http_header_" + i));
        }
        notifyChanged();
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(id, row, headers);
            }
        }, "download-" + id).start();
        return ContentUris.withAppendedId(Downloads.CONTENT_URI, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        boolean visibleOnly = Downloads.VISIBLE_SELECTION.equals(selection);
        synchronized (this) {
            for (ContentValues row : rows.values()) {
                if (visibleOnly && row.getAsInteger("is_visible_in_downloads_ui") == 0) {
                    continue;
                }
                Object[] values = new Object[COLUMNS.length];
                for (int i = 0; i < COLUMNS.length; i++) {
                    values[i] = row.get(COLUMNS[i]);
                }
                cursor.addRow(values);
            }
        }
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    /**
     * Removes the download: a running transfer stops and an unfinished file is deleted.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        ContentValues row;
        synchronized (this) {
            row = rows.remove(ContentUris.parseId(uri));
            if (row == null) {
                return 0;
            }
            row.put("deleted", 1);
            if (row.getAsInteger("status") != 200) {
                row.put("status", 490);
                new File(row.getAsString("_data")).delete();
            }
        }
        notifyChanged();
        return 1;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // The library's provider accepts updates, for example to pause or resume a download. Here
        // every update throws.
        throw new UnsupportedOperationException("downloads are changed only by the provider");
    }

    private void download(long id, ContentValues row, List<String> headers) {
        File file = new File(row.getAsString("_data"));
        HttpURLConnection connection = null;
        try {
            set(row, "status", 192);
            connection = (HttpURLConnection) new URL(row.getAsString("uri")).openConnection();
            for (String header : headers) {
                int colon = header.indexOf(':');
                connection.addRequestProperty(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                set(row, "status", code >= 400 && code < 600 ? code : 494);
                return;
            }
            synchronized (this) {
                row.put("total_bytes", connection.getContentLengthLong());
                row.put("etag", connection.getHeaderField("ETag"));
                if (row.getAsString("mimetype") == null) {
                    row.put("mimetype", connection.getContentType());
                }
            }
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                set(row, "status", 492);
                return;
            }
            long done = 0;
            long lastReport = 0;
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (isDeleted(row)) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    if (System.currentTimeMillis() - lastReport >= 200) {
                        lastReport = System.currentTimeMillis();
                        set(row, "current_bytes", done);
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            synchronized (this) {
                row.put("current_bytes", done);
                row.put("total_bytes", done);
                row.put("lastmod", System.currentTimeMillis());
            }
            set(row, "status", 200);
        } catch (IOException e) {
            // A failed transfer is never retried here, unlike the library, which counts failures
            // and tries again.
            synchronized (this) {
                row.put("numfailed", row.getAsInteger("numfailed") + 1);
            }
            set(row, "status", 495);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (isDeleted(row)) {
                file.delete();
            }
        }
    }

    private synchronized boolean isDeleted(ContentValues row) {
        return row.getAsInteger("deleted") == 1;
    }

    /** Changes one column of a live row and tells the cursors' observers. */
    private void set(ContentValues row, String column, long value) {
        synchronized (this) {
            if (row.getAsInteger("deleted") == 1) {
                return;
            }
            row.put(column, value);
        }
        notifyChanged();
    }

    private void notifyChanged() {
        getContext().getContentResolver().notifyChange(Downloads.CONTENT_URI, null);
        getContext().getContentResolver().notifyChange(Downloads.ALL_DOWNLOADS_CONTENT_URI, null);
    }
}
