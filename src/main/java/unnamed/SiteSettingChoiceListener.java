package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.preference.Preference;

import com.torlelio.superapp.R;
import com.torlelio.superapp.app.settings.fragment.SitePermissionDetailFragment;

/**
 * A choice row of a permission's screen: it makes the setting the permission's global one. Letting
 * sites send notifications also asks Android for the app's own notification permission.
 */
public final class SiteSettingChoiceListener implements Preference.OnPreferenceClickListener {
    public final SitePermission permission;
    public final SiteSetting setting;
    public final SitePermissionDetailFragment fragment;

    public SiteSettingChoiceListener(SitePermission permission, SiteSetting setting, SitePermissionDetailFragment fragment) {
        this.permission = permission;
        this.setting = setting;
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SitePermissionStore.setPermission(permission, setting);
        if (permission == SitePermission.NOTIFICATIONS && setting != SiteSetting.BLOCK && Build.VERSION.SDK_INT >= 33
                && ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            fragment.permissionLauncher.launch(new String[]{Manifest.permission.POST_NOTIFICATIONS});
        }
        fragment.populateScreen();
        fragment.showMessage(R.string.site_settings_saved, -1);
        return true;
    }
}
