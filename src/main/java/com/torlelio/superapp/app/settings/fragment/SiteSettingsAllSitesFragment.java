/*
 * Builds the all-sites storage screen as a list of preferences that is thrown away and rebuilt on
 * every populateScreen call. Creating the preferences shows a loading placeholder. Each time the
 * view is created or the fragment resumes, loadSites does one of two things: when the
 * site-data-management flag is off it shows the no-data message at once, otherwise it starts a
 * coroutine on the view lifecycle that runs suspendCaseAllSites with this fragment. Each listed
 * site becomes a clickable row whose summary is assembled from its storage, cookie, permission and
 * status values.
 */
package com.torlelio.superapp.app.settings.fragment;
import kotlin.collections.EmptyList;
import unnamed.StorageUtils;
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

import com.torlelio.superapp.R;
import com.torlelio.superapp.app.settings.SettingsActivity;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import java.util.List;

import np.NPFog;

import unnamed.BasePreferenceFragment;
import unnamed.BrowserFeatureFlags;
import unnamed.CallbackDispatcher;
import unnamed.CoroutineLauncher;
import unnamed.FeatureFlag;
import unnamed.FormatUtils;
import unnamed.LifecycleScopes;
import unnamed.PreferenceUtils;
import unnamed.SiteData;
import unnamed.SuspendBlockKt;
import unnamed.SwitchCallback;

/** All sites data management screen */
public final class SiteSettingsAllSitesFragment extends BasePreferenceFragment {

  @Override
  public final void onCreatePreferences(String rootKey) {
    // Only the loading message is shown here, because the list is empty and isLoading is true;
    // site rows can appear only through a later populateScreen call.
    populateScreen(EmptyList.INSTANCE, true);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Runs on every return to the screen so the list is reloaded; on first display this follows
    // the call in onViewCreated, so the load starts twice.
    loadSites();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    view.getClass();
    super.onViewCreated(view, savedInstanceState);
    FragmentActivity activity = getActivity();
    SettingsActivity settingsActivity;
    // Only a SettingsActivity host gets the detail title; any other activity skips it without
    // failing.
    if (activity instanceof SettingsActivity) {
      settingsActivity = (SettingsActivity) activity;
    } else {
      settingsActivity = null;
    }
    if (settingsActivity != null) {
      String title = getString(NPFog.d(2091190544));
      title.getClass();
      settingsActivity.showDetailTitle(title);
    }
    loadSites();
  }

  /**
   * Builds a disabled row with no icon, used for the loading and empty states, so tapping the
   * message does nothing.
   */
  public final Preference createMessagePreference(String message) {
    Preference preference = new Preference(requireContext());
    PreferenceUtils.applyPreferenceIcon(preference, null);
    preference.setTitle(message);
    preference.setEnabled(false);
    return preference;
  }

  /** Shows the empty state when the feature is off, otherwise starts the background load */
  public final void loadSites() {
    FeatureFlag flag = BrowserFeatureFlags.siteDataManagement;
    flag.getClass();
    FeatureFlags flagStore = FeatureFlags.INSTANCE;
    if (!((Boolean) FeatureFlags.get(flag))) {
      populateScreen(EmptyList.INSTANCE, false);
      return;
    }
    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
    viewLifecycleOwner.getClass();
    // The scope comes from getViewLifecycleOwner, which is valid only once the view exists; both
    // callers run after onViewCreated has started.
    CoroutineLauncher.launch(
        LifecycleScopes.coroutineScope(viewLifecycleOwner.getLifecycle()),
        null,
        null,
        (launchScope, launchContinuation) -> SuspendBlockKt.suspendCaseAllSites(this, (Continuation) launchContinuation),
        3);
  }

