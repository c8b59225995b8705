package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Per-site content blocking as the browser's web client decides a page (BlockingPolicy.evaluate over a page URL): a
 * site's own choice beats the global setting; without premium nothing is blocked.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockingPolicyTest {
    @Test
    public void siteChoiceOverridesGlobalSettingOnlyWithPremium() {
        SitePrivacyRules.setSiteRule("example.com", "adBlocking", false);

        BlockingDecision page = BlockingPolicy.evaluate("https://www.example.com/news", true, true, true);
        assertFalse(page.adsBlocked);
        assertTrue(page.trackersBlocked);

        BlockingDecision other = BlockingPolicy.evaluate("https://other.test/", true, true, false);
        assertTrue(other.adsBlocked);
        assertFalse(other.trackersBlocked);

        BlockingDecision free = BlockingPolicy.evaluate("https://other.test/", false, true, true);
        assertFalse(free.adsBlocked || free.trackersBlocked);
    }
}
