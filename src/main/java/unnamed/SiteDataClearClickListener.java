/*
 * Dialog click listener for a site data detail screen whose behavior is fixed by the constructor
 * that built it. Mode 0 launches a coroutine on the view lifecycle's scope to delete the site's
 * data. Mode 1 removes the site's stored permissions and resets the screen. Both modes dismiss the
 * dialog afterwards.
 */
package unnamed;
import kotlin.collections.EmptyList;
import unnamed.LifecycleScopes;

import android.content.DialogInterface;

import com.torlelio.superapp.R;
import com.torlelio.superapp.app.settings.fragment.SiteDataDetailFragment;

import java.util.Map;

public final class SiteDataClearClickListener implements DialogInterface.OnClickListener {
    public final byte mode;
    public final SiteDataDetailFragment fragment;
    public final String siteHost;

    /**
     * Fragment-first argument order selects mode 0; the string-first constructor below selects
     * mode 1.
     */
    public SiteDataClearClickListener(SiteDataDetailFragment siteDataDetailFragment, String str) {
        this.mode = 0;
        this.fragment = siteDataDetailFragment;
        this.siteHost = str;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        byte b = this.mode;
        SiteDataDetailFragment siteDataDetailFragment = this.fragment;
        String str = this.siteHost;
        switch (b) {
            case 0:
                androidx.lifecycle.LifecycleOwner viewLifecycleOwner = siteDataDetailFragment.getViewLifecycleOwner();
                viewLifecycleOwner.getClass();
                // Dismissal follows the launch call directly, not a completion callback.
                CoroutineLauncher.launch(LifecycleScopes.coroutineScope(viewLifecycleOwner.getLifecycle()), null, null, (launchScope, launchContinuation) -> new SiteDataDeleter(str, siteDataDetailFragment, (byte) 0).invoke((kotlin.coroutines.Continuation) launchContinuation), 3);
                dialogInterface.dismiss();
                return;
            default:
                com.google.gson.Gson gson = SitePermissionStore.gson;
                String host = UrlHostParser.parseHost(str);
                // If the host cannot be parsed, nothing is removed, but the saved message and
                // screen reset still happen.
                if (host != null) {
                    Map map = SitePermissionStore.loadSitePermissions();
                    // Storage is rewritten only when the host had an entry, e.g. an unknown host
                    // leaves site_permissions untouched.
                    if (map.remove(host) != null) {
                        DataStorePreferenceManager.INSTANCE.putString("site_permissions", SitePermissionStore.gson.toJson(map));
                    }
                }
                siteDataDetailFragment.showMessage(R.string.site_settings_saved);
                // The screen is first cleared with an empty list and then refreshed.
                siteDataDetailFragment.populateScreen(EmptyList.INSTANCE, true);
                siteDataDetailFragment.refreshData();
                dialogInterface.dismiss();
                return;
        }
    }

    public SiteDataClearClickListener(String str, SiteDataDetailFragment siteDataDetailFragment) {
        this.mode = 1;
        this.siteHost = str;
        this.fragment = siteDataDetailFragment;
    }
}
