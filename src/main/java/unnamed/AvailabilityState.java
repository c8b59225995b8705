package unnamed;

/**
 * Represents the availability state of a resource or service.
 */
public enum AvailabilityState {
    /**
     * Constant order sets ordinal() and compareTo, so reordering changes both.
     */
    CHECKING,
    AVAILABLE,
    UNAVAILABLE
}
