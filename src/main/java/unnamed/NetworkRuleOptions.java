package unnamed;

import java.util.Set;

/** The options after a network rule's '$': third-party flag (null: either), domains, content types and other modifiers. */
public final class NetworkRuleOptions {
    public final Boolean thirdParty;
    public final Set domains;
    public final Set excludedDomains;
    public final Set contentTypes;
    public final Set excludedContentTypes;
    public final Set modifiers;
    public final boolean hasUnsupportedOption;

    public NetworkRuleOptions(Boolean thirdParty, Set domains, Set excludedDomains, Set contentTypes, Set excludedContentTypes, Set modifiers, boolean hasUnsupportedOption) {
        this.thirdParty = thirdParty;
        this.domains = domains;
        this.excludedDomains = excludedDomains;
        this.contentTypes = contentTypes;
        this.excludedContentTypes = excludedContentTypes;
        this.modifiers = modifiers;
        this.hasUnsupportedOption = hasUnsupportedOption;
    }
}
