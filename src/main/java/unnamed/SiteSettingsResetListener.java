package unnamed;

import android.content.DialogInterface;

import com.torlelio.superapp.app.settings.fragment.SiteSettingsFragment;

/**
 * The confirm button of the site settings' "reset all" dialog: every per-site override goes and
 * each permission is back on its default; the screen's summaries follow and a snackbar confirms it.
 */
public final class SiteSettingsResetListener implements DialogInterface.OnClickListener {
    public final SiteSettingsFragment fragment;
    public final byte kind;

    public SiteSettingsResetListener(SiteSettingsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SitePermissionStore.resetSitePermissions();
        if (fragment.isAdded()) {
            fragment.updateSummaries();
        }
        SiteSettingsFragment.showSavedSnackbar(fragment);
    }
}
