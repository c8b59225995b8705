/*
 * Settings screen for AI features, backed by the app's DataStore preference store. After the view
 * is created, a coroutine in the view lifecycle's scope runs initPreferences. It reads two feature
 * flags and the stored switch values and applies them through updateState. updateState is the one
 * place that sets the enabled, checked and summary state of the master switch, the model list and
 * the suggestion-ranking switch. The master switch listener calls updateState again with its new
 * value, while the ranking switch listener only records its value, so the fields hold the last
 * applied state.
 */
package com.torlelio.superapp.app.settings.fragment;
import unnamed.LifecycleScopes;

import android.os.Bundle;
import android.view.View;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.torlelio.superapp.app.settings.RenderableSwitchPreference;

import kotlin.Unit;

import np.NPFog;

import unnamed.FeatureFlags;
import unnamed.SettingsBinder;
import unnamed.SettingsFlags;
import unnamed.AvailabilityState;
import unnamed.BasePreferenceFragment;
import unnamed.CoroutineLauncher;
import unnamed.DataStorePreferenceManager;
import unnamed.Errors;

public final class AiSettingsFragment extends BasePreferenceFragment {

    public Preference infoPreference;

    public RenderableSwitchPreference masterSwitch;

    public ListPreference modelList;

    public RenderableSwitchPreference featureSwitch;

    public RenderableSwitchPreference extraSwitch;

    /**
     * CHECKING until initPreferences reads the aiRerank flag, then AVAILABLE or UNAVAILABLE.
     */
    public AvailabilityState availability = AvailabilityState.CHECKING;

    public boolean enabled = true;

    /**
     * True when the aiModels flag is off; it disables the master switch and every row that depends
     * on it.
     */
    public boolean locked;

    /**
     * Last known checked value of the ranking switch, applied again whenever the master switch
     * changes.
     */
    public boolean featureEnabled = true;

    @Override
    public final void onCreatePreferences(String str) {
        // The store is set before inflation, so the rows read and write through it instead of
        // SharedPreferences.
        getPreferenceManager().setPreferenceDataStore(DataStorePreferenceManager.INSTANCE);
        setPreferencesFromResource(com.torlelio.superapp.R.xml.activity_preferences_ai, str);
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
     * Looks the rows up and binds them to their flags; the master switch then enables or locks the
     * rows below it as it changes. Suggestion ranking is available where its flag is on.
     */
    public final void initPreferences() {
        // The coroutine can run after the fragment is detached; findPreference and getString need
        // it added.
        if (!isAdded()) {
            return;
        }
        infoPreference = findPreference("ai_info");
        masterSwitch = findPreference("enable_ai_models");
        modelList = findPreference("ai_model");
        featureSwitch = findPreference("ai_rerank_search_suggestions");
        extraSwitch = findPreference("ai_generative_popup");
        SettingsBinder.bindPreferences(this);
        availability = ((Boolean) FeatureFlags.get(SettingsFlags.aiRerank)) ? AvailabilityState.AVAILABLE : AvailabilityState.UNAVAILABLE;
        DataStorePreferenceManager store = DataStorePreferenceManager.INSTANCE;
        // Both stored switches default to true when no value is stored; locked is the inverse of
        // the aiModels flag.
        updateState(store.getBoolean("enable_ai_models", true), !((Boolean) FeatureFlags.get(SettingsFlags.aiModels)), store.getBoolean("ai_rerank_search_suggestions", true));
        if (masterSwitch != null) {
            masterSwitch.setOnPreferenceChangeListener((preference, value) -> {
                // Only the master value changes here; the lock and ranking state are carried over
                // from the fields.
                updateState(Boolean.TRUE.equals(value), locked, featureEnabled);
                return true;
            });
        }
        if (featureSwitch != null) {
            featureSwitch.setOnPreferenceChangeListener((preference, value) -> {
                // Recorded without refreshing any row, since the ranking value affects no other
                // row's enabled state.
                featureEnabled = Boolean.TRUE.equals(value);
                return true;
            });
        }
    }

    public final void updateState(boolean enabled, boolean locked, boolean featureEnabled) {
        this.enabled = enabled;
        this.locked = locked;
        this.featureEnabled = featureEnabled;
        Preference masterPreference = this.masterSwitch;

        boolean featureSwitchEnabled = false;
        if (masterPreference != null) {
            // The master switch can be toggled whenever the screen is not locked, whatever its own
            // value.
            masterPreference.setEnabled(!locked);
        }

        RenderableSwitchPreference masterSwitch = this.masterSwitch;

        if (masterSwitch != null) {
            masterSwitch.setCheckedSilently(enabled);
        }
        Preference modelPreference = this.modelList;

        if (modelPreference != null) {
            // The model list needs both conditions, e.g. enabled true with locked true still
            // leaves it disabled.
            modelPreference.setEnabled(enabled && !locked);
        }

        boolean available = this.availability == AvailabilityState.AVAILABLE;
        String string = getString(NPFog.d(2091190514));
        string.getClass();
        Preference featurePreference = this.featureSwitch;
        if (featurePreference != null) {
            // When ranking is unavailable, a second string is appended after a blank line;
            // otherwise the summary is the base text alone, including while availability is
            // CHECKING.
            featurePreference.setSummary(this.availability == AvailabilityState.UNAVAILABLE ? Errors.join(string, "\n\n", getString(NPFog.d(2091191306))) : string);
        }
        RenderableSwitchPreference featureSwitch = this.featureSwitch;

        if (featureSwitch != null) {
            featureSwitch.setCheckedSilently(featureEnabled);
        }

        Preference featureToggle = this.featureSwitch;

        if (featureToggle != null) {
            // Usable only when the master is on, not locked and ranking is available; with the
            // aiRerank flag off it stays disabled even with the master on.
            if (enabled && !locked && available) {
                featureSwitchEnabled = true;
            }
            featureToggle.setEnabled(featureSwitchEnabled);
        }
    }

}
