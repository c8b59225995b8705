package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.net.Uri;
import android.webkit.PermissionRequest;

import com.torlelio.superapp.features.burninfixer.activity.DeadPixelTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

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

    @Test
    public void anAllowedSiteGetsTheCameraTheAppAlreadyHolds() {
        DeadPixelTestActivity screen = Robolectric.buildActivity(DeadPixelTestActivity.class).setup().get();
        Shadows.shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SitePermissionStore.setSitePermission("https://meet.example", SitePermission.CAMERA, SiteSetting.ALLOW);
        BrowserChromeClient client = new BrowserChromeClient(new AppIdConfig(new PermissionDelegate(screen, screen, null),
                new PermissionHandler(null, null, null)), new ChromeCallbacks(null, null, null, null));
        final boolean[] granted = new boolean[1];
        final boolean[] denied = new boolean[1];
        client.onPermissionRequest(new PermissionRequest() {
            @Override public Uri getOrigin() { return Uri.parse("https://meet.example/"); }
            @Override public String[] getResources() { return new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE}; }
            @Override public void grant(String[] resources) { granted[0] = true; }
            @Override public void deny() { denied[0] = true; }
        });
        assertTrue(granted[0]);
        assertFalse(denied[0]);
    }
}
