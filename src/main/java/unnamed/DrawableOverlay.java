package unnamed;

import android.graphics.Canvas;

import kotlin.jvm.functions.Function1;

/**
 * A captured backdrop: layout records a host's content (drawContent draws it on the canvas it is
 * given); drawInto then draws that capture into another canvas, shifted so that (x, y) of the
 * capture lands on the canvas origin. isReady tells whether a capture exists.
 */
public interface DrawableOverlay {
    void release();

    boolean drawInto(Canvas canvas, float x, float y);

    void layout(int width, int height, Function1 drawContent);

    boolean isReady();
}
