package unnamed;

/** Answers whether a feature can run now (TypedDelegate kind 5, the check BillingModule registers). */
public interface AvailabilityCheck {
    boolean checkAvailable();
}
