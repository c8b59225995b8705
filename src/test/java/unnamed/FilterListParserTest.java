package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import org.junit.Test;

/** Content blocking reads network and cosmetic rules from filter list lines. */
public class FilterListParserTest {
    @Test
    public void networkRulesKeepAnchorHostAndOptions() {
        FilterRule rule = FilterListParser.parseNetworkRule("||Ads.Example.com^$third-party,script,domain=news.org|~shop.news.org", FilterContext.TRACKERS, 7).rule;
        assertEquals(PatternAnchor.HOSTNAME_ANCHORED, rule.pattern.mode);
        assertEquals("ads.example.com", rule.pattern.anchorHost);
        assertEquals(Boolean.TRUE, rule.thirdParty);
        assertEquals(Collections.singleton(ResourceType.SCRIPT), rule.contentTypes);
        assertFalse(rule.exception);
        assertEquals(7, rule.index);

        FilterRule allow = FilterListParser.parseNetworkRule("@@|https://cdn.example.org/lib.js|", FilterContext.TRACKERS, 0).rule;
        assertTrue(allow.exception);
        assertEquals(PatternAnchor.URL_START, allow.pattern.mode);
        assertTrue(allow.pattern.endAnchored);
        assertEquals("https://cdn.example.org/lib.js", allow.pattern.expression);
    }

    @Test
    public void commentsCosmeticAndUnsupportedRulesGiveNoNetworkRule() {
        assertNull(FilterListParser.parseNetworkRule("! comment", FilterContext.TRACKERS, 0));
        assertNull(FilterListParser.parseNetworkRule("example.com##.ad", FilterContext.TRACKERS, 0));
        ParseResult popup = FilterListParser.parseNetworkRule("/ads/$popup", FilterContext.TRACKERS, 0);
        assertNull(popup.rule);
        assertEquals(1, popup.modifierCount);
    }

    @Test
    public void cosmeticRulesGoToGlobalDomainOrExceptionSets() {
        LinkedHashSet global = new LinkedHashSet();
        LinkedHashMap domains = new LinkedHashMap();
        LinkedHashMap exceptions = new LinkedHashMap();
        FilterListParser.parseCosmeticRule("##.ad-banner", global, domains, exceptions);
        FilterListParser.parseCosmeticRule("Example.com,bad_host##.promo", global, domains, exceptions);
        FilterListParser.parseCosmeticRule("news.org#@#.ad-banner", global, domains, exceptions);
        assertEquals(Collections.singleton(".ad-banner"), global);
        assertEquals(Collections.singletonMap("example.com", Collections.singleton(".promo")), domains);
        assertEquals(Collections.singletonMap("news.org", Collections.singleton(".ad-banner")), exceptions);
    }
}
