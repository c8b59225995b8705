package unnamed;

/** Kind 27: places the overlay's FPS label once the overlay is laid out. */
public final class OverlayTask implements Runnable {
    public final OverlayWindow overlay;
    public final byte kind;

    public OverlayTask(OverlayWindow overlay, byte kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public void run() {
        android.view.View container = (android.view.View) overlay.container;
        if (overlay.refreshLabelPosition() && container != null) {
            container.requestLayout();
        }
    }
}
