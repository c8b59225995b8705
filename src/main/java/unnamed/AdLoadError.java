package unnamed;

/**
 * How an ad load ended, as the circuit breaker and the retry tables read it (by ordinal, so the
 * order matters): timeouts, internal errors and local render failures trip a unit's circuit;
 * network errors are retried three times, timeouts twice, local render failures once; no fill,
 * invalid requests and destroyed views are neither retried nor counted.
 */
public enum AdLoadError {
    SUCCESS,
    NETWORK,
    TIMEOUT,
    INTERNAL,
    NO_FILL,
    LOCAL_RENDER,
    INVALID_REQUEST,
    VIEW_DESTROYED
}
