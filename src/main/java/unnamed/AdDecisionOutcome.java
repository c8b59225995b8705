package unnamed;

/**
 * What AdPolicyGate decides for an ad request: AllowedOutcome or DeniedOutcome.
 */
public interface AdDecisionOutcome {
}
