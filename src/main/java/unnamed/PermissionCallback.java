package unnamed;

import android.net.Uri;
import android.os.Message;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Buttons of BrowserChromeClient's site-permission dialog, by kind:
 * 2 "block" on a location prompt (origin, callback): location is blocked for the origin and the
 *   page is refused;
 * 3 "allow once" on a popup (client, message): the window is created, nothing is stored;
 * 4 "block" on a WebView permission request (pending types, request): the types still asked for
 *   are blocked for the request's origin and the request is denied.
 */
public final class PermissionCallback implements Function0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PermissionCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2: {
                String origin = (String) first;
                SitePermissionStore.setSitePermission(origin, SitePermission.LOCATION, SiteSetting.BLOCK);
                ((GeolocationPermissions.Callback) second).invoke(origin, false, false);
                break;
            }
            case 3:
                ((BrowserChromeClient) first).createNewWindow((Message) second);
                break;
            default: {
                PermissionRequest request = (PermissionRequest) second;
                Uri origin = request.getOrigin();
                if (origin != null) {
                    for (Object type : (List) first) {
                        SitePermissionStore.setSitePermission(origin.toString(), (SitePermission) type, SiteSetting.BLOCK);
                    }
                }
                request.deny();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
