package unnamed;

/** The display mode picked for a requested rate (MemoryMonitor.selectDisplayMode). */
public final class DisplayModeChoice {
    public final float requestedRate;
    public final float refreshRate;
    public final int modeId;

    public DisplayModeChoice(float requestedRate, float refreshRate, int modeId) {
        this.requestedRate = requestedRate;
        this.refreshRate = refreshRate;
        this.modeId = modeId;
    }
}
