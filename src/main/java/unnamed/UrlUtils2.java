package unnamed;

/**
 * A holder of static helpers the code reaches under this name. Written here: feature (the
 * onboarding's feature cards). Its other members (buildUrl, resolveUrl, normalizeUrl...) are other
 * helpers: see the naming table.
 */
public final class UrlUtils2 {
    private UrlUtils2() {
    }

    /** The card (title, text), or null while its flag is off; a null flag always shows it. */
    public static OnboardFeatureSpec feature(int title, int text, FeatureFlag flag) {
        if (flag != null && !FeatureFlags.isEnabled(flag)) {
            return null;
        }
        return new OnboardFeatureSpec(title, text);
    }
}
