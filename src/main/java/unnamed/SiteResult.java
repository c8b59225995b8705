package unnamed;

/** What the privacy lists say about a site (SitePrivacyRules.evaluateSite). */
public abstract class SiteResult {
}
