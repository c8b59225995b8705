package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Render-thread work of FrameGenRenderer: kind 2 is one tick of the render loop (stamps the present
 * time, asks the surface for a present and posts the next tick one interval later), kind 3 clears
 * the presenter's pending frames.
 */
public final class RendererTask implements Runnable, Function0<Unit> {
    public final FrameGenRenderer renderer;
    public final byte kind;

    public RendererTask(FrameGenRenderer renderer, byte kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        FrameGenRenderer r = renderer;
        if (kind == 3) {
            if (r.surfaceView.initialized) {
                r.presenter.clearPending();
            }
            return;
        }
        if (r.renderTick != this) {
            // The tick posted at start hands over to the renderer's own, so stopping removes it.
            r.renderHandler.post(r.renderTick);
            return;
        }
        if (!r.running || r.surfaceView.released.get()) {
            return;
        }
        long now = System.nanoTime();
        long interval = Math.max(1000000L, r.frameIntervalNanos.get());
        PacingCounters pacing = r.pacing;
        if (pacing.lastNanos > 0L) {
            long period = now - pacing.lastNanos;
            if (period > interval * 3L / 2L) {
                pacing.misses++;
            }
            // The average tick period, smoothed over about 16 ticks.
            r.renderTimeAverage = r.renderTimeAverage == 0.0 ? period : r.renderTimeAverage * 0.9375 + period * 0.0625;
        }
        pacing.count++;
        pacing.lastNanos = now;
        r.lastRenderNanos = now;
        r.frameCounter++;
        r.presentTimeNanos.set(now);
        if (r.surfaceView.drawPending.get()) {
            // The previous present has not run yet: this tick's frame is lost.
            r.droppedCount.incrementAndGet();
        } else {
            r.surfaceView.requestDraw();
            r.presentedCount.incrementAndGet();
            r.hasPresented = true;
        }
        long next = interval - (System.nanoTime() - now);
        r.renderHandler.postDelayed(this, Math.max(1L, next / 1000000L));
    }
}
