package unnamed;

import java.util.List;

/**
 * One loaded block list, as AdFlags' slots hold it (BrowserWebViewClient reads each slot as one): its network rules
 * (FilterListParser.parseNetworkRule, each carrying the list it came from). remaining() is the number of rules left to
 * match against: a list with none is skipped.
 */
public final class HitBudget {
    public final List<FilterRule> rules;

    public HitBudget(List<FilterRule> rules) {
        this.rules = rules;
    }

    public int remaining() {
        return rules.size();
    }
}
