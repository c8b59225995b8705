/*
 * Wraps a compiled java.util.regex.Pattern and offers whole-input matching, matching anchored at
 * an index, replace-all, and splitting with a limit. The two matching methods first test with a
 * plain Matcher and build a Kotlin MatchResult through kotlin.text.Regex only on success,
 * returning null otherwise. The matchFirst helper passes a fresh matcher to to0.n.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexPattern implements Serializable {
    public final Pattern pattern;

    public RegexPattern(String internal, int flags) {
        int value = flags;

        // Case-insensitive matching also gets Unicode-aware case folding
        if ((value & 2) != 0) {
            // For example, flags 2 become 66, which is CASE_INSENSITIVE combined with
            // UNICODE_CASE.
            value |= 64;
        }

        Pattern compile = Pattern.compile(internal, value);
        this.pattern = compile;
    }

    public RegexPattern(String pattern) {
        Pattern nativePattern = Pattern.compile(pattern);
        this.pattern = nativePattern;
    }
    public final boolean matches(CharSequence input) {
        return this.pattern.matcher(input).matches();
    }

    public final kotlin.text.MatchResult matchPrefixAt(int index, String input) {
        // The region runs from index to the end. Transparent bounds let lookbehind and boundary
        // checks see the text before index, and non-anchoring bounds keep ^ from matching at index
        // just because the region starts there.
        Matcher matcher = this.pattern.matcher(input).useAnchoringBounds(false).useTransparentBounds(true).region(index, input.length());

        // lookingAt succeeds only for a match that begins exactly at index, so Kotlin's matchAt
        // runs only when it will find that same match.
        return !matcher.lookingAt() ? null : new kotlin.text.Regex(this.pattern).matchAt(input, index);
    }

    public final kotlin.text.MatchResult matchWhole(String input) {
        Matcher matcher = this.pattern.matcher(input);
        return !matcher.matches() ? null : new kotlin.text.Regex(this.pattern).matchEntire(input);
    }

    public final String replaceAllIn(String input, String replacement) {

        String replaceAll = this.pattern.matcher(input).replaceAll(replacement);
        return replaceAll;
    }

    public final List<String> splitLimited(int limit, CharSequence input) {
        // A negative limit is rejected here; 0 means no limit.
        kotlin.text.StringsKt.requireNonNegativeLimit(limit);

        Matcher matcher = this.pattern.matcher(input);
        // A limit of 1 or no match at all returns the whole input as the only element.
        if (limit == 1 || !matcher.find()) {
            return to0.v(input.toString());
        }

        // The initial capacity is capped at 10, and the list grows as needed.
        ArrayList l = new ArrayList<>(limit > 0 && limit <= 10 ? limit : 10);
        // With limit 0, limit2 is -1 and the loop never breaks early. For example, "," with limit
        // 2 on "a,b,c" gives limit2 1, stops after "a", and appends "b,c".
        int limit2 = limit - 1;
        int startIndex = 0;
        do {
            l.add(input.subSequence(startIndex, matcher.start()).toString());
            startIndex = matcher.end();
            if (limit2 >= 0 && l.size() == limit2) {
                break;
            }
        } while (matcher.find());
        // The tail after the last consumed match is always added, even when empty: "a," split on
        // "," gives ["a", ""].
        l.add(input.subSequence(startIndex, input.length()).toString());

        return l;
    }

    @Override
    public final String toString() {
        String obj = this.pattern.toString();
        return obj;
    }

    public static kotlin.text.MatchResult matchFirst(
            RegexPattern regex,
            String input
    ) {
        // Each getClass call throws NullPointerException on a null argument before any matching
        // starts.
        regex.getClass();
        input.getClass();
        java.util.regex.Pattern pattern = regex.pattern;
        java.util.regex.Matcher matcher = pattern.matcher(input);
        matcher.getClass();
        return to0.n(matcher, 0, input);
    }
}
