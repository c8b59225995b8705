package unnamed;

/**
 * The switch table of SafetyRuleEvaluator.classify over a rule's filter list: branch 1 (the ad and tracker
 * keywords) for an ads list, branch 2 (the analytics keywords) for the trackers list.
 */
public final class SafetyRuleEvaluatorMappings {
    public static final int[] FILTER_CONTEXT_ORDER = new int[FilterContext.values().length];

    static {
        FILTER_CONTEXT_ORDER[FilterContext.TRACKERS.ordinal()] = 2;
    }

    private SafetyRuleEvaluatorMappings() {
    }
}
