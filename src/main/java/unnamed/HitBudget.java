package unnamed;

import java.util.Set;

/**
 * One loaded block list, as AdFlags' slots hold it (BrowserWebViewClient reads each slot as one): the host names
 * its rules block (lower case) and the filter list it is (TRACKERS for the tracker list, null for the ad list, the
 * keyword branches of SafetyRuleEvaluator). remaining() is the number of rules left to match against: a list with
 * none is skipped.
 */
public final class HitBudget {
    public final Set<String> hosts;
    public final FilterContext filterContext;

    public HitBudget(Set<String> hosts, FilterContext filterContext) {
        this.hosts = hosts;
        this.filterContext = filterContext;
    }

    public int remaining() {
        return hosts.size();
    }
}
