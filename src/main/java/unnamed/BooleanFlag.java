package unnamed;

/** A boolean an update step sets for its caller (the half-open admission of CircuitBreaker.allowRequest). */
public final class BooleanFlag {
    public boolean value;
}
