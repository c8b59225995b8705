package unnamed;

/**
 * Matches one request against one block list (BrowserWebViewClient, before SafetyRuleEvaluator.classify weighs the
 * match): the request's host, then each parent domain, is looked up among the list's hosts.
 */
public final class SafetyHelper {
    private SafetyHelper() {
    }

    /**
     * SafetyResult.DEFAULT when no rule matches; otherwise a matched result naming the list, the rule's host as its
     * site, enforced (so classify may still lift the block for documents, first-party and low-confidence requests),
     * and the counter the list's blocks go to.
     */
    public static SafetyResult collectHits(HitBudget list, WebRequestContext request) {
        String domain = request.urlDomain;
        while (domain != null && !domain.isEmpty()) {
            if (list.hosts.contains(domain)) {
                BlockAction action = list.filterContext == FilterContext.TRACKERS ? BlockAction.PRIVACY : BlockAction.ADS;
                return new SafetyResult(true, list.filterContext, domain, true, null, SafetyRisk.NONE, 0.0F, null, action);
            }
            int dot = domain.indexOf('.');
            domain = dot == -1 ? null : domain.substring(dot + 1);
        }
        return SafetyResult.DEFAULT;
    }
}
