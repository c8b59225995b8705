package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import kotlinx.coroutines.CoroutineScope;

/** The tab a BrowserChromeClient serves: its view model, scope and site-permission launcher. */
public final class PermissionHandler {
    public final PrivacyViewModel tab;
    public final CoroutineScope scope;
    public final ActivityResultLauncher permissionHelper;

    public PermissionHandler(PrivacyViewModel tab, CoroutineScope scope, ActivityResultLauncher permissionHelper) {
        this.tab = tab;
        this.scope = scope;
        this.permissionHelper = permissionHelper;
    }
}
