// Stand-in for the picture picker screen: goPreview opens the preview of one page at a position; refreshAllPosition redraws its pages.
package com.stark.picselect.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class PictureSelectActivity extends FragmentActivity {
    public int previewType = -1;
    public int previewPosition = -1;

    public void goPreview(int type, int position) {
        previewType = type;
        previewPosition = position;
    }

    public void refreshAllPosition() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getView() != null) {
                fragment.getView().invalidate();
            }
        }
    }
}
