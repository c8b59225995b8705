package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.regex.Pattern;

import org.junit.Test;

/** The app's regex: limited split keeps the rest in the last piece; a prefix match must start at the index. */
public class RegexPatternTest {
    @Test
    public void splitAndAnchoredMatch() {
        RegexPattern comma = new RegexPattern(",");
        assertEquals(Arrays.asList("a", "b,c"), comma.splitLimited(2, "a,b,c"));
        assertEquals(Arrays.asList("a", ""), comma.splitLimited(0, "a,"));
        assertEquals(Arrays.asList("abc"), comma.splitLimited(1, "abc"));

        RegexPattern digits = new RegexPattern("[0-9]+");
        assertEquals("42", digits.matchPrefixAt(2, "ab42cd").getValue());
        assertNull(digits.matchPrefixAt(1, "ab42cd"));
        assertNull(digits.matchWhole("42a"));
        assertEquals(true, new RegexPattern("^[0-9A-F]{6}$").matches("1A2B3C"));
    }

    @Test
    public void compilesWithTheGivenFlags() {
        assertEquals(true, new RegexPattern("a.b", Pattern.DOTALL).matches("a\nb"));
        assertEquals(false, new RegexPattern("ab", 0).matches("AB"));
    }
}
