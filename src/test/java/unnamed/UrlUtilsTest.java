package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Per-site content blocking: a site's own choice beats the global setting; nothing is blocked while blocking is off. */
@RunWith(RobolectricTestRunner.class)
public class UrlUtilsTest {
    @Test
    public void siteChoiceOverridesGlobalSettingOnlyWhileBlockingIsEnabled() {
        SitePrivacyRules.setSiteRule("example.com", "adBlocking", false);

        UrlDecision page = UrlUtils.evaluate("https://www.example.com/news", true, true, true);
        assertFalse(page.adBlocked);
        assertTrue(page.privacyBlocked);

        UrlDecision other = UrlUtils.evaluate("https://other.test/", true, true, false);
        assertTrue(other.adBlocked);
        assertFalse(other.privacyBlocked);

        UrlDecision off = UrlUtils.evaluate("https://other.test/", false, true, true);
        assertFalse(off.adBlocked || off.privacyBlocked);
    }
}
