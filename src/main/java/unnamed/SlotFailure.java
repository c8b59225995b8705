package unnamed;

/**
 * No slot: the policy turned the ad down for this reason.
 */
public final class SlotFailure implements PermitState {
    public final DenyReason reason;

    public SlotFailure(DenyReason reason) {
        this.reason = reason;
    }
}
