package unnamed;

/** A circuit's state; CircuitBreaker.allowRequest branches on these ordinals in this order. */
public enum CircuitStatus {
    CLOSED,
    OPEN,
    HALF_OPEN
}
