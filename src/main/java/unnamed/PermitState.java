package unnamed;

/**
 * The ad policy's answer to a request for an ad slot: Granted (with its Permit) or SlotFailure.
 */
public interface PermitState {
}
