/*
 * Builds the site-settings hub once as three categories of preferences, then wires listeners and
 * refreshes summaries each time the view appears or the fragment resumes. onCreatePreferences
 * creates one row per SitePermission entry and records each in sitePreferences. It also adds rows
 * for the all-sites list, clearing browsing data and resetting everything, plus a switch for
 * auto-removing unused permissions. onViewCreated looks the rows up again by key, attaches click
 * and change listeners and calls updateSummaries. updateSummaries rewrites each permission summary
 * from SitePermissionStore, syncs the switch from the data store and starts a coroutine on the
 * view lifecycle that runs suspendCaseSiteSummary with this fragment.
 */
package com.torlelio.superapp.app.settings.fragment;
import unnamed.SettingsBinder;
import kotlin.collections.CollectionsKt;

import unnamed.ViewUtils3;

import com.google.android.material.snackbar.Snackbar;
import unnamed.FeatureFlags;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.google.gson.Gson;

import com.torlelio.superapp.R;
import com.torlelio.superapp.app.settings.RenderableSwitchPreference;
import com.torlelio.superapp.app.settings.SettingsActivity;

import java.util.Collection;
import kotlin.coroutines.Continuation;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import np.NPFog;

import unnamed.BasePreferenceFragment;
import unnamed.BrowserFeatureFlags;
import unnamed.CoroutineLauncher;
import unnamed.DataStorePreferenceManager;
import unnamed.Errors;
import unnamed.FeatureFlag;
import unnamed.LifecycleScopes;
import unnamed.PreferenceUtils;
import unnamed.SitePermission;
import unnamed.SiteSetting;
import unnamed.SitePermissionStore;
import unnamed.SiteSettingsClickListener;
import unnamed.SuspendBlockKt;
import unnamed.SwitchCallback;

public final class SiteSettingsFragment extends BasePreferenceFragment {

  /**
   * Set when the screen is built and reassigned by key in onViewCreated; it is null when no row
   * has that key, and every use checks for that.
   */
  public Preference allSitesPreference;
  public Preference clearBrowsingDataPreference;
  public RenderableSwitchPreference autoRemovePermissionsPreference;
  public Preference resetAllPreference;
  /**
   * Maps each SitePermission to its row, in the order SitePermission.entries yields them. It is
   * filled in onCreatePreferences and only read afterwards, so a permission with no entry is
   * skipped by the listener and summary loops.
   */
  public final LinkedHashMap sitePreferences = new LinkedHashMap();

  /**
   * Static, so the fragment is passed in; it does nothing once the fragment has no view. Duration
   * -1 is Snackbar.LENGTH_SHORT, and when findAnchorView returns a view the bar is anchored to it.
   */
  public static void showSavedSnackbar(SiteSettingsFragment fragment) {
    View view = fragment.getView();
    if (view != null) {
      Snackbar snackbarMake = Snackbar.make(view, view.getResources().getText(R.string.site_settings_saved), -1);
      View viewFindAnchorView = ViewUtils3.findAnchorView(view);
      if (viewFindAnchorView != null) {
        snackbarMake.setAnchorView(viewFindAnchorView);
      }
      snackbarMake.show();
    }
  }

