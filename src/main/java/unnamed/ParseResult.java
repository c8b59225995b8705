package unnamed;

/** A parsed network rule line: the rule (null when skipped) and how many option modifiers it had. */
public final class ParseResult {
    public final FilterRule rule;
    public final int modifierCount;

    public ParseResult(FilterRule rule, int modifierCount) {
        this.rule = rule;
        this.modifierCount = modifierCount;
    }
}
