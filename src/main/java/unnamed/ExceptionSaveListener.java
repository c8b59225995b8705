package unnamed;

import android.content.Context;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.torlelio.nextui.elements.Button;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.settings.fragment.SitePermissionExceptionFragment;

/**
 * Saves the add-exception form: the typed site gets the chosen setting for the permission, then
 * the form closes. A text without a host only shows an error on the field.
 */
public final class ExceptionSaveListener implements View.OnClickListener {
    public final TextInputHolder input;
    public final PermissionOptions options;
    public final SitePermissionExceptionFragment fragment;
    public final SitePermission permission;
    public final Button button;
    public final Context context;

    public ExceptionSaveListener(TextInputHolder input, PermissionOptions options, SitePermissionExceptionFragment fragment, SitePermission permission, Button button, Context context) {
        this.input = input;
        this.options = options;
        this.fragment = fragment;
        this.permission = permission;
        this.button = button;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        String host = UrlHostParser.parseHost(String.valueOf(input.editText.getText()));
        if (host == null) {
            input.layout.setError(context.getString(R.string.site_settings_invalid_host));
            return;
        }
        input.layout.setError(null);
        SiteSetting setting = (SiteSetting) options.settingsById.get(options.group.getCheckedRadioButtonId());
        if (setting == null) {
            return;
        }
        button.setEnabled(false);
        SitePermissionStore.setSitePermission(host, permission, setting);
        if (fragment.isAdded()) {
            NavHostFragment.findNavController(fragment).popBackStack();
        }
    }
}
