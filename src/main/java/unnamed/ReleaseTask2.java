package unnamed;

import android.net.Uri;
import android.webkit.PermissionRequest;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "Allow" on BrowserChromeClient's prompt for a WebView permission request (kind 0): the types
 * still asked for are allowed for the request's origin, then the request is granted or the runtime
 * permissions it needs are requested (grantOrRequestPermissions).
 */
public final class ReleaseTask2 implements Function0 {
    public final List pendingTypes;
    public final BrowserChromeClient client;
    public final PermissionRequest request;
    public final ArrayList<String> runtimePermissions;
    public final byte kind;

    public ReleaseTask2(List pendingTypes, BrowserChromeClient client, PermissionRequest request, ArrayList<String> runtimePermissions, byte kind) {
        this.pendingTypes = pendingTypes;
        this.client = client;
        this.request = request;
        this.runtimePermissions = runtimePermissions;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Uri origin = request.getOrigin();
        if (origin != null) {
            for (Object type : pendingTypes) {
                SitePermissionStore.setSitePermission(origin.toString(), (SitePermission) type, SiteSetting.ALLOW);
            }
        }
        client.grantOrRequestPermissions(request, runtimePermissions);
        return Unit.INSTANCE;
    }
}
