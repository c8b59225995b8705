package unnamed;

/** Kind 2: a new pair is queued; the render thread presents what is due without waiting for the next tick. */
public final class RendererDrainTask implements Runnable {
    public final FrameGenRenderer renderer;
    public final byte kind;

    public RendererDrainTask(FrameGenRenderer renderer, byte kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public void run() {
        renderer.drainScheduled.set(false);
        renderer.surfaceView.requestDraw();
    }
}
