/*
 * Holds one download's source name and target Uri, plus fixed buffer, flush and callback settings.
 * For a content Uri it asks the shared DownloadManager's ContentResolver for the display name and
 * keeps it as filename.
 */
package download.core;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

public final class DownloadInfo {
    public final Uri uri;
    public final String name;
    public Integer priority;
    public Boolean preAllocated;
    public String filename;
    public final int bufferSize = 4096;
    public final int flushBufferSize = 16384;
    public final int syncBufferSize = 65536;
    public final int flushInterval = 2000;
    public final boolean autoCallbackToUiThread = true;
    public int callbackIntervalMillis = 3000;
    public final boolean wifiRequired = true;

    public DownloadInfo(String url, Uri uri) {
        this.name = url;
        this.uri = uri;
        // getScheme() is dereferenced, so the Uri needs a scheme. Any scheme other than content
        // leaves filename null unless a caller sets it.
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            parseContentUri(uri);
        }
    }

    // Reads the file name from the provider's display name column.
    private void parseContentUri(Uri uri) {
        // getInstance() throws IllegalStateException if OkDownloadProvider has not stored a
        // context yet.
        final Cursor cursor = DownloadManager.getInstance().context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            try {
                int column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                // An empty result, or a provider without the display name column, leaves filename
                // as it was.
                if (cursor.moveToFirst() && column >= 0) {
                    filename = cursor.getString(column);
                }
            } finally {
                cursor.close();
            }
        }
    }
}
