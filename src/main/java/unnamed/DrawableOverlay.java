package unnamed;

import android.graphics.Canvas;

/**
 * Contract only. Implementations define what prepare's ints and draw's floats mean and what draw's
 * result means.
 */
public interface DrawableOverlay {
    void release();

    boolean draw(Canvas canvas, float f, float f2);

    void prepare(int i, int i2, LogCallback callback);

    boolean isReady();
}
