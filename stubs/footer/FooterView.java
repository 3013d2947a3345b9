// Stand-in for SmartRefreshLayout's ClassicsFooter (pull-to-refresh library).
package footer;

import android.content.Context;

import refreshpart.FooterPart;
import refreshview.SimplePartView;

public class FooterView extends SimplePartView implements FooterPart {
    public FooterView(Context context) {
        // Gets one fixed label here, while the library's classic footer changes its text as the
        // loading state changes.
        super(context, "上拉加载更多");
    }
}
