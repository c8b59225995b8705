package unnamed

/** Whether ads and trackers are blocked on one host. */
class BlockingDecision(@JvmField val adsBlocked: Boolean, @JvmField val trackersBlocked: Boolean)

/** The blocking toggles the browser menu shows for the current page. */
class BlockingState(
    @JvmField val available: Boolean,
    @JvmField val adsBlocked: Boolean,
    @JvmField val trackersBlocked: Boolean,
)

/**
 * Blocking is a premium feature: without premium nothing is blocked. A per-site rule for the host
 * (site settings: "adBlocking", "trackerBlocking") wins over the global setting passed in.
 */
object BlockingPolicy {
    @JvmStatic
    fun evaluate(host: String?, premium: Boolean, blockAds: Boolean, blockTrackers: Boolean): BlockingDecision {
        if (!premium) return BlockingDecision(false, false)
        val site = UrlHostParser.normalizeHost(host)
        val rules = if (site != null) SitePrivacyRules.getPerSiteRules()[site] else null
        return BlockingDecision(rules?.get("adBlocking") ?: blockAds, rules?.get("trackerBlocking") ?: blockTrackers)
    }
}
