package unnamed;

/**
 * The screens and steps the app reports to analytics.
 */
public enum AnalyticsScreen {
    PURCHASE_FLOW,
    ONBOARDING,
    ONBOARDING_COMPLETED,
    BARCODE_SCANNING
}
