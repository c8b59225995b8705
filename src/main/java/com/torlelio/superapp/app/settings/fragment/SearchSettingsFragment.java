/*
 * Shows the search settings screen from XML over the shared data store. After the view is created,
 * it looks up the search engine list and six switches and binds them through SettingsBinder. The
 * last switch is shown only when isSearchAvailable allows it.
 */
package com.torlelio.superapp.app.settings.fragment;
import unnamed.LifecycleScopes;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FeatureFlags;

import android.os.Bundle;
import android.view.View;

import androidx.preference.ListPreference;

import com.torlelio.superapp.R;
import com.torlelio.superapp.app.settings.RenderableSwitchPreference;

import kotlin.Unit;

import unnamed.BasePreferenceFragment;
import unnamed.CoroutineLauncher;
import unnamed.DataStorePreferenceManager;
import unnamed.FontCompat;
import unnamed.CallbackDispatcher;
import unnamed.SettingsBinder;
import unnamed.SettingsFlags;

public final class SearchSettingsFragment extends BasePreferenceFragment {
    public final String packageName;
    public ListPreference listPreference;
    public RenderableSwitchPreference firstSwitchPreference;
    public RenderableSwitchPreference secondSwitchPreference;
    public RenderableSwitchPreference thirdSwitchPreference;
    public RenderableSwitchPreference fourthSwitchPreference;
    public RenderableSwitchPreference fifthSwitchPreference;
    public RenderableSwitchPreference sixthSwitchPreference;

    public SearchSettingsFragment() {
        // Read once at construction from the application instance. isSearchAvailable compares
        // against this stored value.
        this.packageName = FontCompat.packageNameOf(com.torlelio.superapp.app.BaseApplication.instance);
    }

    @Override
    public final void onCreatePreferences(String rootKey) {
        // Installed before inflating so the rows load their values from the shared store.
        getPreferenceManager().setPreferenceDataStore(DataStorePreferenceManager.INSTANCE);
        this.setPreferencesFromResource(R.xml.activity_preferences_search, rootKey);
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initPreferences runs from this view-lifecycle task rather than directly, which is why it
        // checks isAdded again.
        CoroutineLauncher.launch(LifecycleScopes.coroutineScope(this.getViewLifecycleOwner().getLifecycle()), null, null, (launchScope, launchContinuation) -> {
            initPreferences();
            return Unit.INSTANCE;
        }, 3);
    }

    /**
     * Looks the rows up and binds them to their flags. Choosing a search engine is handed to
     * CallbackDispatcher, which stores the engine's origin.
     */
    public final void initPreferences() {
        // Leaves every field untouched when the fragment is no longer attached by the time the
        // task runs.
        if (!isAdded()) {
            return;
        }
        // findPreference returns null for a key missing from the XML, so any of these fields may
        // stay null. Only the two rows handled below are null-checked here.
        listPreference = findPreference("search_engine");
        firstSwitchPreference = findPreference("search_history");
        secondSwitchPreference = findPreference("search_include_results");
        thirdSwitchPreference = findPreference("search_include_bookmarks");
        fourthSwitchPreference = findPreference("search_include_browsing_history");
        fifthSwitchPreference = findPreference("search_include_internal_pages");
        sixthSwitchPreference = findPreference("search_include_nextapp_apps");
        SettingsBinder.bindPreferences(this);
        if (sixthSwitchPreference != null) {
            // This is applied after bindPreferences, so it is the last visibility set on that row.
            sixthSwitchPreference.setVisible(isSearchAvailable());
        }
        if (listPreference != null) {
            listPreference.setOnPreferenceChangeListener(new CallbackDispatcher(this, (byte) 6));
        }
    }

    /**
     * True only when the package name is exactly "com.torlelio.superapp" and the search integration
     * flag is on. Any other package name gives false regardless of the flag.
     */
    public final boolean isSearchAvailable() {
        // Intrinsics.areEqual accepts null, so a null package name gives false instead of
        // throwing.
        if (!Intrinsics.areEqual(this.packageName, "com.torlelio.superapp") || !((Boolean) FeatureFlags.get(SettingsFlags.searchIntegration)).booleanValue()) {
            return false;
        }

        return true;
    }
}
