package unnamed;

/**
 * An ad slot reserved but not yet shown or given up.
 */
public final class ReservationRecord {
    public final AdPlacement placement;
    public final AdUnitFormat format;
    public final long reservedAt;

    public ReservationRecord(AdPlacement placement, AdUnitFormat format, long reservedAt) {
        this.placement = placement;
        this.format = format;
        this.reservedAt = reservedAt;
    }
}
