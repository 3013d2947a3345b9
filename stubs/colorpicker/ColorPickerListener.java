// Stands in for the color picker library's ColorPickerListener: told the color the user picked.
package colorpicker;

public interface ColorPickerListener {
    void onColorSelected(int color);
}
