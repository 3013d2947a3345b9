/*
 * Tests the picture picker against an in-memory provider registered under the media store
 * authority. Two pictures are inserted with different DATE_ADDED values. The test checks that the
 * picker lists them newest first and closes its loading dialog. It then checks that tapping a row
 * opens CanvasActivity with the picked URI in its static fields, and that the canvas shows its
 * icon view.
 */
package flc.ast.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.R;
import flc.ast.activity.CanvasActivity;
import flc.ast.activity.SelectPicActivity;

@RunWith(RobolectricTestRunner.class)
public class SelectPicTest {

    /** The device's media store as far as the picker reads it: rows kept in memory, sorted as asked. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Rows in insertion order; a row's _ID is its position plus one.
         */
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The stored row is a copy, with the id added to it rather than to the caller's
            // values.
            ContentValues row = new ContentValues(values);
            row.put(MediaStore.Images.Media._ID, rows.size() + 1L);
            rows.add(row);
            // The returned URI ends in the same id, for example 2 for the second insert.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // selection and args are ignored, so every row is returned.
            List<ContentValues> sorted = new ArrayList<>(rows);
            if (sortOrder != null) {
                // The first word of sortOrder names the column, and a trailing DESC reverses the
                // order; for example a sort order of date_added DESC puts the row with 2000 before
                // the row with 1000.
                Comparator<ContentValues> order = Comparator.comparing(r -> r.getAsLong(sortOrder.split(" ")[0]));
                sorted.sort(sortOrder.endsWith("DESC") ? order.reversed() : order);
            }
            // Columns follow the projection; a column a row lacks is given a null cell.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : sorted) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < values.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static Uri addPicture(String name, long dateAdded) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_ADDED, dateAdded);
        // Goes through the content resolver, so the row reaches whichever provider is registered
        // for the media store authority.
        return RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Test
    public void devicePicturesAreListedNewestFirstAndATapOpensTheCanvasOverOne() throws Exception {
        // Registered before the inserts and before the picker opens, so both see this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        Uri older = addPicture("older.jpg", 1000);
        Uri newer = addPicture("newer.jpg", 2000);

        SelectPicActivity a = Robolectric.buildActivity(SelectPicActivity.class).setup().get();
        // Read right after setup, while the picker is still loading.
        Dialog loading = ShadowDialog.getLatestDialog();
        RecyclerView rv = a.findViewById(R.id.rvSelectPic);
        MainScreenTest.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertFalse(loading.isShowing());
        // The newer picture comes first even though it was inserted second.
        assertEquals(newer.toString(), SelectPicActivity.getAdapter(a).getItem(0));
        assertEquals(older.toString(), SelectPicActivity.getAdapter(a).getItem(1));

        // Layout creates the row views; row 1 then holds the older picture.
        MainScreenTest.layOut(a.getWindow().getDecorView());
        rv.getChildAt(1).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(CanvasActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(CanvasActivity.isIcon);
        assertEquals(older.toString(), CanvasActivity.mStingImage);
        // The picked-picture path opens the canvas with type 2 and page 2, where the blank canvas
        // uses page 0.
        assertEquals(2, CanvasActivity.mType);
        assertEquals(2, CanvasActivity.mPage);
        // Built from the intent the picker started, so the canvas reads the static fields just
        // set.
        CanvasActivity canvas = Robolectric.buildActivity(CanvasActivity.class, started).setup().get();
        assertEquals(View.VISIBLE, canvas.mDataBinding.ivIcon.getVisibility());
    }
}
