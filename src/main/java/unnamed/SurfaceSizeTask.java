package unnamed;

import android.opengl.GLES20;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Render-thread work for a surface size change: EGL is set up if needed, then the viewport follows (at least 1x1). */
public final class SurfaceSizeTask implements Function0<Unit> {
    public final GlRenderSurface surface;
    public final int width;
    public final int height;

    public SurfaceSizeTask(GlRenderSurface surface, int width, int height) {
        this.surface = surface;
        this.width = width;
        this.height = height;
    }

    @Override
    public Unit invoke() {
        if (!surface.initEgl()) {
            return Unit.INSTANCE;
        }
        int w = width < 1 ? 1 : width;
        int h = height < 1 ? 1 : height;
        FrameGenPresenter presenter = (FrameGenPresenter) surface.getRenderer();
        presenter.viewWidth = w;
        presenter.viewHeight = h;
        GLES20.glViewport(0, 0, w, h);
        return Unit.INSTANCE;
    }
}
