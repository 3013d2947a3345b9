/*
 * Once the permission is granted, opens SelectPicActivity from the given DrawFragment, so the
 * picked image returns to that fragment's onActivityResult under request code 300.
 */
package ui.callback;

import android.content.Intent;

import flc.ast.activity.SelectPicActivity;
import flc.ast.fragment.DrawFragment;

import stark.common.basic.utils.StkPermissionHelper;

public final class DrawPermissionCallback extends StkPermissionHelper.ACallback {
    public final DrawFragment fragment;

    public DrawPermissionCallback(DrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        fragment.startActivityForResult(new Intent(fragment.mContext, SelectPicActivity.class), 300);
    }
}
