/*
 * Runs the canvas flow end to end. A template tap starts the canvas screen, sized from that
 * template; then a stroke is drawn, text is typed and the result is saved as a record. It also
 * holds two helpers shared with CanvasRulesTest. stroke feeds a view a down, move and up touch
 * sequence. drawn renders a drawing view onto a fresh canvas whose shadow lists each drawn path
 * and its paint. The save is checked through the toast, the stored record list, the written image
 * file and both screens finishing.
 */
package flc.ast.canvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.DrawingView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowToast;

import flc.ast.R;
import flc.ast.activity.CanvasActivity;
import flc.ast.activity.TemplateActivity;
import flc.ast.bean.RecordBean;
import flc.ast.utils.RecordStorage;

@RunWith(RobolectricTestRunner.class)
public class CanvasJobTest {

    /** One touch stroke from (x, y) to (x + 50, y + 50). */
    static void stroke(View v, float x, float y) {
        // All three events share one timestamp, used as both down time and event time.
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            // Down at (x, y), then move and up both at (x + 50, y + 50): stroke(v, 10, 10) gives
            // (10,10), (60,60), (60,60).
            float d = i == 0 ? 0 : 50;
            // Dispatching the events through the view runs its own touch handling, as a real
            // finger would.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], x + d, y + d, 0));
        }
    }

    /** What the drawing view draws now: the canvas shadow records each stroke's path and paint. */
    static ShadowLegacyCanvas drawn(DrawingView v) {
        // The size hardly matters, since the shadow records the draw calls rather than the pixels.
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        v.draw(canvas);
        // Each call draws onto a new canvas, so its counts reflect what the view draws now, not
        // earlier calls.
        return Shadow.extract(canvas);
    }

    @Test
    public void drawTypeAndSaveFromATemplate() {
        TemplateActivity template = Robolectric.buildActivity(TemplateActivity.class).setup().get();
        template.findViewById(R.id.ivTemplate1).performClick();
        // The shadow only records the started intent, which is then used to build the canvas
        // screen by hand.
        Intent started = shadowOf(template).getNextStartedActivity();
        assertEquals(CanvasActivity.class.getName(), started.getComponent().getClassName());
        CanvasActivity canvas = Robolectric.buildActivity(CanvasActivity.class, started).setup().get();
        View container = canvas.findViewById(R.id.canvasContainer);
        // The first template gives the container a size of 340 by 207.
        assertEquals(340, container.getLayoutParams().width);
        assertEquals(207, container.getLayoutParams().height);

        DrawingView drawingView = canvas.findViewById(R.id.drawingView);
        stroke(drawingView, 10, 10);
        assertEquals(1, drawn(drawingView).getPathPaintHistoryCount());
        // With no size chosen, strokes are drawn 10 wide.
        assertEquals(10f, drawn(drawingView).getDrawnPathPaint(0).getStrokeWidth(), 0);
        canvas.findViewById(R.id.rlFour).performClick();
        // Typing into the edit field is mirrored into the text overlay on the canvas.
        canvas.<android.widget.EditText>findViewById(R.id.etText).setText("Hi");
        assertEquals("Hi", canvas.<android.widget.TextView>findViewById(R.id.tvText).getText().toString());

        canvas.findViewById(R.id.tvCanvasSave).performClick();
        // The save posts work to the main looper, so it is idled before the toast and the records
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        List<RecordBean> records = RecordStorage.getRecordList();
        assertEquals(1, records.size());
        RecordBean record = records.get(0);
        assertTrue(new File(record.getUrlIcon()).isFile());
        assertTrue(record.getUrlIcon().endsWith(".jpg"));
        // The first record saved into an empty store is numbered 1.
        assertEquals("画版名称1", record.getName());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), record.getDate());
        assertTrue(canvas.isFinishing());
        // The save also finishes the template screen the canvas was opened from.
        assertTrue(template.isFinishing());
    }
}
