/*
 * Applies a color from the color picker to a CanvasActivity and stores it through the activity's
 * static setters, so the activity keeps the last value chosen for that target. Each instance has
 * one fixed target, set by the variant given to the constructor.
 */
package app.listener;

import flc.ast.activity.CanvasActivity;

import colorpicker.ColorPickerListener;

public final class CanvasColorCallback implements ColorPickerListener {
    // 0 = pen color, anything else = canvas background color
    public final int variant;
    public final CanvasActivity activity;

    public CanvasColorCallback(CanvasActivity origin, int type) {
        variant = type;
        activity = origin;
    }

    @Override
    public void onColorSelected(int color) {
        switch (variant) {
            // The default label comes first, but that has no effect on matching: a variant of 0
            // still goes to case 0, and every other value falls here.
            default:
                activity.mDataBinding.canvasContainer.setBackgroundColor(color);
                CanvasActivity.setLastBgColor(activity, color);
                break;
            case 0:
                CanvasActivity.getPenBrush(activity).setColor(color);
                CanvasActivity.setLastColor(activity, color);
                break;
        }
    }
}
