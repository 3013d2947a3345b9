// Stand-in for TitleBar's OnTitleBarListener (left / right / title clicks).
package ui;

import android.view.View;

public interface ActivityCallback {
    void onLeftClick(View view);

    void onRightClick(View view);

    void onTitleClick(View view);
}
