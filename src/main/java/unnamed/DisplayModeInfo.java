package unnamed;

/** One display mode: refresh rate, mode id and physical size. */
public final class DisplayModeInfo {
    public final float refreshRate;
    public final int modeId;
    public final int width;
    public final int height;

    public DisplayModeInfo(float refreshRate, int modeId, int width, int height) {
        this.refreshRate = refreshRate;
        this.modeId = modeId;
        this.width = width;
        this.height = height;
    }
}
