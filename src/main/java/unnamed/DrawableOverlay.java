/*
 * Contract for an overlay that is prepared with two ints and a callback, then drawn, checked and
 * released.
 */
package unnamed;

import android.graphics.Canvas;

import kotlin.jvm.functions.Function1;

public interface DrawableOverlay {
    void release();

    boolean draw(Canvas canvas, float f, float f2);

    void prepare(int i, int i2, Function1 callback);

    boolean isReady();
}
