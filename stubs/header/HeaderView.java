// Stand-in for SmartRefreshLayout's ClassicsHeader (pull-to-refresh library).
package header;

import android.content.Context;

import refreshpart.HeaderPart;
import refreshview.SimplePartView;

public class HeaderView extends SimplePartView implements HeaderPart {
    public HeaderView(Context context) {
        // Gets one fixed label here, while the library's classic header changes its text as the
        // refresh state changes.
        super(context, "下拉刷新");
    }
}
