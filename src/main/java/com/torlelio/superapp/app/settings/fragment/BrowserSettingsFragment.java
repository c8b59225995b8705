/*
 * Browser settings screen, inflated from its XML onto the DataStore preference store. Once the
 * view exists, it launches a task in the view lifecycle's coroutine scope. The job holder keeps a
 * coroutine Job in its state field. onDestroyView cancels that job and clears it before the base
 * teardown, so a job held for one view does not carry over to the next.
 */
package com.torlelio.superapp.app.settings.fragment;
import unnamed.LifecycleScopes;

import android.os.Bundle;
import android.view.View;

import androidx.preference.Preference;

import kotlinx.coroutines.Job;

import unnamed.BasePreferenceFragment;
import unnamed.BrowserSettingsBinder;
import unnamed.CoroutineLauncher;
import unnamed.DataStorePreferenceManager;
import unnamed.FragmentTaskLambda;

public final class BrowserSettingsFragment extends BasePreferenceFragment {

    public final BrowserSettingsBinder jobHolder = new BrowserSettingsBinder(this);

    public Preference browserPreference;

    @Override
    public final void onCreatePreferences(String str) {
        getPreferenceManager().setPreferenceDataStore(DataStorePreferenceManager.INSTANCE);
        setPreferencesFromResource(com.torlelio.superapp.R.xml.activity_preferences_browser, str);
    }

    @Override
    public final void onDestroyView() {
        BrowserSettingsBinder jobHolder = this.jobHolder;
        Job job = jobHolder.state;
        if (job != null) {
            job.cancel(null);
        }
        // Cleared even when no job was held, so a recreated view starts with an empty holder.
        jobHolder.state = null;

        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        CoroutineLauncher.launch(LifecycleScopes.coroutineScope(getViewLifecycleOwner().getLifecycle()), null, null, new FragmentTaskLambda(this, null, (byte) 6), 3);
    }

}
