/*
 * A value type for a rule pattern that holds the pattern text and its match settings, together
 * with a memoized matcher for that text. The matcher walks the input and the pattern by index. A
 * '*' matches any run of characters, a '^' matches one separator character or the end of the
 * input, and any other character must match exactly. When endAnchored is set, the whole input must
 * be used. Results are cached for each index pair in a map the caller supplies, which keeps
 * backtracking over stars polynomial. equals, hashCode and toString cover all six fields.
 */
package unnamed;

import java.util.HashMap;

public final class RulePattern {
    public final String anchorHost;
    public final boolean endAnchored;
    public final String expression;
    public final boolean hasWildcards;
    public final PatternAnchor mode;
    public final String requiredSubstring;

    public RulePattern(String expression, PatternAnchor mode, boolean endAnchored, String requiredSubstring, String anchorHost, boolean hasWildcards) {
        this.expression = expression;
        this.mode = mode;
        this.endAnchored = endAnchored;
        this.requiredSubstring = requiredSubstring;
        this.anchorHost = anchorHost;
        this.hasWildcards = hasWildcards;
    }

    // memoized match of the input from inputIndex against the expression from patternIndex
    public static final boolean matches(HashMap map, RulePattern rulePattern, String input, int inputIndex, int patternIndex) {
        // The key puts inputIndex in the high 32 bits and patternIndex in the low bits; for
        // example, (2, 5) gives 0x200000005. The map must be fresh for each input and pattern
        // pair, because the key holds neither.
        long key = (((long) inputIndex) << 32) ^ patternIndex;
        Boolean cached = (Boolean) map.get(Long.valueOf(key));
        if (cached != null) {
            return cached.booleanValue();
        }
        String expr = rulePattern.expression;
        int length = expr.length();
        boolean matched = false;
        // When the pattern is used up, the match succeeds unless endAnchored is set and input
        // remains. For example, pattern "ab" against "abc" fails only when endAnchored is set.
        if (patternIndex >= length) {
            if (!rulePattern.endAnchored || inputIndex == input.length()) {
                matched = true;
            }
        } else {
            // A literal character must equal the input character at inputIndex, and then both
            // indices advance.
            char charAt = expr.charAt(patternIndex);
            if (charAt != '*') {
                if (charAt == '^') {
                    // A '^' at the end of the input consumes nothing and only moves on in the
                    // pattern.
                    if (inputIndex >= input.length()) {
                        matched = matches(map, rulePattern, input, inputIndex, patternIndex + 1);
                    } else {
                        char separator = input.charAt(inputIndex);
                        // Letters, digits and the characters _ - . % are not separators. Any other
                        // character, such as '/' or '?', is consumed by '^'.
                        if (!Character.isLetterOrDigit(separator) && separator != '_' && separator != '-' && separator != '.' && separator != '%') {
                            matched = matches(map, rulePattern, input, inputIndex + 1, patternIndex + 1);
                        }
                    }
                } else if (inputIndex < input.length() && input.charAt(inputIndex) == charAt && matches(map, rulePattern, input, inputIndex + 1, patternIndex + 1)) {
                    matched = true;
                }
            } else {
                int next = patternIndex;
                // A run of stars is collapsed into one, so "a**b" behaves like "a*b".
                while (next < expr.length() && expr.charAt(next) == '*') {
                    next++;
                }
                // Trailing stars match whatever input remains, even when endAnchored is set.
                if (next >= expr.length()) {
                    matched = true;
                } else {
                    // Each start from inputIndex up to input.length() inclusive is tried, so a
                    // star can also match the empty string. For example, "*c" on "abc" tries
                    // starts 0, 1 and 2 and succeeds at 2.
                    for (int start = inputIndex; start <= input.length(); start++) {
                        if (matches(map, rulePattern, input, start, next)) {
                            matched = true;
                            break;
                        }
                    }
                }
            }
        }
        // Both true and false results are cached, so each index pair is computed at most once per
        // map.
        map.put(Long.valueOf(key), Boolean.valueOf(matched));
        return matched;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RulePattern)) {
            return false;
        }
        RulePattern rulePattern = (RulePattern) other;
        // The two nullable strings are compared with a null-safe equality check.
        if (this.expression.equals(rulePattern.expression) && this.mode == rulePattern.mode && this.endAnchored == rulePattern.endAnchored && kotlin.jvm.internal.Intrinsics.areEqual(this.requiredSubstring, rulePattern.requiredSubstring) && kotlin.jvm.internal.Intrinsics.areEqual(this.anchorHost, rulePattern.anchorHost) && this.hasWildcards == rulePattern.hasWildcards) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.expression.hashCode() * 31;
        int f = BitHashing.hashBoolean((this.mode.hashCode() + hashCode) * 31, this.endAnchored, 31);
        int i = 0;
        String substring = this.requiredSubstring;
        // In the hash, a null requiredSubstring or anchorHost counts as 0, and the fields are
        // folded in with multiplier 31 in the same order equals compares them.
        if (substring == null) {
            hashCode = 0;
        } else {
            hashCode = substring.hashCode();
        }
        int combined = (f + hashCode) * 31;
        String host = this.anchorHost;
        if (host != null) {
            i = host.hashCode();
        }
        return Boolean.hashCode(this.hasWildcards) + ((combined + i) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RulePattern(expression=");
        sb.append(this.expression);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", endAnchored=");
        sb.append(this.endAnchored);
        sb.append(", requiredSubstring=");
        sb.append(this.requiredSubstring);
        sb.append(", anchorHost=");
        sb.append(this.anchorHost);
        sb.append(", hasWildcards=");
        sb.append(this.hasWildcards);
        sb.append(")");
        return sb.toString();
    }
}
