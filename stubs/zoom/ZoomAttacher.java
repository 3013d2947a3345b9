// Stands in for the zoom library's ZoomAttacher: scales an ImageView's picture through a matrix,
// up to maxScale.
package zoom;

import android.graphics.Matrix;
import android.widget.ImageView;

public class ZoomAttacher {
    public final Matrix matrix = new Matrix();
    public float maxScale = 3f;
    private final ImageView imageView;

    public ZoomAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
    }

    public float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    public void applyMatrix() {
        imageView.setImageMatrix(matrix);
    }
}
