// Stands in for the color picker library's ColorPickerDialog: a dialog with a preview and one
// slider per channel (alpha only when supported); OK reports the color to the listener.
package colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class ColorPickerDialog {
    public final AlertDialog dialog;
    private final boolean supportAlpha;
    private final View preview;
    private final SeekBar[] channels = new SeekBar[4];
    private int color;

    public ColorPickerDialog(Context context, int initialColor, boolean supportAlpha, ColorPickerListener listener) {
        this.supportAlpha = supportAlpha;
        color = supportAlpha ? initialColor : initialColor | 0xFF000000;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        preview = new View(context);
        content.addView(preview, LinearLayout.LayoutParams.MATCH_PARENT, pad * 3);
        // channel 0 alpha, 1 red, 2 green, 3 blue
        for (int i = supportAlpha ? 0 : 1; i < 4; i++) {
            final int shift = 24 - 8 * i;
            SeekBar bar = new SeekBar(context);
            bar.setMax(255);
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    color = (color & ~(0xFF << shift)) | (progress << shift);
                    preview.setBackgroundColor(color);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            channels[i] = bar;
            content.addView(bar, LinearLayout.LayoutParams.MATCH_PARENT, pad * 3);
        }
        dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onColorSelected(color))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        refresh();
    }

    /** Shows the current color in the preview and on the sliders. */
    public void refresh() {
        preview.setBackgroundColor(color);
        for (int i = supportAlpha ? 0 : 1; i < 4; i++) {
            channels[i].setProgress((color >>> (24 - 8 * i)) & 0xFF);
        }
    }
}
