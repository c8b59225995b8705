package unnamed;

import android.content.DialogInterface;
import android.text.Editable;

import com.google.android.material.textfield.TextInputEditText;
import com.torlelio.superapp.app.settings.fragment.SecuritySettingsFragment;

import kotlin.collections.CollectionsKt;

/**
 * "Add" in the add-domain dialog of the security screen: the typed domain (normalized to its
 * host) joins the whitelist (whitelist true) or the custom blocklist; a text that is no host is
 * ignored. The list summaries are refreshed.
 */
public final class AddDomainLambda implements DialogInterface.OnClickListener {
    public final boolean whitelist;
    public final TextInputEditText input;
    public final SecuritySettingsFragment fragment;
    public final byte kind;

    public AddDomainLambda(boolean whitelist, TextInputEditText input, SecuritySettingsFragment fragment, byte kind) {
        this.whitelist = whitelist;
        this.input = input;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Editable text = input.getText();
        String host = UrlHostParser.normalizeHost(text != null ? text.toString() : "");
        if (host != null) {
            String key = whitelist ? "security_privacy_whitelist" : "security_privacy_custom_blocklist";
            SitePrivacyRules.saveList(CollectionsKt.plus(SitePrivacyRules.getStringList(key), host), key);
            fragment.updateSummaries();
        }
        dialog.dismiss();
    }
}
