package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the privacy lists say about a site (SitePrivacyRules.evaluateSite). */
@RunWith(RobolectricTestRunner.class)
public class SitePrivacyRulesTest {
    @Test
    public void evaluatingAnUnlistedSiteLeavesTheWhitelistAlone() {
        assertTrue(SitePrivacyRules.evaluateSite("https://example.org/page") instanceof UnlistedSite);
        assertFalse(SitePrivacyRules.isInWhitelist("https://example.org/"));
    }
}
