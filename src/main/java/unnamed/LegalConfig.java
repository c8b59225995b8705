/*
 * Declares legal-document feature flags, each built once in the static initializer. Every flag
 * gets a key, a value type (integer, string or boolean), a default value and the group "legal".
 * The flags cover an EULA version and URL; primary and secondary URLs plus a visibility switch for
 * privacy, terms and disclaimer; and four further string settings.
 */
package unnamed;

public abstract class LegalConfig {
    public static final FeatureFlag eulaVersion;
    public static final FeatureFlag eulaPrimaryUrl;
    public static final FeatureFlag privacyPrimaryUrl;
    public static final FeatureFlag privacySecondaryUrl;
    public static final FeatureFlag privacyVisible;
    public static final FeatureFlag termsPrimaryUrl;
    public static final FeatureFlag termsSecondaryUrl;
    public static final FeatureFlag termsVisible;
    public static final FeatureFlag disclaimerVisible;
    public static final FeatureFlag disclaimerPrimaryUrl;
    public static final FeatureFlag disclaimerSecondaryUrl;
    public static final FeatureFlag aiEndpoint;
    public static final FeatureFlag legalVersion;
    public static final FeatureFlag apiKeyOrigin;
    public static final FeatureFlag legalDate;

    static {
        // The type singletons are fetched once into locals and reused for every flag of that type.
        IntType intType = IntType.INSTANCE;

        // The only integer-typed flag; every other flag uses the string or boolean type.
        eulaVersion = new FeatureFlag("legal.eula.version", intType, 20260302, "legal");
        StringValueType stringType = StringValueType.INSTANCE;
        eulaPrimaryUrl = new FeatureFlag("legal.eula.primary_url", stringType, "https://legal.vendor.example", "legal");

        // Privacy, terms and disclaimer each get one primary and one secondary URL flag on
        // different hosts. Which one is shown is up to the code that reads these flags.
        privacyPrimaryUrl = new FeatureFlag("legal.privacy.primary_url", stringType, "https://vendor.example/policies/privacy-policy-mobile", "legal");
        privacySecondaryUrl = new FeatureFlag("legal.privacy.secondary_url", stringType, "https://legal.vendor.example/privacy-policy", "legal");
        BooleanValueType booleanType = BooleanValueType.INSTANCE;

        // All three visibility flags default to Boolean.TRUE, so each stays true unless a
        // configured value overrides it.
        privacyVisible = new FeatureFlag("legal.privacy.visible", booleanType, Boolean.TRUE, "legal");

        termsPrimaryUrl = new FeatureFlag("legal.terms.primary_url", stringType, "https://vendor.example/policies/terms-of-use-mobile", "legal");

        termsSecondaryUrl = new FeatureFlag("legal.terms.secondary_url", stringType, "https://legal.vendor.example/terms-of-use", "legal");

        termsVisible = new FeatureFlag("legal.terms.visible", booleanType, Boolean.TRUE, "legal");

        disclaimerVisible = new FeatureFlag("legal.disclaimer.visible", booleanType, Boolean.TRUE, "legal");

        disclaimerPrimaryUrl = new FeatureFlag("legal.disclaimer.primary_url", stringType, "https://vendor.example/policies/disclaimer-mobile", "legal");

        disclaimerSecondaryUrl = new FeatureFlag("legal.disclaimer.secondary_url", stringType, "https://legal.vendor.example/disclaimer", "legal");

        // Read by AppSettings' getters; no remote value is known, so each defaults to empty.
        aiEndpoint = new FeatureFlag("legal.ai.endpoint", stringType, "", "legal");
        legalVersion = new FeatureFlag("legal.version", stringType, "", "legal");
        apiKeyOrigin = new FeatureFlag("legal.api_key.origin", stringType, "", "legal");
        legalDate = new FeatureFlag("legal.date", stringType, "", "legal");
    }
}
