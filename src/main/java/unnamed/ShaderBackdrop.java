package unnamed;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;

import kotlin.jvm.functions.Function1;

/** Backdrop of API 33 and later: the content is recorded into a RenderNode (hardware canvases only). */
public final class ShaderBackdrop implements DrawableOverlay {
    public final RenderNode node = new RenderNode("LiquidContentBackdrop");
    public boolean ready;

    @Override
    public void prepare(int width, int height, Function1 drawContent) {
        node.setPosition(0, 0, width, height);
        RecordingCanvas canvas = node.beginRecording(width, height);
        try {
            drawContent.invoke(canvas);
        } finally {
            node.endRecording();
        }
        ready = true;
    }

    @Override
    public boolean draw(Canvas canvas, float x, float y) {
        if (!ready || !canvas.isHardwareAccelerated()) {
            return false;
        }
        int save = canvas.save();
        canvas.translate(-x, -y);
        canvas.drawRenderNode(node);
        canvas.restoreToCount(save);
        return true;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void release() {
        node.discardDisplayList();
        ready = false;
    }
}
