/*
 * Cursor settings screen whose style, size and color list rows are gated behind premium access.
 * When the view is created, it shows its detail title in a hosting SettingsActivity and reads
 * premium access into hasPremium. It then collects the three rows into cursorPreferences with
 * change listeners and launches a collector in the view lifecycle's scope.
 * onDisplayPreferenceDialog uses hasPremium to choose between the normal list dialog and the
 * premium sheet. onDestroyView releases whatever collectorJob holds and empties the row list.
 */
package com.torlelio.superapp.app.settings.fragment;
import kotlin.collections.EmptyList;
import unnamed.LifecycleScopes;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.DialogPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.torlelio.superapp.app.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import np.NPFog;

import unnamed.AppHelper;
import unnamed.BasePreferenceFragment;
import unnamed.CoroutineLauncher;
import unnamed.CursorSettingsCollector;
import unnamed.DataStorePreferenceManager;
import unnamed.PremiumPreferenceBadges;
import unnamed.CursorPreferenceListener;
import unnamed.ServiceLocator;
import unnamed.SetFactory;

public final class CursorSettingsFragment extends BasePreferenceFragment {

    /**
     * Keys gated in onDisplayPreferenceDialog; they must match the three keys looked up in
     * onViewCreated.
     */
    public static final Set<String> cursorPrefKeys = SetFactory.setOf(new String[]{"tv_cursor_style", "tv_cursor_size", "tv_cursor_color"});

    /**
     * Empty outside a live view, so code that walks it does nothing after onDestroyView.
     */
    public List<ListPreference> cursorPreferences;

    public PremiumPreferenceBadges collectorJob;

    /**
     * False until onViewCreated reads the license manager, so cursor dialogs are gated until then.
     */
    public boolean hasPremium;

    public CursorSettingsFragment() {
        this.cursorPreferences = EmptyList.INSTANCE;
    }

    @Override
    public final void onCreatePreferences(String str) {
        getPreferenceManager().setPreferenceDataStore(DataStorePreferenceManager.INSTANCE);
        setPreferencesFromResource(com.torlelio.superapp.R.xml.activity_preferences_cursor, str);
    }

    @Override
    public final void onDestroyView() {
        PremiumPreferenceBadges manager = this.collectorJob;

        if (manager != null) {
            manager.release();
        }
        this.collectorJob = null;
        this.cursorPreferences = EmptyList.INSTANCE;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        // The title is shown only when the host is a SettingsActivity; any other host is skipped.
        SettingsActivity settingsActivity = activity instanceof SettingsActivity ? (SettingsActivity) activity : null;
        if (settingsActivity != null) {
            String string = getString(NPFog.d(2091190458));
            string.getClass();
            settingsActivity.showDetailTitle(string);
        }

        this.hasPremium = ServiceLocator.getPremiumLicenseManager().computePremiumAccess();

        // All three keys must exist in the XML, because the loop below casts each entry and calls
        // it.
        Preference[] preferences = new ListPreference[3];
        preferences[0] = findPreference("tv_cursor_style");
        preferences[1] = findPreference("tv_cursor_size");
        preferences[2] = findPreference("tv_cursor_color");
        ArrayList list = SetFactory.listOf(preferences);
        this.cursorPreferences = list;

        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((ListPreference) list.get(i)).setOnPreferenceChangeListener(new CursorPreferenceListener(this, (byte) 14));
        }

        CoroutineLauncher.launch(LifecycleScopes.coroutineScope(getViewLifecycleOwner().getLifecycle()), null, null, new CursorSettingsCollector(this, null, (byte) 1), 3);
    }

    // Cursor options open the premium sheet instead of their dialog for non-premium users.
    @Override
    public final void onDisplayPreferenceDialog(Preference dialogPreference) {
        // Only the three cursor keys are gated, e.g. tv_cursor_size with hasPremium false opens
        // the sheet, while any other key, or a premium user, gets the normal dialog.
        if (cursorPrefKeys.contains(dialogPreference.getKey()) && !this.hasPremium) {
            Context context = this.requireContext();

            context.getClass();
            AppHelper.showPremiumSheet(context, "cursor_customization", null);
        } else {
            super.onDisplayPreferenceDialog(dialogPreference);
        }
    }
}
