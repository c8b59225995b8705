package unnamed;

import android.graphics.Canvas;
import android.graphics.Picture;

import kotlin.jvm.functions.Function1;

/** Backdrop below API 33: the content is recorded into a Picture, which any canvas can draw. */
public final class CompatBackdrop implements DrawableOverlay {
    public Picture picture;

    @Override
    public void prepare(int width, int height, Function1 drawContent) {
        Picture next = new Picture();
        Canvas canvas = next.beginRecording(width, height);
        try {
            drawContent.invoke(canvas);
        } finally {
            next.endRecording();
        }
        picture = next;
    }

    @Override
    public boolean draw(Canvas canvas, float x, float y) {
        Picture current = picture;
        if (current == null) {
            return false;
        }
        int save = canvas.save();
        canvas.translate(-x, -y);
        canvas.drawPicture(current);
        canvas.restoreToCount(save);
        return true;
    }

    @Override
    public boolean isReady() {
        return picture != null;
    }

    @Override
    public void release() {
        picture = null;
    }
}
