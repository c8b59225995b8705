package unnamed;

/**
 * The screens and steps the app reports to analytics; the same values name why ads are held back for a
 * while (AdPolicyRuntime.suppress): during a purchase, onboarding, a scan or a running game.
 */
public enum AnalyticsScreen {
    PURCHASE_FLOW,
    ONBOARDING,
    ONBOARDING_COMPLETED,
    BARCODE_SCANNING,
    ACTIVE_GAME
}
