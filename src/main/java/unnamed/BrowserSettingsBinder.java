package unnamed;

import android.os.Bundle;

import androidx.preference.Preference;

import com.torlelio.superapp.app.settings.fragment.BrowserSettingsFragment;

import kotlinx.coroutines.Job;

/**
 * The browser settings screen's rows: flag binding, and the rows that open another settings
 * screen. state holds the screen's running job, cancelled when its view goes.
 */
public final class BrowserSettingsBinder {
    public final BrowserSettingsFragment fragment;
    public Job state;

    public BrowserSettingsBinder(BrowserSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public void bindPreferences() {
        SettingsBinder.bindPreferences(fragment);
    }

    public void attachListeners() {
        openOnClick("security_settings", "security_settings", null);
        openOnClick("site_settings", "site_settings", null);
        Bundle browserMenu = new Bundle();
        browserMenu.putString("menu_customization_mode", "BROWSER_MENU");
        openOnClick("customize_browser_menu", "menu_customization", browserMenu);
        Bundle bottomBar = new Bundle();
        bottomBar.putString("menu_customization_mode", "BOTTOM_NAVIGATION");
        openOnClick("customize_bottom_navigation", "menu_customization", bottomBar);
    }

    private void openOnClick(String key, String setting, Bundle args) {
        Preference preference = fragment.findPreference(key);
        if (preference != null) {
            preference.setOnPreferenceClickListener(clicked -> {
                AppUtils.openSettings(fragment.requireContext(), setting, args);
                return true;
            });
        }
    }
}
