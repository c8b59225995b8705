/*
 * Turns single lines of an ad-block style filter list into data. Cosmetic lines with ## or #@# are
 * added to CSS selector collections that the caller supplies. Network lines become FilterRule
 * objects wrapped in a ParseResult. Both parsers skip blank lines and lines starting with ! or [,
 * and both pass domain names through normalizeDomain. parseNetworkRule splits a line at its first
 * $ into a lowercased pattern and comma-separated options, builds a NetworkRuleOptions, then
 * derives a RulePattern with its anchors, longest token and hostname.
 */
package unnamed;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class FilterListParser {
    /**
     * Keys are matched after any leading ~ is removed. Lookups call containsKey before getValue,
     * so a name that is not in the map never reaches getValue.
     */
    public static final Map<String, ResourceType> RESOURCE_TYPES = MapsKt.mapOf(
            new kotlin.Pair("script", ResourceType.SCRIPT),
            new kotlin.Pair("image", ResourceType.IMAGE),
            new kotlin.Pair("stylesheet", ResourceType.STYLESHEET),
            new kotlin.Pair("font", ResourceType.FONT),
            new kotlin.Pair("media", ResourceType.MEDIA),
            new kotlin.Pair("", ResourceType.XMLHTTPREQUEST),
            new kotlin.Pair("xmlhttprequest", ResourceType.XMLHTTPREQUEST),
            new kotlin.Pair("document", ResourceType.DOCUMENT),
            new kotlin.Pair("subdocument", ResourceType.SUBDOCUMENT)
    );
    /**
     * These options are stored in keywords without marking the rule unsupported.
     */
    public static final Set<String> KEYWORD_OPTIONS = SetFactory.setOf(new String[]{"important", "match-case"});

    /**
     * Trims whitespace, removes one leading ~, strips dots from the ends and lowercases in
     * Locale.US, so " ~.Example.COM. " becomes "example.com". It returns null when the result is
     * blank or holds any character other than a letter, digit, dot or hyphen, and callers then
     * drop the entry.
     */
    public static String normalizeDomain(String value) {
        String domain = value;
        domain = Errors.toLowerCase(
                Locale.US,
                StringUtils.trimChars(
                        StringUtils.removePrefix(
                                StringUtils.trim(
                                        domain
                                ).toString(),
                                "~"
                        ),
                        '.'
                ),
                Locale.US
        );

        if (StringUtils.isBlank(domain)) {
            return null;
        }
        for (int i = 0; i < domain.length(); i++) {
            char ch = domain.charAt(i);
            if (!Character.isLetterOrDigit(ch) &&
                    ch != '.' && ch != '-') {
                return null;
            }
        }
        return domain;
    }

    /**
     * Fills the given collections in place. "domains#@#selector" adds the selector to each listed
     * domain's exception set. "domains##selector" adds it to each domain's set, or to globalCss
     * when no domain is given. A per-domain set is created on first use, and a duplicate selector
     * collapses into the existing entry.
     */
    public static void parseCosmeticRule(String line, LinkedHashSet globalCss, LinkedHashMap domainCss, LinkedHashMap domainExceptionCss) {
        String trimmed = StringUtils.trim(line).toString();
        if (!StringUtils.isBlank(trimmed) && !StringUtils2.startsWith(trimmed, "!", false) && !StringUtils2.startsWith(trimmed, "[", false)) {
            if (StringUtils.contains(trimmed, "#@#", false)) {
                // The limit of two parts keeps a selector whole even if it contains the marker
                // again.
                Object[] parts = StringUtils.splitByStrings(trimmed, new String[]{"#@#"}, 2).toArray();
                String domainPart = (String) parts[0];
                String cssPart = parts.length == 1 ? "" : (String) parts[1];
                String selector = StringUtils.trim(cssPart).toString();
                if (StringUtils.isBlank(selector)) {
                    return;
                }
                // Domains are separated by commas, and any entry that normalizeDomain rejects is
                // skipped silently. An exception line whose domains are all invalid therefore
                // changes nothing.
                Object[] domains = ((List) StringUtils.splitByChars(domainPart, new char[]{','}, 6)).toArray();
                for (Object domain : domains) {
                    String domainString = (String) domain;

                    String normalized = normalizeDomain(domainString);
                    if (normalized != null) {
                        Object set = domainExceptionCss.get(normalized);
                        if (set == null) {
                            set = new LinkedHashSet();
                            domainExceptionCss.put(normalized, set);
                        }
                        ((Set<String>) set).add(selector);
                    }

                }
            } else if (StringUtils.contains(trimmed, "##", false)) {
                Object[] parts = StringUtils.splitByStrings(trimmed, new String[]{"##"}, 2).toArray();
                String domainPart = (String) parts[0];
                String cssPart = parts.length == 1 ? "" : (String) parts[1];
                String selector = StringUtils.trim(cssPart).toString();
                if (StringUtils.isBlank(selector)) {
                    return;
                }
                // A line such as "##.banner" has no domain part, so its selector goes to
                // globalCss.
                if (StringUtils.isBlank(domainPart)) {
                    globalCss.add(selector);
                } else {
                    Object[] domains = ((List) StringUtils.splitByChars(domainPart, new char[]{','}, 6)).toArray();
                    for (Object domain : domains) {
                        String domainString = (String) domain;

                        String normalized = normalizeDomain(domainString);
                        if (normalized != null) {
                            Object set = domainCss.get(normalized);
                            if (set == null) {
                                set = new LinkedHashSet();
                                domainCss.put(normalized, set);
                            }
                            ((Set<String>) set).add(selector);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for lines that are not network rules at all: blank lines, comments, headers,
     * cosmetic rules and /regex/ rules. It returns a ParseResult with a null rule for network
     * rules that cannot be used, and a ParseResult holding the FilterRule otherwise. The number
     * passed alongside is 0 for blank or overlong patterns and the size of the modifiers set
     * otherwise.
     */
    public static ParseResult parseNetworkRule(String line, FilterContext context, int index) {
        String value = StringUtils.trim(line).toString();

        if (StringUtils.isBlank(value)) {
            return null;
        }
        if (StringUtils2.startsWith(value, "!", false)) {
            return null;
        }
        if (StringUtils2.startsWith(value, "[", false)) {
            return null;
        }
        if (StringUtils.contains(value, "##", false)) {
            return null;
        }
        if (StringUtils.contains(value, "#@#", false)) {
            return null;
        }
        // Regular-expression rules (/.../) are not supported
        if (StringUtils2.startsWith(value, "/", false)) {
            // A lone "/" starts and ends with a slash but has length 1, so it falls through and is
            // parsed as an ordinary pattern.
            if (StringUtils2.endsWith(value, "/", false)) {
                if (value.length() > 1) {
                    return null;
                }
            }
        }

        boolean exception = StringUtils2.startsWith(value, "@@", false);
        String withoutAnchor = exception ? StringUtils.removePrefix(value, "@@") : value;
        // The pattern is everything before the first $, trimmed and lowercased. Everything after
        // that $ is read as options.
        String patternPart = StringUtils.trim(StringUtils.substringBefore(withoutAnchor, '$')).toString();
        patternPart = Errors.toLowerCase(
                Locale.US,
                patternPart,
                Locale.US
        );
        if (StringUtils.isBlank(patternPart)) {
            return new ParseResult(null, 0);
        }
        if (patternPart.length() > 512) {
            return new ParseResult(null, 0);
        }

        String optionsText = StringUtils.substringAfter('$', withoutAnchor, "");

        NetworkRuleOptions options;
        // With no options, every set is empty, third-party stays undecided as null, and nothing is
        // unsupported.
        if (StringUtils.isBlank(optionsText)) {
            EmptySet emptyOptionSet = EmptySet.INSTANCE;
            options = new NetworkRuleOptions(null, emptyOptionSet, emptyOptionSet, emptyOptionSet, emptyOptionSet, emptyOptionSet, false);
        } else {
            Object[] tokens = ((List) StringUtils.splitByChars(optionsText, new char[]{','}, 6)).toArray();
            Boolean defaultObj = null;
            LinkedHashSet domains = new LinkedHashSet();
            LinkedHashSet excludedDomains = new LinkedHashSet();
            LinkedHashSet contentTypes = new LinkedHashSet();
            LinkedHashSet excludedContentTypes = new LinkedHashSet();
            LinkedHashSet keywords = new LinkedHashSet();
            boolean isUnsupportedRule = false;
            // Blank tokens left by doubled or trailing commas are skipped. A later third-party
            // token overrides an earlier one.
            for (int i = 0; i < tokens.length; i++) {
                Object token = tokens[i];

                String trimmed = StringUtils.trim((String) token).toString();

                trimmed = Errors.toLowerCase(
                        Locale.US,
                        trimmed,
                        Locale.US
                );
                if (StringUtils.isBlank(trimmed)) {
                    continue;
                }
                if (trimmed.equals("third-party")) {
                    defaultObj = Boolean.TRUE;

                } else if (trimmed.equals("~third-party")) {
                    defaultObj = Boolean.FALSE;

                } else if (trimmed.equals("")) {
                    defaultObj = Boolean.FALSE;

                } else if (trimmed.equals("")) {
                    defaultObj = Boolean.TRUE;

                } else if (StringUtils2.startsWith(trimmed, "domain=", false)) {
                    String domainPart = StringUtils.removePrefix(trimmed, "domain=");
                    Object[] domainParts = ((List) StringUtils.splitByChars(domainPart, new char[]{}, 6)).toArray();
                    for (int j = 0; j < domainParts.length; j++) {
                        Object item = domainParts[j];

                        String normalized = normalizeDomain((String) item);
                        if (normalized != null) {
                            if (StringUtils2.startsWith((String) item, "~", false)) {
                                excludedDomains.add(normalized);

                            } else {
                                domains.add(normalized);
                            }
                        }
                    }

                } else if (RESOURCE_TYPES.containsKey(StringUtils.removePrefix(trimmed, "~"))) {
                    ResourceType resourceType = (ResourceType) MapsKt.getValue(RESOURCE_TYPES, StringUtils.removePrefix(trimmed, "~"));
                    if (StringUtils2.startsWith(trimmed, "~", false)) {
                        excludedContentTypes.add(resourceType);

                    } else {
                        contentTypes.add(resourceType);
                    }
                } else if (KEYWORD_OPTIONS.contains(trimmed)) {
                    keywords.add(trimmed);
                } else {
                    // An unknown option is still counted among the keywords, but it flags the
                    // whole rule as unsupported.
                    keywords.add(trimmed);
                    isUnsupportedRule = true;
                }
            }

            options = new NetworkRuleOptions(defaultObj, domains, excludedDomains, contentTypes, excludedContentTypes, keywords, isUnsupportedRule);
        }

        // A rule with any unsupported option yields no FilterRule, and only the keyword count is
        // returned.
        if (options.hasUnsupportedOption) {
            int size = options.modifiers.size();

            return new ParseResult(null, size);
        }


        RulePattern pattern = null;
        String patternText = patternPart;
        patternText = StringUtils.trim(patternText).toString();
        boolean endAnchored = false;
        PatternAnchor anchor = PatternAnchor.SUBSTRING;
        if (!StringUtils.isBlank(patternText)) {
            String candidate = patternText;
            // Two leading bars anchor the pattern to a hostname and one bar anchors it to the
            // start of the URL. The "||" test must come first because "||" also starts with "|".
            if (StringUtils2.startsWith(candidate, "||", false)) {
                anchor = PatternAnchor.HOSTNAME_ANCHORED;
                patternText = StringUtils.removePrefix(patternText, "||");
            } else {
                if (StringUtils2.startsWith(candidate, "|", false)) {
                    anchor = PatternAnchor.URL_START;
                    patternText = StringUtils.removePrefix(patternText, "|");
                }
            }
            // A trailing bar anchors the end of the pattern. take drops that last character, and
            // the guard keeps the length from going negative.
            if (StringUtils2.endsWith(patternText, "|", false)) {
                endAnchored = true;
                int lastIndex = patternText.length() - 1;

                patternText = StringUtils.take((lastIndex < 0 ? 0 : lastIndex), patternText).toString();
            }

            if (!StringUtils.isBlank(patternText)) {
                Iterable inner = (Iterable) StringUtils.splitByChars(patternText, new char[]{}, 6);
                ArrayList allTokens = new ArrayList(CollectionUtils.sizeOrDefault(inner, 10));
                for (Object item : inner) {

                    allTokens.add(StringUtils.trim((String) item).toString());
                }
                // Only tokens of three or more characters can become the lookup key. If there are
                // none, the key is null.
                ArrayList longTokens = new ArrayList();
                for (int i = 0; i < allTokens.size(); i++) {
                    Object item = allTokens.get(i);


                    if (((String) item).length() >= 3) {
                        longTokens.add(item);
                    }
                }
                // Pick the longest token as the rule's lookup key
                String selectedLongToken = null;
                Iterator iter = longTokens.iterator();
                if (!iter.hasNext()) {
                    selectedLongToken = null;
                } else {
                    Object maxElem = iter.next();

                    if (iter.hasNext()) {
                        int maxLen = ((String) maxElem).length();
                        do {
                            Object current = iter.next();


                            int currentLen = ((String) current).length();
                            // The strict < keeps the earliest token when several share the longest
                            // length.
                            if (maxLen < currentLen) {
                                maxElem = current;
                                maxLen = currentLen;
                            }
                        } while (iter.hasNext());
                    }
                    selectedLongToken = (String) maxElem;
                }
                String longestToken = selectedLongToken;
                String hostname = null;
                // The hostname is the leading run of letters, digits, dots and hyphens, so
                // "ads.example.com^" gives "ads.example.com"; if the whole text qualifies, all of
                // it is used. After dots are stripped from its ends it must still contain a dot,
                // so a single label such as "ads" gives null.
                if (anchor == PatternAnchor.HOSTNAME_ANCHORED) {
                    String text = patternText;
                    int i = 0;
                    int stopIndex = text.length();
                    while (i < stopIndex) {
                        char ch = text.charAt(i);
                        if (Character.isLetterOrDigit(ch) || ch == '.' || ch == '-') {
                            i++;
                        } else {
                            hostname = text.substring(0, i);
                            break;
                        }
                    }
                    if (hostname == null) {
                        hostname = patternText;
                    }
                    hostname = StringUtils.trimChars(hostname, '.');
                    if (!StringUtils.containsChar(hostname, '.')) {
                        hostname = null;
                    }
                }


                boolean flag = StringUtils.indexOfAny(patternText, new char[]{}, 0, 6) != -1;
                pattern = new RulePattern(patternText, anchor, endAnchored, longestToken, hostname, flag);
            }
        }


        // The pattern is null when nothing is left after the anchors are stripped, as with "||" or
        // "|" alone, and such a line gives no rule.
        if (pattern == null) {
            int size = options.modifiers.size();

            ParseResult result = new ParseResult(null, size);

            return result;
        }

        // The rule keeps the original trimmed line, with its original case and any @@, along with
        // the caller's index and context.
        FilterRule rule = new FilterRule(index, value, context, exception, pattern, options.thirdParty, options.domains, options.excludedDomains, options.contentTypes, options.excludedContentTypes, options.modifiers);
        ParseResult result = new ParseResult(rule, options.modifiers.size());

        return result;
    }
}
