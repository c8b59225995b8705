package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Render-thread work for the surface's lifecycle: kind 0 created (set up EGL), kind 1 destroyed (release it). */
public final class SurfaceStateTask implements Function0<Unit> {
    public final GlRenderSurface surface;
    public final byte kind;

    public SurfaceStateTask(GlRenderSurface surface, byte kind) {
        this.surface = surface;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            surface.initEgl();
        } else {
            surface.releaseEgl();
        }
        return Unit.INSTANCE;
    }
}
