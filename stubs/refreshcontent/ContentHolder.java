// Stand-in for SmartRefreshLayout's RefreshContentWrapper (pull-to-refresh library): moves the content view.
package refreshcontent;

import android.view.View;

public class ContentHolder {
    public final View view;

    public ContentHolder(View view) {
        this.view = view;
    }

    public void moveSpinner(int spinner, int headerTranslationViewId, int footerTranslationViewId) {
        view.setTranslationY(spinner);
    }
}
