package unnamed;

/**
 * Why ads are held back for a while (AdPolicyRuntime.suppress): while a game runs, ads stay off.
 */
public enum AdSuppressionReason {
    ACTIVE_GAME
}
