/*
 * Checks the canvas screen's rules one at a time. It covers palette colour picking for pen, text
 * and background, separate slider sizes for pen and eraser, undo and redo state, and clearing. It
 * also covers custom-size input, record naming, a failed save, and which screens a save or back
 * closes. CanvasActivity keeps its options in static fields, so @Before resets type, page and icon
 * flag before every test. open builds a fresh screen and must run before click, tapColor or
 * pickRed, which all read the canvas field. Palette taps lay the window out first, since a
 * RecyclerView only has item views after layout.
 */
package flc.ast.canvas;

import static flc.ast.canvas.CanvasJobTest.drawn;
import static flc.ast.canvas.CanvasJobTest.stroke;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.vilyever.drawingview.DrawingView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import flc.ast.R;
import flc.ast.activity.CanvasActivity;
import flc.ast.activity.DiyLayoutActivity;
import flc.ast.activity.TemplateActivity;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.bean.RecordBean;
import flc.ast.utils.RecordStorage;

@RunWith(RobolectricTestRunner.class)
public class CanvasRulesTest {

    private CanvasActivity canvas;
    private DrawingView drawingView;

    @Before
    public void blankCanvas() {
        // These are statics, so without this reset they keep whatever the previous test left.
        CanvasActivity.mType = 2;
        CanvasActivity.mPage = 0;
        CanvasActivity.isIcon = false;
    }

    private void open() {
        // setup runs create, start and resume, so the views and their listeners exist when it
        // returns.
        canvas = Robolectric.buildActivity(CanvasActivity.class).setup().get();
        drawingView = canvas.findViewById(R.id.drawingView);
    }

    private void click(int id) {
        canvas.findViewById(id).performClick();
    }

