/*
 * Three shared instances stand for blocked, allowed and invalid sites and are told apart only by
 * identity.
 */
package unnamed;

public final class SiteDecision extends SiteResult {
    public static final SiteDecision BLOCKED = new SiteDecision();
    public static final SiteDecision ALLOWED = new SiteDecision();
    public static final SiteDecision INVALID = new SiteDecision();
}
