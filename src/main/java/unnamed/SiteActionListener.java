package unnamed;

import androidx.preference.Preference;

import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.settings.fragment.SiteDataDetailFragment;

/**
 * The two actions of a site's data screen, each asked for first: kind 0 clears the site's stored
 * data, kind 1 resets the site's own permission settings.
 */
public final class SiteActionListener implements Preference.OnPreferenceClickListener {
    public final SiteDataDetailFragment fragment;
    public final String host;
    public final byte kind;

    public SiteActionListener(SiteDataDetailFragment fragment, String host, byte kind) {
        this.fragment = fragment;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        AlertDialogBuilder builder = new AlertDialogBuilder(fragment.requireContext()).setActionAutoFocusOnTelevision(false);
        if (kind == 0) {
            builder.setTitle(R.string.site_settings_clear_site_data)
                    .setMessage(fragment.getString(R.string.site_settings_clear_site_data_msg, host))
                    .setPositiveButton(R.string.download_dialog_yes, new SiteDataClearClickListener(fragment, host));
        } else {
            builder.setTitle(R.string.site_settings_reset_site)
                    .setMessage(fragment.getString(R.string.site_settings_reset_site_msg, host))
                    .setPositiveButton(R.string.download_dialog_yes, new SiteDataClearClickListener(host, fragment));
        }
        builder.setNegativeButton(R.string.download_dialog_cancel, null).show();
        return true;
    }
}
