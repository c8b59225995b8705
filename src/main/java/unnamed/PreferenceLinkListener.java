package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.torlelio.superapp.app.customtabs.CustomTabsActivity;

/**
 * Opens one of the follow-us links: in the app's custom tab, or on a television with the app
 * that handles web links there (the custom tab when none does). index tells which network.
 */
public final class PreferenceLinkListener implements Preference.OnPreferenceClickListener {
    public final boolean isTelevision;
    public final Fragment fragment;
    public final String url;
    public final int index;

    public PreferenceLinkListener(boolean isTelevision, Fragment fragment, String url, int index) {
        this.isTelevision = isTelevision;
        this.fragment = fragment;
        this.url = url;
        this.index = index;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (url == null || url.isEmpty()) {
            return true;
        }
        if (isTelevision) {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (view.resolveActivity(fragment.requireContext().getPackageManager()) != null) {
                fragment.startActivity(view);
                return true;
            }
        }
        Intent intent = new Intent(fragment.requireContext(), CustomTabsActivity.class);
        intent.putExtra("website_url", url);
        fragment.startActivity(intent);
        return true;
    }
}
