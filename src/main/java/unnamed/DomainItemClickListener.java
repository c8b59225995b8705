package unnamed;

import android.content.DialogInterface;

import com.torlelio.superapp.app.settings.fragment.SecuritySettingsFragment;

import java.util.List;

/**
 * A domain tapped in the whitelist / custom blocklist dialog of the security screen: it is taken
 * off that list and the summaries are refreshed.
 */
public final class DomainItemClickListener implements DialogInterface.OnClickListener {
    public final SecuritySettingsFragment fragment;
    public final boolean whitelist;
    public final List<String> domains;

    public DomainItemClickListener(SecuritySettingsFragment fragment, boolean whitelist, List<String> domains) {
        this.fragment = fragment;
        this.whitelist = whitelist;
        this.domains = domains;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String key = whitelist ? "security_privacy_whitelist" : "security_privacy_custom_blocklist";
        SitePrivacyRules.removeFromList(key, domains.get(which));
        fragment.updateSummaries();
    }
}
