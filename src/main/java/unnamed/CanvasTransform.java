/*
 * Declares a drawing step that keeps its own Matrix, shares one identity matrix and draws onto a
 * Canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class CanvasTransform {
    public static final Matrix IDENTITY_MATRIX = new Matrix();
    public final Matrix matrix = new Matrix();

    public abstract void draw(Matrix matrix, ShadowRenderer shadowRenderer, int i, Canvas canvas);
}