  @Override
  public final void onCreatePreferences(String rootKey) {
    // Set before any row is created, so persisted rows read and write through
    // DataStorePreferenceManager instead of the default shared preferences.
    getPreferenceManager().setPreferenceDataStore(DataStorePreferenceManager.INSTANCE);
    Context context = requireContext();
    context.getClass();
    PreferenceManager preferenceManager = getPreferenceManager();
    preferenceManager.getClass();
    PreferenceScreen preferenceScreen = preferenceManager.createPreferenceScreen(context);
    PreferenceCategory category = new PreferenceCategory(context);
    category.setKey("site_settings_global_category");
    category.setTitle(getString(NPFog.d(2091190531)));
    preferenceScreen.addPreference(category);

    // Rows are added in SitePermission.entries order, which is the order the global category shows
    // them in.
    Iterator<SitePermission> it = SitePermission.entries.iterator();
    while (true) {
      if (!it.hasNext()) break;
      SitePermission permission = (SitePermission) it.next();
      Preference pref = new Preference(context);
      pref.setKey(permission.prefKey);
      PreferenceUtils.applyPreferenceIcon(pref, permission.iconRes);
      pref.setTitle(getString(permission.titleRes));
      pref.setSummary(getString(permission.summaryRes));
      category.addPreference(pref);
      // Kept here because these rows use per-permission keys, and later code finds them through
      // this map rather than through findPreference.
      sitePreferences.put(permission, pref);
    }

    PreferenceCategory category2 = new PreferenceCategory(context);
    category2.setKey("site_settings_site_data_category");
    category2.setTitle(getString(NPFog.d(2091190770)));
    preferenceScreen.addPreference(category2);

    Preference pref = new Preference(context);
    pref.setKey("site_settings_all_sites");
    PreferenceUtils.applyPreferenceIcon(pref, R.drawable.ic_storage);
    pref.setTitle(getString(NPFog.d(2091190544)));
    pref.setSummary(getString(NPFog.d(2091190545)));
    category2.addPreference(pref);
    this.allSitesPreference = pref;

    Preference pref2 = new Preference(context);
    pref2.setKey("clear_browsing_data");
    PreferenceUtils.applyPreferenceIcon(pref2, R.drawable.ic_clear_history);
    pref2.setTitle(getString(NPFog.d(2091190306)));
    pref2.setSummary(getString(NPFog.d(2091190307)));
    category2.addPreference(pref2);
    this.clearBrowsingDataPreference = pref2;

    PreferenceCategory category3 = new PreferenceCategory(context);
    category3.setKey("site_settings_maintenance_category");
    category3.setTitle(getString(NPFog.d(2091190529)));
    preferenceScreen.addPreference(category3);

    Preference pref3 = new Preference(context);
    pref3.setKey("site_settings_reset_all");
    PreferenceUtils.applyPreferenceIcon(pref3, null);
    pref3.setTitle(getString(NPFog.d(2091190539)));
    pref3.setSummary(getString(NPFog.d(2091190537)));
    category3.addPreference(pref3);
    this.resetAllPreference = pref3;

    RenderableSwitchPreference autoRemovePref = new RenderableSwitchPreference(context, null, 0, 0, 14, null);
    autoRemovePref.setKey("site_settings_auto_remove_permissions");
    PreferenceUtils.applyPreferenceIcon(autoRemovePref, null);
    autoRemovePref.setWidgetLayoutResource(R.layout.preference_item_switch);
    autoRemovePref.setTitle(getString(NPFog.d(2091190556)));
    autoRemovePref.setSummary(getString(NPFog.d(2091190557)));
    // Not persistent, so toggling writes nothing by itself; the stored
    // "site_permissions_auto_remove_unused" value is read separately, and changes go through the
    // listener attached in onViewCreated.
    autoRemovePref.setPersistent(false);
    category3.addPreference(autoRemovePref);
    this.autoRemovePermissionsPreference = autoRemovePref;

    setPreferenceScreen(preferenceScreen);
  }

  @Override
  public final void onResume() {
    super.onResume();
    updateSummaries();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    view.getClass();
    super.onViewCreated(view, savedInstanceState);
    FragmentActivity activity = getActivity();
    SettingsActivity settingsActivity;
    if (activity instanceof SettingsActivity) {
      settingsActivity = (SettingsActivity) activity;
    } else {
      settingsActivity = null;
    }
    if (settingsActivity != null) {
      String title = getString(NPFog.d(2091190597));
      title.getClass();
      settingsActivity.showDetailTitle(title);
    }

    // Re-reads each row from the current screen by key; a missing key leaves the field null, and
    // the matching listener below is then skipped.
    this.allSitesPreference = findPreference("site_settings_all_sites");
    this.clearBrowsingDataPreference = findPreference("clear_browsing_data");
    this.autoRemovePermissionsPreference = (RenderableSwitchPreference) findPreference("site_settings_auto_remove_permissions");
    this.resetAllPreference = findPreference("site_settings_reset_all");

    SettingsBinder.bindPreferences(this);

    Iterator<SitePermission> it = SitePermission.entries.iterator();
    while (true) {
      if (!it.hasNext()) break;
      SitePermission permission = (SitePermission) it.next();
      Preference preference = (Preference) this.sitePreferences.get(permission);
      if (preference != null) {
        // Each permission row's listener carries its own SitePermission together with code 21, the
        // same code for every permission row.
        preference.setOnPreferenceClickListener(new SwitchCallback(this, permission, (byte) 21));
      }
    }

    Preference preference2 = this.allSitesPreference;
    if (preference2 != null) {
      // The four rows share SiteSettingsClickListener and differ only in the code: 0 all sites, 1
      // clear browsing data, 2 auto-remove switch change, 3 reset all.
      preference2.setOnPreferenceClickListener(new SiteSettingsClickListener(this, (byte) 0));
    }
    Preference preference3 = this.clearBrowsingDataPreference;
    if (preference3 != null) {
      preference3.setOnPreferenceClickListener(new SiteSettingsClickListener(this, (byte) 1));
    }
    RenderableSwitchPreference autoRemovePref = this.autoRemovePermissionsPreference;
    if (autoRemovePref != null) {
      Gson gson = SitePermissionStore.gson;
      // Sets the initial switch state from the stored value, defaulting to true when nothing is
      // stored, before the change listener is attached.
      autoRemovePref.setCheckedSilently(DataStorePreferenceManager.INSTANCE.getBoolean("site_permissions_auto_remove_unused", true));
    }
    Preference preference4 = this.autoRemovePermissionsPreference;
    if (preference4 != null) {
      preference4.setOnPreferenceChangeListener(new SiteSettingsClickListener(this, (byte) 2));
    }
    Preference preference5 = this.resetAllPreference;
    if (preference5 != null) {
      preference5.setOnPreferenceClickListener(new SiteSettingsClickListener(this, (byte) 3));
    }
    // onResume also calls this, so on first display the summaries are rebuilt and the background
    // work starts twice.
    updateSummaries();
  }

