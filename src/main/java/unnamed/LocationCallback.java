package unnamed;

import android.webkit.GeolocationPermissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The allow buttons of BrowserChromeClient's location prompt. Built as (client, origin, callback)
 * it is "allow once": the runtime location permission is checked or requested for this prompt
 * only. Built as (origin, client, callback) it is "allow": location is also allowed for the origin
 * from now on.
 */
public final class LocationCallback implements Function0 {
    public final BrowserChromeClient client;
    public final String origin;
    public final GeolocationPermissions.Callback callback;
    public final boolean remember;

    public LocationCallback(BrowserChromeClient client, String origin, GeolocationPermissions.Callback callback) {
        this.client = client;
        this.origin = origin;
        this.callback = callback;
        this.remember = false;
    }

    public LocationCallback(String origin, BrowserChromeClient client, GeolocationPermissions.Callback callback) {
        this.client = client;
        this.origin = origin;
        this.callback = callback;
        this.remember = true;
    }

    @Override
    public final Object invoke() {
        if (remember) {
            SitePermissionStore.setSitePermission(origin, SitePermission.LOCATION, SiteSetting.ALLOW);
        }
        client.requestLocationPermission(origin, callback);
        return Unit.INSTANCE;
    }
}
