package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A site exception saved in site settings rules what the browser answers that site, until it is cleared. */
@RunWith(RobolectricTestRunner.class)
public class SitePermissionStoreTest {
    @Test
    public void aSiteExceptionOverridesTheGlobalSettingUntilCleared() {
        // As the exception dialog saves it (ExceptionSaveListener) and the browser asks (BrowserChromeClient).
        SitePermissionStore.setSitePermission("https://shop.example/cart", SitePermission.LOCATION, SiteSetting.BLOCK);
        ResolvedPermission site = SitePermissionStore.resolveSetting(SitePermission.LOCATION, "https://shop.example/");
        assertEquals(PermissionState.BLOCK, site.setting);
        assertEquals(SettingScope.SITE, site.scope);
        assertTrue(SitePermissionStore.getNonDefaultPermissions().containsKey("shop.example"));

        SitePermissionStore.setSitePermission("https://shop.example", SitePermission.LOCATION, SiteSetting.DEFAULT);
        ResolvedPermission global = SitePermissionStore.resolveSetting(SitePermission.LOCATION, "https://shop.example/");
        assertEquals(PermissionState.ASK, global.setting);
        assertEquals(SettingScope.GLOBAL, global.scope);
        assertFalse(SitePermissionStore.getNonDefaultPermissions().containsKey("shop.example"));
    }
}
