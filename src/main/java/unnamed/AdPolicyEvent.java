package unnamed;

/**
 * One ad policy event as AdEventLogger keeps it among the recent events.
 */
public final class AdPolicyEvent {
    public final long timestamp;
    public final String event;
    public final AdPlacement placement;
    public final AdUnitFormat format;
    public final DenyReason denyReason;
    public final int passiveCount;
    public final int fullscreenCount;
    public final int pressureScore;

    public AdPolicyEvent(long timestamp, String event, AdPlacement placement, AdUnitFormat format, DenyReason denyReason,
            int passiveCount, int fullscreenCount, int pressureScore) {
        this.timestamp = timestamp;
        this.event = event;
        this.placement = placement;
        this.format = format;
        this.denyReason = denyReason;
        this.passiveCount = passiveCount;
        this.fullscreenCount = fullscreenCount;
        this.pressureScore = pressureScore;
    }
}
