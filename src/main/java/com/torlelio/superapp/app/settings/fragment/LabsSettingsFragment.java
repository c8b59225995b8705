/*
 * Labs settings screen, inflated onto the DataStore preference store, with four rows for alpha and
 * beta. Once the view exists, it launches a task in the view lifecycle's coroutine scope. openUrl
 * opens a given address in the app's CustomTabsActivity.
 */
package com.torlelio.superapp.app.settings.fragment;
import unnamed.LifecycleScopes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.preference.Preference;

import com.torlelio.superapp.app.customtabs.CustomTabsActivity;

import unnamed.BasePreferenceFragment;
import unnamed.CoroutineLauncher;
import unnamed.DataStorePreferenceManager;
import unnamed.FragmentTaskLambda;

public final class LabsSettingsFragment extends BasePreferenceFragment {

    public Preference leaveAlphaPreference;

    public Preference joinAlphaPreference;

    public Preference leaveBetaPreference;

    public Preference joinBetaPreference;

    @Override
    public final void onCreatePreferences(String str) {
        getPreferenceManager().setPreferenceDataStore(DataStorePreferenceManager.INSTANCE);
        setPreferencesFromResource(com.torlelio.superapp.R.xml.activity_preferences_labs, str);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        CoroutineLauncher.launch(LifecycleScopes.coroutineScope(getViewLifecycleOwner().getLifecycle()), null, null, new FragmentTaskLambda(this, null, (byte) 24), 3);
    }
    public final void openUrl(String str) {
        // The address travels as the website_url extra; requireContext and startActivity both need
        // the fragment attached.
        Intent intent = new Intent(this.requireContext(), CustomTabsActivity.class);

        intent.putExtra("website_url", str);
        this.startActivity(intent);
    }
}
