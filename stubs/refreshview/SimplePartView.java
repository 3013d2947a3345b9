// Stand-in for SmartRefreshLayout's SimpleComponent (pull-to-refresh library): a part showing one line of text.
package refreshview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import refreshstate.SpinnerMode;

public class SimplePartView extends TextView {
    /** Painted by the layout behind the part (see AdEventDispatcher.setSpinnerOffset). */
    public int backgroundColor = Color.parseColor("#EEEEEE");

    public SimplePartView(Context context, String text) {
        super(context);
        setText(text);
        setTextColor(Color.DKGRAY);
        setGravity(Gravity.CENTER);
    }

    public SpinnerMode getSpinnerStyle() {
        return SpinnerMode.TRANSLATE;
    }

    public View getView() {
        return this;
    }

    public boolean supportsHorizontalDrag() {
        return false;
    }

    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }
}
