/*
 * Preference screen that adds no preferences, so it shows an empty list.
 */
package com.torlelio.superapp.app.settings.fragment;

import unnamed.BasePreferenceFragment;

public final class SettingsBlankFragment extends BasePreferenceFragment {
    @Override
    public final void onCreatePreferences(String rootKey) {
    }
}
