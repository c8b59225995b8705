package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

/**
 * Click listener of a settings preference that carries a link (variant 0: the AI settings' info
 * preference, set by MultiTaskContinuation branch 0): a click opens the link.
 */
public final class MultiClickListener implements Preference.OnPreferenceClickListener {
    public final Object owner;
    public final String value;
    public final byte variant;

    public MultiClickListener(Object owner, String value, byte variant) {
        this.owner = owner;
        this.value = value;
        this.variant = variant;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        ((Fragment) owner).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(value)));
        return true;
    }
}