  /**
   * Replaces the whole screen instead of updating rows, so earlier rows and their listeners are
   * dropped. isLoading wins over sitesData: when it is true the list is ignored even if it has
   * entries.
   */
  public final void populateScreen(List sitesData, boolean isLoading) {
    Context context = requireContext();
    context.getClass();
    PreferenceManager preferenceManager = getPreferenceManager();
    preferenceManager.getClass();
    PreferenceScreen preferenceScreen = preferenceManager.createPreferenceScreen(context);
    FeatureFlag flag = BrowserFeatureFlags.siteDataManagement;
    flag.getClass();
    FeatureFlags flagStore = FeatureFlags.INSTANCE;
    // The flag is checked again here, so while it is off the screen holds only the no-data
    // message, whatever sitesData contains.
    if (!((Boolean) FeatureFlags.get(flag))) {
      String message = getString(R.string.site_settings_no_site_data);
      message.getClass();
      preferenceScreen.addPreference(createMessagePreference(message));
      setPreferenceScreen(preferenceScreen);
      return;
    }
    FeatureFlag flag2 = BrowserFeatureFlags.clearData;
    flag2.getClass();
    // The clear-browsing-data row sits above the site list only while the clearData flag is on.
    if (((Boolean) FeatureFlags.get(flag2))) {
      Preference preference = new Preference(context);
      preference.setKey("clear_browsing_data");
      PreferenceUtils.applyPreferenceIcon(preference, R.drawable.ic_clear_history);
      preference.setTitle(getString(NPFog.d(2091190306)));
      preference.setSummary(getString(NPFog.d(2091190307)));
      preference.setOnPreferenceClickListener(new CallbackDispatcher(this, (byte) 5));
      preferenceScreen.addPreference(preference);
    }
    PreferenceCategory category = new PreferenceCategory(context);
    category.setTitle(getString(NPFog.d(2091190544)));
    preferenceScreen.addPreference(category);
    if (isLoading) {
      String loadingMessage = getString(NPFog.d(2091190528));
      loadingMessage.getClass();
      category.addPreference(createMessagePreference(loadingMessage));
    } else if (sitesData.isEmpty()) {
      String emptyMessage = getString(R.string.site_settings_no_site_data);
      emptyMessage.getClass();
      category.addPreference(createMessagePreference(emptyMessage));
    } else {
      for (Object next : sitesData) {
        SiteData site = (SiteData) next;
        Preference mobileClick = new Preference(context);
        // Keys are built from the host, so a row can be found again as "site_data_" plus its host.
        mobileClick.setKey("site_data_" + site.host);
        PreferenceUtils.applyPreferenceIcon(mobileClick, R.drawable.ic_storage);
        mobileClick.setTitle(site.host);
        ArrayList summaryParts = new ArrayList();
        long storageBytes = site.storageBytes;
        int permissionCount = site.permissionCount;
        int cookieCount = site.cookieCount;
        // Zero values and false flags add nothing. For example, storageBytes 0, cookieCount 2,
        // permissionCount 1 and both status flags false give two parts, the cookie plural then the
        // permission plural, shown as "first - second". With every value zero and both flags false
        // the summary is an empty string.
        if (storageBytes > 0) summaryParts.add(StorageUtils.formatBytes(storageBytes));
        if (cookieCount > 0) {
          summaryParts.add(getResources().getQuantityString(R.plurals.site_settings_cookie_count, cookieCount, Integer.valueOf(cookieCount)));
        }
        if (permissionCount > 0) {
          summaryParts.add(getResources().getQuantityString(R.plurals.site_settings_permission_count, permissionCount, Integer.valueOf(permissionCount)));
        }
        if (site.hasPrimaryStatus) summaryParts.add(getString(NPFog.d(2091190287)));
        if (site.hasSecondaryStatus) summaryParts.add(getString(NPFog.d(2091190316)));
        // A limit of -1 turns off truncation, so the "..." marker never appears.
        mobileClick.setSummary(kotlin.collections.CollectionsKt.joinToString(summaryParts, " - ", "", "", -1, "...", null));
        mobileClick.setOnPreferenceClickListener(new SwitchCallback(this, site, (byte) 20));
        category.addPreference(mobileClick);
      }
    }
    setPreferenceScreen(preferenceScreen);
  }
}
