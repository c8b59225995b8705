package unnamed;

import java.util.Set;

/** One parsed network filter rule: its line, list, whether it is an exception (@@), its pattern and options. */
public final class FilterRule {
    public final int index;
    public final String line;
    public final FilterContext context;
    public final boolean exception;
    public final RulePattern pattern;
    public final Boolean thirdParty;
    public final Set domains;
    public final Set excludedDomains;
    public final Set contentTypes;
    public final Set excludedContentTypes;
    public final Set modifiers;

    public FilterRule(int index, String line, FilterContext context, boolean exception, RulePattern pattern, Boolean thirdParty, Set domains, Set excludedDomains, Set contentTypes, Set excludedContentTypes, Set modifiers) {
        this.index = index;
        this.line = line;
        this.context = context;
        this.exception = exception;
        this.pattern = pattern;
        this.thirdParty = thirdParty;
        this.domains = domains;
        this.excludedDomains = excludedDomains;
        this.contentTypes = contentTypes;
        this.excludedContentTypes = excludedContentTypes;
        this.modifiers = modifiers;
    }
}
