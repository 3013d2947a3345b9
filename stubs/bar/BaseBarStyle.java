// Stand-in for TitleBar's base style: builds the bar's plain views; subclasses give colours and icons.
package bar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public abstract class BaseBarStyle {
    public View createLineView(Context ctx) {
        return new View(ctx);
    }

    public TextView createTitleView(Context ctx) {
        TextView tv = new TextView(ctx);
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.END);
        return tv;
    }

    public TextView createLeftView(Context ctx) {
        TextView tv = new TextView(ctx);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setSingleLine();
        return tv;
    }

    public TextView createRightView(Context ctx) {
        TextView tv = new TextView(ctx);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setSingleLine();
        return tv;
    }

    public abstract Drawable getBackButtonDrawable(Context ctx);

    public abstract Drawable getBackgroundDrawable();
}