    /** Taps a palette entry after laying the screen out; returns the palette's selected positions. */
    private List<Integer> tapColor(int paletteId, int position) {
        // Measures and lays out the whole window at 1080 by 1920 so the palette creates its item
        // views; without this getChildAt would find no child.
        View root = canvas.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView palette = canvas.findViewById(paletteId);
        // The position is a child index, which matches the adapter position only while the list is
        // not scrolled.
        palette.getChildAt(position).performClick();
        List<Integer> selected = new ArrayList<>();
        // Reads back every entry's selected flag; the tests expect exactly one selected index
        // after each tap.
        List<ColorBean> data = ((ColorAdapter) palette.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelected()) selected.add(i);
        }
        return selected;
    }

    /** Picks red in the color picker dialog that entry 0 opened, with its red, green and blue sliders. */
    private void pickRed() {
        // Takes the latest dialog, so this must run right after tapping entry 0 has opened the
        // picker.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<SeekBar> bars = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), bars);
        assertEquals(3, bars.size());
        bars.get(0).setProgress(255);
        bars.get(1).setProgress(0);
        bars.get(2).setProgress(0);
        // Confirming applies the chosen colour, and idling runs any work it posted.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A depth-first walk that adds sliders in layout order.
     */
    private static void collect(View v, List<SeekBar> bars) {
        if (v instanceof SeekBar) bars.add((SeekBar) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), bars);
        }
    }

    @Test
    public void paletteEntryZeroPicksColorForPenTextAndBackground() {
        open();
        // rlTwo shows the pen colour palette used next.
        click(R.id.rlTwo);
        // Entry 3 is a preset colour; the stroke after it is drawn in #FB6400.
        assertEquals(Arrays.asList(3), tapColor(R.id.rvPenColor, 3));
        stroke(drawingView, 0, 0);
        assertEquals(Color.parseColor("#FB6400"), drawn(drawingView).getDrawnPathPaint(0).getColor());
        // Entry 0 is the custom entry: tapping it moves the selection to index 0 and opens the
        // colour picker.
        assertEquals(Arrays.asList(0), tapColor(R.id.rvPenColor, 0));
        pickRed();
        stroke(drawingView, 0, 0);
        // Index 1 is the second stroke; the first keeps its earlier colour.
        assertEquals(Color.RED, drawn(drawingView).getDrawnPathPaint(1).getColor());

        click(R.id.rlFour);
        assertEquals(Arrays.asList(0), tapColor(R.id.rvTextColor, 0));
        pickRed();
        assertEquals(Color.RED, canvas.<TextView>findViewById(R.id.tvText).getCurrentTextColor());

        click(R.id.rlSeven);
        // Preset 5 paints the container #CD7216.
        assertEquals(Arrays.asList(5), tapColor(R.id.rvBackground, 5));
        View container = canvas.findViewById(R.id.canvasContainer);
        assertEquals(Color.parseColor("#CD7216"), ((ColorDrawable) container.getBackground()).getColor());
        assertEquals(Arrays.asList(0), tapColor(R.id.rvBackground, 0));
        pickRed();
        assertEquals(Color.RED, ((ColorDrawable) container.getBackground()).getColor());
    }

    @Test
    public void eraserErasesAndEachToolKeepsItsSliderSize() {
        open();
        click(R.id.rlThree);
        // Progress 31 gives width 15 here and progress 41 gives 20 below, consistent with integer
        // halving of the slider value.
        canvas.<SeekBar>findViewById(R.id.sbEraser).setProgress(31);
        stroke(drawingView, 0, 0);
        // Only the eraser paint carries an xfermode; the pen paint's is null, as checked below.
        assertNotNull(drawn(drawingView).getDrawnPathPaint(0).getXfermode());
        assertEquals(15f, drawn(drawingView).getDrawnPathPaint(0).getStrokeWidth(), 0);
        // the pen tab leaves eraser mode and takes the pen slider's size back
        click(R.id.rlOne);
        canvas.<SeekBar>findViewById(R.id.sbBrush).setProgress(41);
        stroke(drawingView, 0, 0);
        assertNull(drawn(drawingView).getDrawnPathPaint(1).getXfermode());
        assertEquals(20f, drawn(drawingView).getDrawnPathPaint(1).getStrokeWidth(), 0);
        // back to the eraser, its slider untouched: the eraser's size, not the pen's
        click(R.id.rlThree);
        stroke(drawingView, 0, 0);
        // The pen's change to 41 did not carry over: the eraser keeps the 15 from its own slider.
        assertEquals(15f, drawn(drawingView).getDrawnPathPaint(2).getStrokeWidth(), 0);
    }

    @Test
    public void undoRedoFollowTheStrokes() {
        open();
        View undo = canvas.findViewById(R.id.rlFive);
        View redo = canvas.findViewById(R.id.rlSix);
        stroke(drawingView, 0, 0);
        stroke(drawingView, 5, 5);
        // Undo is highlighted once there is something to undo; redo stays off until something has
        // been undone.
        assertTrue(undo.isSelected());
        assertFalse(redo.isSelected());
        click(R.id.rlFive);
        // Two strokes minus one undo leaves one drawn path.
        assertEquals(1, drawn(drawingView).getPathPaintHistoryCount());
        assertTrue(undo.isSelected() && redo.isSelected());
        click(R.id.rlFive);
        // With both strokes undone, nothing is left to undo.
        assertFalse(undo.isSelected());
        click(R.id.rlSix);
        // Redo brings back one stroke, so one path is drawn again.
        assertEquals(1, drawn(drawingView).getPathPaintHistoryCount());
        stroke(drawingView, 0, 0);
        // A new stroke after an undo drops the redo history, so redo turns off.
        assertFalse(redo.isSelected());
    }

    @Test
    public void clearAsksAndResetsTheCanvas() {
        open();
        stroke(drawingView, 0, 0);
        canvas.<EditText>findViewById(R.id.etText).setText("Hi");
        click(R.id.tvCanvasDelete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancelling leaves the stroke and text as they were.
        dialog.findViewById(R.id.ivCancel).performClick();
        assertEquals(1, drawn(drawingView).getPathPaintHistoryCount());

        click(R.id.tvCanvasDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.ivConfirm).performClick();
        assertEquals(0, drawn(drawingView).getPathPaintHistoryCount());
        // Confirming clears the strokes and the text overlay, resets the background to white and
        // turns off the undo highlight.
        assertEquals("", canvas.<TextView>findViewById(R.id.tvText).getText().toString());
        View container = canvas.findViewById(R.id.canvasContainer);
        assertEquals(Color.WHITE, ((ColorDrawable) container.getBackground()).getColor());
        assertFalse(canvas.findViewById(R.id.rlFive).isSelected());
    }

    @Test
    public void customSizeNeedsBothFields() {
        DiyLayoutActivity diy = Robolectric.buildActivity(DiyLayoutActivity.class).setup().get();
        // Only the height is filled, so the missing-size message shows and no canvas starts.
        diy.<EditText>findViewById(R.id.etHeight).setText("300");
        diy.findViewById(R.id.tvDiyLayoutSure).performClick();
        assertEquals("请输入宽度或者高度", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(diy).getNextStartedActivity());

        // not a whole number in int range: a message, no crash, no canvas
        diy.<EditText>findViewById(R.id.etWidth).setText("12.5");
        diy.findViewById(R.id.tvDiyLayoutSure).performClick();
        assertEquals("请输入正确的宽度和高度", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(diy).getNextStartedActivity());

        diy.<EditText>findViewById(R.id.etWidth).setText("200");
        diy.findViewById(R.id.tvDiyLayoutSure).performClick();
        assertEquals(CanvasActivity.class.getName(), shadowOf(diy).getNextStartedActivity().getComponent().getClassName());
        // Valid sizes are handed over through the canvas statics; mPage 1 is the value that later
        // makes a save also close this screen, as the last test checks.
        assertEquals(200, CanvasActivity.mWidth);
        assertEquals(300, CanvasActivity.mHeight);
        assertEquals(1, CanvasActivity.mPage);
    }

    @Test
    public void saveNumbersTheNameAfterStoredRecords() {
        // Two stored records, newest first, numbered 2 and 1.
        List<RecordBean> stored = Arrays.asList(new RecordBean("/a.jpg", "画版名称2", "2024-01-02"),
                new RecordBean("/b.jpg", "画版名称1", "2024-01-01"));
        // Writes the list as JSON straight into the store, under the key the storage reads.
        RecordStorage.store.put("key_save_list", new Gson().toJson(stored));
        open();
        click(R.id.tvCanvasSave);
        List<RecordBean> records = RecordStorage.getRecordList();
        assertEquals(3, records.size());
        // With two records stored, the new one is numbered 3 and put at the front, with the old
        // ones kept in order behind it.
        assertEquals("画版名称3", records.get(0).getName());
        assertEquals(stored, records.subList(1, 3));
    }

    @Test
    public void failedSaveKeepsTheDrawingAndStoresNoRecord() throws Exception {
        // a plain file where the records' folder should be: the picture cannot be written
        new File(RuntimeEnvironment.getApplication().getFilesDir(), "appRecord").createNewFile();
        open();
        stroke(drawingView, 0, 0);
        click(R.id.tvCanvasSave);
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertTrue(RecordStorage.getRecordList().isEmpty());
        // The failed save clears nothing and leaves the screen open.
        assertEquals(1, drawn(drawingView).getPathPaintHistoryCount());
        assertFalse(canvas.isFinishing());
    }

    @Test
    public void saveAndBackFinishTheScreenMPageNames() {
        DiyLayoutActivity diy = Robolectric.buildActivity(DiyLayoutActivity.class).setup().get();
        TemplateActivity template = Robolectric.buildActivity(TemplateActivity.class).setup().get();
        // With mPage 1, saving closes the canvas and the custom-size screen but not the template
        // screen.
        CanvasActivity.mPage = 1;
        open();
        click(R.id.tvCanvasSave);
        assertTrue(diy.isFinishing() && canvas.isFinishing());
        assertFalse(template.isFinishing());

        // mPage 0: every open canvas finishes, the screens under it stay
        CanvasActivity.mPage = 0;
        // A second canvas opened beneath the one that is saved.
        CanvasActivity first = Robolectric.buildActivity(CanvasActivity.class).setup().get();
        open();
        click(R.id.tvCanvasSave);
        assertTrue(first.isFinishing() && canvas.isFinishing());
        assertFalse(template.isFinishing());

        // Back follows the same rule as save when mPage is 0.
        first = Robolectric.buildActivity(CanvasActivity.class).setup().get();
        open();
        click(R.id.ivCanvasBack);
        assertTrue(first.isFinishing() && canvas.isFinishing());
        assertFalse(template.isFinishing());
    }
}
