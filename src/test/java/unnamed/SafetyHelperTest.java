package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;

/** The browser's request blocking matches each request against a loaded list's network rules. */
public class SafetyHelperTest {
    private static HitBudget list(FilterContext context, String... lines) {
        List<FilterRule> rules = new ArrayList<>();
        for (int i = 0; i < lines.length; i++) {
            rules.add(FilterListParser.parseNetworkRule(lines[i], context, i).rule);
        }
        return new HitBudget(rules);
    }

    private static WebRequestContext request(String url, String pageUrl, boolean thirdParty) {
        return new WebRequestContext(url, pageUrl, ResourceType.SCRIPT, thirdParty, new LinkedHashMap(), null, null);
    }

    @Test
    public void rulesMatchAtTheirAnchorWithTheirOptionsAndExceptionsWin() {
        HitBudget trackers = list(FilterContext.TRACKERS, "||tracker.example^$third-party,domain=~shop.news.org");
        SafetyResult hit = SafetyHelper.collectHits(trackers, request("https://cdn.tracker.example/t.js", "https://news.org/", true));
        assertTrue(hit.matched);
        assertEquals("tracker.example", hit.site);
        assertSame(BlockAction.PRIVACY, hit.action);
        // First-party, an excluded page domain, or a host that only ends in the same letters: no match.
        assertFalse(SafetyHelper.collectHits(trackers, request("https://tracker.example/t.js", "https://tracker.example/", false)).matched);
        assertFalse(SafetyHelper.collectHits(trackers, request("https://tracker.example/t.js", "https://a.shop.news.org/", true)).matched);
        assertFalse(SafetyHelper.collectHits(trackers, request("https://eviltracker.example/t.js", "https://news.org/", true)).matched);

        HitBudget ads = list(null, "/banner/*", "@@||good.example^");
        assertSame(BlockAction.ADS, SafetyHelper.collectHits(ads, request("https://x.example/banner/1.js", "https://news.org/", true)).action);
        assertSame(SafetyResult.DEFAULT, SafetyHelper.collectHits(ads, request("https://good.example/banner/1.js", "https://news.org/", true)));
    }
}
