package unnamed;

import java.util.HashMap;
import java.util.Set;

/**
 * Matches one request against one block list (BrowserWebViewClient, before SafetyRuleEvaluator.classify weighs the
 * match), with the filter-list rules FilterListParser reads: third-party, content-type and domain= options, and the
 * rule's pattern (RulePattern.matches) at its anchor. An exception rule (@@) that matches lets the request through.
 */
public final class SafetyHelper {
    private SafetyHelper() {
    }

    /**
     * SafetyResult.DEFAULT when no blocking rule matches or an exception rule does; otherwise a matched result naming
     * the rule's list, its anchor host as the site, enforced (so classify may still lift the block for documents,
     * first-party and low-confidence requests), and the counter the block goes to: blockedPrivacy for the tracker
     * list, blockedAds for any other.
     */
    public static SafetyResult collectHits(HitBudget list, WebRequestContext request) {
        FilterRule hit = null;
        for (FilterRule rule : list.rules) {
            if ((hit == null || rule.exception) && matches(rule, request)) {
                if (rule.exception) {
                    return SafetyResult.DEFAULT;
                }
                hit = rule;
            }
        }
        if (hit == null) {
            return SafetyResult.DEFAULT;
        }
        BlockAction action = hit.context == FilterContext.TRACKERS ? BlockAction.PRIVACY : BlockAction.ADS;
        return new SafetyResult(true, hit.context, hit.pattern.anchorHost, true, null, SafetyRisk.NONE, 0.0F, null, action);
    }

    static boolean matches(FilterRule rule, WebRequestContext request) {
        if (rule.thirdParty != null && rule.thirdParty != request.isThirdParty) {
            return false;
        }
        if (!rule.contentTypes.isEmpty() && !rule.contentTypes.contains(request.resourceType)) {
            return false;
        }
        if (rule.excludedContentTypes.contains(request.resourceType)) {
            return false;
        }
        if (!rule.domains.isEmpty() && !inDomains(rule.domains, request.documentDomain)) {
            return false;
        }
        if (inDomains(rule.excludedDomains, request.documentDomain)) {
            return false;
        }
        RulePattern pattern = rule.pattern;
        String url = request.lowercaseUrl;
        // The rule's longest token must be in the URL; a token still holding '*' or '^' is no plain text to look for.
        String token = pattern.requiredSubstring;
        if (token != null && token.indexOf('*') == -1 && token.indexOf('^') == -1 && !url.contains(token)) {
            return false;
        }
        // One memo serves every start position, since its keys are positions in this one URL.
        HashMap memo = new HashMap();
        switch (pattern.mode) {
            case URL_START:
                return RulePattern.matches(memo, pattern, url, 0, 0);
            case HOSTNAME_ANCHORED: {
                // "||" matches at the start of the host or after any dot inside it.
                int hostStart = url.indexOf("://");
                if (hostStart == -1) {
                    return false;
                }
                hostStart += 3;
                int hostEnd = hostStart;
                while (hostEnd < url.length() && "/:?#".indexOf(url.charAt(hostEnd)) == -1) {
                    hostEnd++;
                }
                for (int start = hostStart; start < hostEnd; start++) {
                    if ((start == hostStart || url.charAt(start - 1) == '.')
                            && RulePattern.matches(memo, pattern, url, start, 0)) {
                        return true;
                    }
                }
                return false;
            }
            default:
                for (int start = 0; start <= url.length(); start++) {
                    if (RulePattern.matches(memo, pattern, url, start, 0)) {
                        return true;
                    }
                }
                return false;
        }
    }

    /** Whether the host or one of its parent domains is in the set. */
    static boolean inDomains(Set domains, String host) {
        while (host != null && !host.isEmpty()) {
            if (domains.contains(host)) {
                return true;
            }
            int dot = host.indexOf('.');
            host = dot == -1 ? null : host.substring(dot + 1);
        }
        return false;
    }
}
