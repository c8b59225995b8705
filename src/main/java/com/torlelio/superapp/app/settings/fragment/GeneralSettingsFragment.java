package com.torlelio.superapp.app.settings.fragment;
import unnamed.LifecycleScopes;

import android.os.Bundle;
import android.view.View;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.torlelio.superapp.app.BaseApplication;

import unnamed.BasePreferenceFragment;
import unnamed.CoroutineLauncher;
import unnamed.DataStorePreferenceManager;
import unnamed.FontCompat;
import unnamed.LifecycleUtils;
import unnamed.SettingsPreferencesInitializer;

/**
 * General settings screen; the preference fields are filled and updated by the initializer
 * launched in onViewCreated.
 */
public final class GeneralSettingsFragment extends BasePreferenceFragment {

    public ListPreference themeList;

    public Preference languageList;

    public Preference fontPreference;

    public Preference privacyPreference;

    public Preference downloadPreference;

    public Preference resetPreference;

    public ListPreference startPagePreference;

    public final String packageName;

    public GeneralSettingsFragment() {
        super();
        BaseApplication application = BaseApplication.instance;
        // Resolved once at construction from the default context, so it does not depend on the
        // fragment being attached.
        packageName = FontCompat.packageNameOf(LifecycleUtils.getDefaultContext());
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
        // Runs in the view lifecycle scope, so the initializer is bound to the current view.
        CoroutineLauncher.launch(LifecycleScopes.coroutineScope(getViewLifecycleOwner().getLifecycle()), null, null, new SettingsPreferencesInitializer(this, null, (byte) 2), 3);
    }
}
