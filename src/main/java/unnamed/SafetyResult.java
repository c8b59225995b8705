package unnamed;

/**
 * A content-blocking decision on one request (BrowserWebViewClient, SafetyRuleEvaluator.classify): whether a rule
 * matched it, the filter list and site of the matching rule, whether blocking is enforced on the page, and the
 * evaluator's verdict (the reason a block is lifted, the risk, its confidence and the page's safety mode), and the
 * blocked counter a match goes to (action; copy keeps it).
 * <p>
 * copy's mask names the fields that keep their value (bit i = field i, in the order below); a field left out takes
 * the given value, and matched (field 0, never passed) becomes false: every reason lifts the block. DEFAULT is the
 * result of a request no rule matched.
 */
public final class SafetyResult {
    /** No rule matched. */
    public static final SafetyResult DEFAULT = new SafetyResult(false, null, null, false, null, SafetyRisk.NONE, 0.0F, null,
            BlockAction.UNCOUNTED);

    public final boolean matched;            // 0
    public final FilterContext filterContext; // 1
    public final String site;                // 2
    public final boolean enforced;           // 3
    public final String reason;              // 4
    public final SafetyRisk risk;            // 5
    public final float confidence;           // 6
    public final SafetyMode mode;            // 7
    public final BlockAction action;

    public SafetyResult(boolean matched, FilterContext filterContext, String site, boolean enforced, String reason,
            SafetyRisk risk, float confidence, SafetyMode mode, BlockAction action) {
        this.matched = matched;
        this.filterContext = filterContext;
        this.site = site;
        this.enforced = enforced;
        this.reason = reason;
        this.risk = risk;
        this.confidence = confidence;
        this.mode = mode;
        this.action = action;
    }

    public static SafetyResult copy(SafetyResult from, String reason, SafetyRisk risk, float confidence, SafetyMode mode,
            int mask) {
        return new SafetyResult((mask & 1) != 0 && from.matched,
                from.filterContext,
                from.site,
                from.enforced,
                (mask & 16) != 0 ? from.reason : reason,
                (mask & 32) != 0 ? from.risk : risk,
                (mask & 64) != 0 ? from.confidence : confidence,
                (mask & 128) != 0 ? from.mode : mode,
                from.action);
    }
}
