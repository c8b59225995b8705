/*
 * Builds a settings screen from an XML resource backed by a shared preference data store, and
 * keeps one switch per launcher entry in a hub category in step with a list it is given.
 * onViewCreated starts a task tied to the view lifecycle. updateHubItems reconciles the switches
 * against the entries it receives. hubPreferences remembers which switch belongs to which item id
 * across calls, so repeated updates reuse rows rather than recreate them.
 */
package com.torlelio.superapp.app.settings.fragment;
import unnamed.LifecycleScopes;
import unnamed.FeatureFlags;

import android.os.Bundle;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.SwitchPreferenceCompat;

import com.torlelio.superapp.R;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import np.NPFog;

import unnamed.ArrayUtils;
import unnamed.BasePreferenceFragment;
import unnamed.CoroutineLauncher;
import unnamed.DataStorePreferenceManager;
import unnamed.FeatureFlags;
import unnamed.FragmentTaskLambda;
import unnamed.LauncherItem;
import unnamed.HubSettingsFlags;
import unnamed.SetOperations;
import unnamed.SwitchCallback;

public final class NextAppSettingsFragment extends BasePreferenceFragment {
    public SwitchPreferenceCompat switchPreference;
    public SwitchPreferenceCompat restoreSwitchPreference;
    public PreferenceCategory hubCategory;
    public Preference menuEditorPreference;
    /**
     * Maps each item id to its switch, in insertion order. It is the only record of which switches
     * this fragment added, which is how stale ones are found and removed.
     */
    public final LinkedHashMap hubPreferences;

    public NextAppSettingsFragment() {
        this.hubPreferences = new LinkedHashMap();
    }

    @Override
    public final void onCreatePreferences(String rootKey) {
        // Installed before inflating so the inflated preferences load and save their values
        // through the shared data store.
        getPreferenceManager().setPreferenceDataStore(DataStorePreferenceManager.INSTANCE);
        this.setPreferencesFromResource(R.xml.activity_preferences_nextapp, rootKey);
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The scope comes from the view's lifecycle, not the fragment's, so the task is bound to
        // this view instance.
        CoroutineLauncher.launch(LifecycleScopes.coroutineScope(this.getViewLifecycleOwner().getLifecycle()), null, null, new FragmentTaskLambda(this, null, (byte) 28), 3);
    }

    public final void updateHubItems(List entries) {
        // Does nothing until hubCategory has been set. The entries must hold LauncherItem values.
        PreferenceCategory category = this.hubCategory;
        if (category != null) {
            boolean enabled = (Boolean) FeatureFlags.get(HubSettingsFlags.launcherIcon);
            // The category is hidden when the flag is off or the list is empty. With the flag off,
            // the existing switches are only hidden, not removed.
            category.setVisible(enabled && !((Collection) entries).isEmpty());
            if (enabled) {
                Iterable iterable = (Iterable) entries;
                // Holds the ids of the incoming entries. Because it is a set, a duplicate id
                // counts once.
                Collection currentKeys = new LinkedHashSet();
                for (LauncherItem entry : (Iterable<LauncherItem>) iterable) {
                    currentKeys.add(entry.getSpec().itemId);
                }

                // Example: switches exist for a and b and the entries are [b, c]. Here a is
                // removed; below, b is reused and c is created.
                for (String staleKey : (Set<String>) SetOperations.minus(this.hubPreferences.keySet(), currentKeys)) {
                    Preference stale = (SwitchPreferenceCompat) this.hubPreferences.remove(staleKey);
                    if (stale != null) {
                        // Detach the stale switch from the category (which recycles its id) and
                        // notify listeners, so the displayed list is rebuilt.
                        category.removePreference(stale);
                    }
                }

                int index = 0;
                for (Object element : iterable) {
                    int nextIndex = index + 1;
                    // The counter goes negative only after wrapping past Integer.MAX_VALUE
                    // entries.
                    if (index < 0) {
                        ArrayUtils.throwIndexOverflow();
                        throw null;
                    }

                    LauncherItem entry = (LauncherItem) element;
                    String id = entry.getSpec().itemId;
                    Object existing = this.hubPreferences.get(id);
                    // A new switch is not persistent, so the preference does not write its checked
                    // state to the data store itself. Changes go through the SwitchCallback bound
                    // to this id.
                    if (existing == null) {
                        SwitchPreferenceCompat created = new SwitchPreferenceCompat(this.requireContext());
                        created.setKey("main_hub_launcher_icon_".concat(id));
                        created.setPersistent(false);
                        created.setIconSpaceReserved(false);
                        created.setLayoutResource(R.layout.preference_item_view);
                        created.setWidgetLayoutResource(R.layout.preference_item_switch);
                        created.setOnPreferenceChangeListener(new SwitchCallback(this, id, (byte) 9));
                        category.addPreference(created);
                        this.hubPreferences.put(id, created);
                        existing = created;
                    }

                    SwitchPreferenceCompat preference = (SwitchPreferenceCompat) existing;
                    // The order follows each entry's position, so rows show in list order. With
                    // duplicate ids, the later entry's position and text win.
                    preference.setOrder(index);

                    preference.setTitle(entry.getTitle());
                    Object[] formatArgs = {entry.getTitle()};
                    preference.setSummary(this.getString(NPFog.d(2091191974), formatArgs));
                    // The checked state is taken from the entry on every update, replacing
                    // whatever the switch showed before.
                    preference.setChecked(entry.getDesiredUseLauncherIcon());
                    preference.setIcon(null);
                    preference.setIconSpaceReserved(false);
                    index = nextIndex;
                }
            }
        }
    }
}
