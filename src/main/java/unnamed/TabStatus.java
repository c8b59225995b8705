package unnamed;

/** The state of a job type's circuit breaker: closed (jobs run) or open (jobs held back until it reopens). */
public enum TabStatus {
    CLOSED,
    OPEN
}
