/*
 * Tests the screen of saved drawings. Records come from RecordStorage, either seeded directly as
 * picture files plus a JSON list, or saved through a real CanvasActivity. Tests drive the screen
 * with taps and long clicks and lay out the window after each change, so that item and shownNames
 * find row views. Together they cover delete, rename, clear with a confirmation, single selection,
 * share, and rereading storage after the screen is left.
 */
package flc.ast.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;

import flc.ast.R;
import flc.ast.activity.CanvasActivity;
import flc.ast.activity.RecordActivity;
import flc.ast.bean.RecordBean;
import flc.ast.utils.RecordStorage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecordScreenTest {

    /** Stores records as the canvas does: one picture file each, the list as JSON under key_save_list. */
    private static void seed(String... names) throws Exception {
        // Records are listed in argument order, and the screen shows them in that same order, as
        // the later name checks expect.
        List<RecordBean> list = new ArrayList<>();
        for (String name : names) {
            File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "appRecord/" + name + ".jpg");
            // Creates the appRecord folder on the first seed.
            f.getParentFile().mkdirs();
            // A small red 8 by 8 JPEG is enough to give every record a readable picture file.
            Bitmap bmp = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bmp.eraseColor(Color.RED);
            try (FileOutputStream out = new FileOutputStream(f)) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            list.add(new RecordBean(f.getPath(), name, "2024-05-01"));
        }
        // The JSON holds every name given, in order; the reload test relies on a later seed
        // replacing the earlier list.
        RecordStorage.store.put("key_save_list", GsonUtils.toJson(list));
    }

    private static RecordActivity open(ActivityController<RecordActivity> c) {
        return layout(c.get());
    }

    /**
     * Measures and lays out at 1080 by 1920, then runs the main looper, so that rows reflect the
     * latest data before they are read.
     */
    private static RecordActivity layout(RecordActivity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static RecordActivity launch() {
        return open(Robolectric.buildActivity(RecordActivity.class).setup());
    }

    private static View item(RecordActivity a, int position) {
        // Looks the row up by adapter position, not by child index, so it returns null if that row
        // is not laid out.
        return a.mDataBinding.rvRecord.getLayoutManager().findViewByPosition(position);
    }

    private static List<String> shownNames(RecordActivity a) {
        RecyclerView rv = a.mDataBinding.rvRecord;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Only laid-out rows are read; with at most three records they all fit in the window.
            names.add(((TextView) rv.getChildAt(i).findViewById(R.id.tvRecordName)).getText().toString());
        }
        return names;
    }

    private static List<String> storedNames() {
        List<String> names = new ArrayList<>();
        for (RecordBean b : RecordStorage.getRecordList()) {
            names.add(b.getName());
        }
        return names;
    }

    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A long click enters selection mode and the tap then selects the row; a tap alone outside
     * that mode selects nothing. The final layout refreshes the selection marks.
     */
    private static void select(RecordActivity a, int position) {
        item(a, position).performLongClick();
        tap(item(a, position));
        layout(a);
    }

    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails unless the latest dialog is still on screen.
        assertTrue(d.isShowing());
        return d;
    }

    @Test
    public void savedDrawingsAreListedAndOneIsDeleted() {
        // The controller is kept so that pause and resume can be driven around the canvas.
        ActivityController<RecordActivity> c = Robolectric.buildActivity(RecordActivity.class).setup();
        RecordActivity a = open(c);
        // With no records, the empty view is shown.
        assertEquals(View.VISIBLE, a.mDataBinding.llEmpty.getVisibility());
        // Two rounds: the add button opens the canvas, its save button finishes it, and the
        // resumed list then reads storage again.
        for (int n = 0; n < 2; n++) {
            tap(a.mDataBinding.ivAdd);
            Intent canvas = shadowOf(a).getNextStartedActivity();
            assertEquals(CanvasActivity.class.getName(), canvas.getComponent().getClassName());
            // Paused while the canvas is on top, as when one screen covers another.
            c.pause();
            CanvasActivity drawing = Robolectric.buildActivity(CanvasActivity.class, canvas).setup().get();
            tap(drawing.findViewById(R.id.tvCanvasSave));
            assertTrue(drawing.isFinishing());
            c.resume();
            open(c);
        }
        assertEquals(View.GONE, a.mDataBinding.llEmpty.getVisibility());
        assertEquals(2, a.mDataBinding.rvRecord.getChildCount());
        // The names are chosen by the canvas save, so they are read from the screen rather than
        // fixed in advance.
        List<String> before = shownNames(a);

        select(a, 0);
        tap(a.mDataBinding.ivDelete);
        // Delete asks first; only the confirm button removes the record.
        tap(dialog().findViewById(R.id.ivConfirm));
        layout(a);

        assertEquals(1, a.mDataBinding.rvRecord.getChildCount());
        assertEquals("绘画记录", a.mDataBinding.tvTitle.getText().toString());
        // Only the second of the earlier rows remains, on screen and in storage.
        assertEquals(before.subList(1, 2), shownNames(a));
        assertEquals(before.subList(1, 2), storedNames());
    }

    @Test
    public void selectionSurvivesAReturnAndRenameSavesTheTypedName() throws Exception {
        seed("One", "Two");
        ActivityController<RecordActivity> c = Robolectric.buildActivity(RecordActivity.class).setup();
        RecordActivity a = open(c);
        select(a, 1);
        // A full trip to the background and back; the selection of row 1 must survive it.
        c.pause().stop().restart().resume();
        layout(a);
        assertEquals(View.VISIBLE, item(a, 1).findViewById(R.id.ivRecordSelect).getVisibility());
        // With a record selected this opens the rename dialog, whose name field is filled in next.
        tap(a.mDataBinding.tvResume);
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.etName)).setText("Sunset");
        tap(d.findViewById(R.id.ivConfirm));
        layout(a);
        assertFalse(d.isShowing());
        assertEquals(List.of("One", "Sunset"), shownNames(a));
        assertEquals(List.of("One", "Sunset"), storedNames());
        // Tapping the selected row again deselects it, so the count drops to zero.
        tap(item(a, 1));
        assertEquals("已选择0项", a.mDataBinding.tvTitle.getText().toString());
    }

    @Test
    public void clearAllAsksFirstThenEmptiesListAndStorage() throws Exception {
        seed("One", "Two");
        RecordActivity a = launch();
        tap(a.mDataBinding.ivClear);
        Dialog d = dialog();
        assertEquals("确定要清空全部记录吗？", ((TextView) d.findViewById(R.id.tvDialogMessage)).getText().toString());
        // Cancel closes the dialog and leaves both records in storage.
        tap(d.findViewById(R.id.ivCancel));
        assertFalse(d.isShowing());
        assertEquals(2, storedNames().size());

        tap(a.mDataBinding.ivClear);
        tap(dialog().findViewById(R.id.ivConfirm));
        // After a confirmed clear, the empty view replaces the list.
        assertEquals(View.VISIBLE, a.mDataBinding.llEmpty.getVisibility());
        assertEquals(View.GONE, a.mDataBinding.rvRecord.getVisibility());
        assertTrue(storedNames().isEmpty());
    }

    @Test
    public void actionsWithoutSelectionAskToSelectFirst() throws Exception {
        seed("One");
        RecordActivity a = launch();
        // The long click enters selection mode without selecting anything.
        item(a, 0).performLongClick();
        assertEquals(View.VISIBLE, a.mDataBinding.llOperate.getVisibility());
        assertEquals(View.VISIBLE, a.mDataBinding.ivDelete.getVisibility());
        assertEquals(View.GONE, a.mDataBinding.ivClear.getVisibility());
        View[] actions = {a.mDataBinding.tvResume, a.mDataBinding.tvShare, a.mDataBinding.tvSave, a.mDataBinding.ivDelete};
        for (int n = 0; n < actions.length; n++) {
            tap(actions[n]);
            // Each tap adds exactly one toast, so the count after tap n is n + 1.
            assertEquals(n + 1, ShadowToast.shownToastCount());
            assertEquals("请先选择", ShadowToast.getTextOfLatestToast());
        }
        // None of the four actions opened a dialog or a screen, or changed storage.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(List.of("One"), storedNames());
    }

    @Test
    public void onlyOneRecordCanBeSelectedAndCancelClearsIt() throws Exception {
        seed("One", "Two");
        RecordActivity a = launch();
        // Outside selection mode a tap neither selects nor changes the title.
        tap(item(a, 0));
        assertEquals("绘画记录", a.mDataBinding.tvTitle.getText().toString());

        select(a, 0);
        assertEquals("已选择1项", a.mDataBinding.tvTitle.getText().toString());
        // Selecting a second row while one is chosen is refused with a toast, and the count stays
        // at one.
        tap(item(a, 1));
        assertEquals("只能选择一项进行操作", ShadowToast.getTextOfLatestToast());
        assertEquals("已选择1项", a.mDataBinding.tvTitle.getText().toString());
        layout(a);
        assertEquals(View.VISIBLE, item(a, 0).findViewById(R.id.ivRecordSelect).getVisibility());
        assertEquals(View.GONE, item(a, 1).findViewById(R.id.ivRecordSelect).getVisibility());

        // Deselecting the first row frees the single slot for the second.
        tap(item(a, 0));
        assertEquals("已选择0项", a.mDataBinding.tvTitle.getText().toString());
        tap(item(a, 1));
        assertEquals("已选择1项", a.mDataBinding.tvTitle.getText().toString());

        // Cancel leaves selection mode: the action bar hides, back returns, and every mark is
        // cleared.
        tap(a.mDataBinding.ivCancel);
        layout(a);
        assertEquals("绘画记录", a.mDataBinding.tvTitle.getText().toString());
        assertEquals(View.GONE, a.mDataBinding.llOperate.getVisibility());
        assertEquals(View.VISIBLE, a.mDataBinding.ivBack.getVisibility());
        for (int i = 0; i < 2; i++) {
            assertEquals(View.GONE, item(a, i).findViewById(R.id.ivRecordSelect).getVisibility());
        }
        // After cancel, a tap again selects nothing.
        tap(item(a, 0));
        assertEquals("绘画记录", a.mDataBinding.tvTitle.getText().toString());
    }

    @Test
    public void shareSendsTheSelectedPicture() throws Exception {
        seed("One", "Two");
        RecordActivity a = launch();
        select(a, 1);
        tap(a.mDataBinding.tvShare);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(stream);
        // Row 1 is Two, so the stream must name the file seeded for it.
        assertTrue(stream.toString(), stream.toString().endsWith("appRecord/Two.jpg"));
    }

    @Test
    public void recordsSurviveLeavingAndReturning() throws Exception {
        seed("One", "Two");
        ActivityController<RecordActivity> c = Robolectric.buildActivity(RecordActivity.class).setup();
        RecordActivity a = open(c);
        c.pause().stop();
        // Storage gains a third record while the screen is stopped.
        seed("One", "Two", "Three");
        // Coming back must show the third record, so the screen rereads storage on return and not
        // only when created.
        c.restart().resume();
        open(c);
        assertEquals(List.of("One", "Two", "Three"), shownNames(a));
        c.pause().stop().destroy();

        // A newly launched screen also reads all three records from storage.
        assertEquals(List.of("One", "Two", "Three"), shownNames(launch()));
    }
}
