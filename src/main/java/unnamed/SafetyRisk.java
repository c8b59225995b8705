package unnamed;

/** How risky a blocked request is to the page (SafetyRuleEvaluator.classify; by ordinal: none, low, high). */
public enum SafetyRisk {
    NONE,
    LOW,
    HIGH
}
