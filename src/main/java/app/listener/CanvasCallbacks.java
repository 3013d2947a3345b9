/*
 * Relays two canvas dialogs back to a CanvasActivity. A picked color becomes the label's text
 * color and is stored on the activity. A confirmation resets the canvas: the drawing is cleared,
 * the label text is emptied and the container background turns white. The icon is shown only if
 * the static CanvasActivity.isIcon flag is set when confirm runs.
 */
package app.listener;

import android.graphics.Color;
import android.view.View;

import flc.ast.activity.CanvasActivity;

import colorpicker.ColorPickerListener;
import callback.ActionCallback;

public final class CanvasCallbacks implements ActionCallback, ColorPickerListener {
    public final CanvasActivity activity;

    public CanvasCallbacks(CanvasActivity origin) {
        activity = origin;
    }

    @Override
    public void onColorSelected(int color) {
        activity.mDataBinding.tvText.setTextColor(color);
        CanvasActivity.setLastTextColor(activity, color);
    }

    @Override
    public void onConfirm() {
        activity.mDataBinding.drawingView.clear();
        activity.mDataBinding.tvText.setText("");
        if (CanvasActivity.isIcon) {
            activity.mDataBinding.ivIcon.setVisibility(View.VISIBLE);
        } else {
            activity.mDataBinding.ivIcon.setVisibility(View.GONE);
        }
        activity.mDataBinding.canvasContainer.setBackgroundColor(Color.WHITE);
    }
}
