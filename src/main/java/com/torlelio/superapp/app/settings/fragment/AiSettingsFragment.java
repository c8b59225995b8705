package com.torlelio.superapp.app.settings.fragment;
import unnamed.LifecycleScopes;

import android.os.Bundle;
import android.view.View;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.torlelio.superapp.app.settings.RenderableSwitchPreference;

import np.NPFog;

import unnamed.AiSettingsCollector;
import unnamed.AvailabilityState;
import unnamed.BasePreferenceFragment;
import unnamed.CoroutineLauncher;
import unnamed.DataStorePreferenceManager;
import unnamed.Errors;
import unnamed.LifecycleUtils;

public final class AiSettingsFragment extends BasePreferenceFragment {

    public Preference infoPreference;

    public RenderableSwitchPreference masterSwitch;

    public ListPreference modelList;

    public RenderableSwitchPreference featureSwitch;

    public RenderableSwitchPreference extraSwitch;

    /**
     * Starts as CHECKING, so the feature toggle flag stays false until the state becomes
     * AVAILABLE.
     */
    public AvailabilityState availability = AvailabilityState.CHECKING;

    public boolean enabled = true;

    public boolean locked;

    public boolean featureEnabled = true;

    @Override
    public final void onCreatePreferences(String str) {
        getPreferenceManager().setPreferenceDataStore(DataStorePreferenceManager.INSTANCE);
        setPreferencesFromResource(com.torlelio.superapp.R.xml.activity_preferences_ai, str);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        CoroutineLauncher.launch(LifecycleScopes.coroutineScope(getViewLifecycleOwner().getLifecycle()), null, null,
                new AiSettingsCollector(this, null, (byte) 1), 3);
    }

    /**
     * Stores the flags, then applies them to each preference that exists; any preference field may
     * be null, so each one is checked separately.
     */
    public final void updateState(boolean enabled, boolean locked, boolean featureEnabled) {
        this.enabled = enabled;
        this.locked = locked;
        this.featureEnabled = featureEnabled;
        Preference masterPreference = this.masterSwitch;

        boolean featureSwitchEnabled = false;
        if (masterPreference != null) {
            // The master switch depends only on locked, while the model list and feature toggle
            // also need enabled.
            masterPreference.setEnabled(!locked);
        }

        RenderableSwitchPreference masterSwitch = this.masterSwitch;

        if (masterSwitch != null) {
            masterSwitch.setCheckedSilently(enabled);
        }
        Preference modelPreference = this.modelList;

        if (modelPreference != null) {
            modelPreference.setEnabled(enabled && !locked);
        }

        boolean available = this.availability == AvailabilityState.AVAILABLE;
        String string = getString(NPFog.d(2091190514));
        string.getClass();
        Preference featurePreference = this.featureSwitch;
        if (featurePreference != null) {
            // UNAVAILABLE adds a second string after a blank line; CHECKING and AVAILABLE show the
            // base string alone.
            featurePreference.setSummary(this.availability == AvailabilityState.UNAVAILABLE ? Errors.join(string, "\n\n", getString(NPFog.d(2091191306))) : string);
        }
        RenderableSwitchPreference featureSwitch = this.featureSwitch;

        if (featureSwitch != null) {
            featureSwitch.setCheckedSilently(featureEnabled);
        }

        Preference featureToggle = this.featureSwitch;

        if (featureToggle != null) {
            // True only when enabled, not locked and AVAILABLE, e.g. enabled, unlocked but still
            // CHECKING gives false.
            if (enabled && !locked && available) {
                featureSwitchEnabled = true;
            }
            featureToggle.setEnabled(featureSwitchEnabled);
        }
    }

}
