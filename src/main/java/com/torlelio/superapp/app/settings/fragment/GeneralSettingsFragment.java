/*
 * General settings screen, with rows stored through the DataStore preference store. After the view
 * is created, a coroutine in the view lifecycle's scope runs initPreferences. The package name is
 * computed once, at construction, from the application instance.
 */
package com.torlelio.superapp.app.settings.fragment;
import unnamed.LifecycleScopes;

import android.os.Bundle;
import android.view.View;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.BaseApplication;

import kotlin.Unit;

import unnamed.BasePreferenceFragment;
import unnamed.CoroutineLauncher;
import unnamed.DataStorePreferenceManager;
import unnamed.FontCompat;
import unnamed.AppUtils;
import unnamed.DialogClickListener3;
import unnamed.SettingsBinder;

public final class GeneralSettingsFragment extends BasePreferenceFragment {

    public ListPreference themeList;

    public Preference languageList;

    public Preference fontPreference;

    public Preference privacyPreference;

    public Preference downloadPreference;

    public Preference resetPreference;

    public ListPreference startPagePreference;

    /**
     * Read from the application singleton in the constructor, so BaseApplication.instance must be
     * set before this fragment is created.
     */
    public final String packageName;

    public GeneralSettingsFragment() {
        super();
        BaseApplication application = BaseApplication.instance;
        packageName = FontCompat.packageNameOf(BaseApplication.instance);
    }

    @Override
    public final void onCreatePreferences(String str) {
        getPreferenceManager().setPreferenceDataStore(DataStorePreferenceManager.INSTANCE);
        setPreferencesFromResource(com.torlelio.superapp.R.xml.activity_preferences_general, str);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        // initPreferences is run from a coroutine in the view lifecycle's scope rather than
        // directly in this callback.
        CoroutineLauncher.launch(LifecycleScopes.coroutineScope(getViewLifecycleOwner().getLifecycle()), null, null, (launchScope, launchContinuation) -> {
            initPreferences();
            return Unit.INSTANCE;
        }, 3);
    }

    /**
     * Looks the rows up, binds them to their feature flags and wires the two that act: privacy
     * opens the security screen, reset asks first and then resets the settings.
     */
    public final void initPreferences() {
        // The coroutine can run after the fragment is detached; findPreference and requireContext
        // need it added.
        if (!isAdded()) {
            return;
        }
        themeList = findPreference("app_theme");
        languageList = findPreference("app_language");
        fontPreference = findPreference("app_font");
        privacyPreference = findPreference("privacy_settings");
        downloadPreference = findPreference("download_settings");
        resetPreference = findPreference("reset_settings");
        startPagePreference = findPreference("start_page");
        SettingsBinder.bindPreferences(this);
        // Each handler is attached only if its row exists in the inflated XML.
        if (privacyPreference != null) {
            privacyPreference.setOnPreferenceClickListener(preference -> {
                AppUtils.openSettings(requireContext(), "security_settings", null);
                // Returning true marks the click handled, so the framework's default click
                // handling for the row does not also run.
                return true;
            });
        }
        if (resetPreference != null) {
            resetPreference.setOnPreferenceClickListener(preference -> {
                // requireContext is called at click time, while the fragment is attached; the
                // cancel button has no listener and only closes the dialog.
                new AlertDialogBuilder(requireContext())
                        .setTitle(R.string.settings_reset)
                        .setMessage(R.string.settings_reset_msg)
                        .setNegativeButton(R.string.download_dialog_cancel, null)
                        .setPositiveButton(R.string.download_dialog_yes, new DialogClickListener3(this, (byte) 10))
                        .show();
                return true;
            });
        }
    }
}
