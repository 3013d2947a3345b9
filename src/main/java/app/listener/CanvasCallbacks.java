package app.listener;

import android.graphics.Color;
import android.view.View;

import flc.ast.activity.CanvasActivity;
import flc.ast.databinding.ActivityCanvasBinding;

import colorpicker.ColorPickerListener;
import callback.ActionCallback;

public final class CanvasCallbacks implements ActionCallback, ColorPickerListener {
    public final CanvasActivity activity;

    public CanvasCallbacks(CanvasActivity origin) {
        activity = origin;
    }

    /**
     * The picked color is applied to the preview text and also stored on the activity.
     */
    @Override
    public void onColorSelected(int color) {
        final CanvasActivity app = activity;
        ((ActivityCanvasBinding) app.mDataBinding).tvText.setTextColor(color);
        CanvasActivity.setLastColor2(app, color);
    }

    /**
     * Confirming resets the canvas: strokes are cleared, the text is emptied and the background
     * goes back to white.
     */
    @Override
    public void onConfirm() {
        final CanvasActivity app = activity;
        ((ActivityCanvasBinding) app.mDataBinding).drawingView.clear();
        ((ActivityCanvasBinding) app.mDataBinding).tvText.setText("");
        // isIcon is static, so the icon's visibility follows one flag shared by every canvas
        // instance.
        if (CanvasActivity.isIcon) {
            ((ActivityCanvasBinding) app.mDataBinding).ivIcon.setVisibility(View.VISIBLE);
        } else {
            ((ActivityCanvasBinding) app.mDataBinding).ivIcon.setVisibility(View.GONE);
        }
        ((ActivityCanvasBinding) app.mDataBinding).canvasContainer.setBackgroundColor(Color.WHITE);
    }
}
