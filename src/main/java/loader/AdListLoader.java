package loader;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's media for the picker. Type 1 is the pictures in MediaStore, newest first, each
 * as its content uri string; the app asks for no other type.
 */
public final class AdListLoader {

    private AdListLoader() {
    }

    public static List<String> load(Context context, int type) {
        List<String> list = new ArrayList<>();
        if (type != 1) {
            return list;
        }
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media._ID},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(ContentUris.withAppendedId(uri, cursor.getLong(0)).toString());
            }
        }
        return list;
    }
}
