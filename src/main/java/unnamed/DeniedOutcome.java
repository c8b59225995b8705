package unnamed;

public final class DeniedOutcome implements AdDecisionOutcome {
    public final DenyReason reason;

    public DeniedOutcome(DenyReason reason) {
        this.reason = reason;
    }
}
