package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "Block" on BrowserChromeClient's popup prompt (kind 0): popups are blocked for the site; the
 * window is not created.
 */
public final class AutoPopupCallback implements Function0 {
    public final String siteUrl;
    public final byte kind;

    public AutoPopupCallback(String siteUrl, byte kind) {
        this.siteUrl = siteUrl;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SitePermissionStore.setSitePermission(siteUrl, SitePermission.POPUPS, SiteSetting.BLOCK);
        return Unit.INSTANCE;
    }
}