  /**
   * Every permission rescans all values of the non-default map, so the cost grows with permissions
   * times stored maps.
   */
  public final void updateSummaries() {
    LinkedHashMap nonDefaultPermissions = SitePermissionStore.getNonDefaultPermissions();
    Iterator it = SitePermission.entries.iterator();
    while (it.hasNext()) {
      SitePermission permission = (SitePermission) it.next();
      Preference preference = (Preference) this.sitePreferences.get(permission);
      if (preference != null) {
        SiteSetting effectiveSetting = SitePermissionStore.getEffectiveSetting(permission);
        // Each value is itself a map keyed by SitePermission, and a value counts toward this
        // permission when it holds a non-null entry for it. For example, values {CAMERA: x} and
        // {CAMERA: y, LOCATION: z} give CAMERA 2 and LOCATION 1.
        Iterable iterable = (Iterable) nonDefaultPermissions.values();
        // Number of sites with their own setting for this permission
        int siteCount = 0;
        // An empty value collection skips the scan and leaves the count at 0.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
          Iterator mapIterator = iterable.iterator();
          int count = 0;
          while (mapIterator.hasNext()) {
            if (((Map) mapIterator.next()).get(permission) != null) {
              count++;
              // The count goes negative only after passing Integer.MAX_VALUE, and then
              // throwCountOverflow throws, so the throw null after it is never reached.
              if (count < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
              }
            }
          }
          siteCount = count;
        }
        String titleText = getString(effectiveSetting.titleRes);
        titleText.getClass();
        // With no per-entry values the summary is the effective setting's title followed by the
        // permission's own summary; otherwise the second part is the site-count plural, as "title
        // - count text".
        if (siteCount == 0) {
          titleText = Errors.join(titleText, " - ", getString(permission.summaryRes));
        } else {
          String pluralText = getResources().getQuantityString(R.plurals.site_settings_site_count, siteCount, Integer.valueOf(siteCount));
          titleText = Errors.join(titleText, " - ", pluralText);
        }
        preference.setSummary(titleText);
        FeatureFlag flag = BrowserFeatureFlags.sitePermissions;
        flag.getClass();
        FeatureFlags flagStore = FeatureFlags.INSTANCE;
        // Rows stay visible but are enabled only while the sitePermissions flag is on, and the
        // flag is read again on each refresh.
        preference.setEnabled(((Boolean) FeatureFlags.get(flag)).booleanValue());
      }
    }
    RenderableSwitchPreference autoRemovePref = this.autoRemovePermissionsPreference;
    if (autoRemovePref != null) {
      Gson gson = SitePermissionStore.gson;
      // Re-syncs the switch on every refresh so a value changed elsewhere shows on return.
      autoRemovePref.setCheckedSilently(DataStorePreferenceManager.INSTANCE.getBoolean("site_permissions_auto_remove_unused", true));
    }
    Preference preference = this.allSitesPreference;
    if (preference != null) {
      // Uses the same string resource the all-sites screen uses as its loading message, as a
      // placeholder while the coroutine below runs.
      preference.setSummary(getString(NPFog.d(2091190528)));
    }

    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
    viewLifecycleOwner.getClass();
    // getViewLifecycleOwner requires an existing view, which holds for both callers, onViewCreated
    // and onResume.
    CoroutineLauncher.launch(LifecycleScopes.coroutineScope(viewLifecycleOwner.getLifecycle()), null, null, (launchScope, launchContinuation) -> SuspendBlockKt.suspendCaseSiteSummary(this, (Continuation) launchContinuation), 3);
  }
}
