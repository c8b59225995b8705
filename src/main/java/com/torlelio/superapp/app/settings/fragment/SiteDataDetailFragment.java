/*
 * Builds a preference screen for one site host: a usage section with a cookie count, a summed
 * storage size and a clear-data entry, a section of per-origin storage entries, and, when the
 * sitePermissions flag is on, the host's non-default permission settings plus a reset entry.
 * onCreatePreferences reads the host from the "host" argument and draws a first screen with an
 * empty list and the loading flag set. refreshData runs from both onViewCreated and onResume and
 * launches a coroutine on the view lifecycle's scope, passing it the host and this fragment. Each
 * populateScreen call builds a new screen and replaces the old one. showMessage shows a short
 * snackbar when a view exists.
 */
package com.torlelio.superapp.app.settings.fragment;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import unnamed.LifecycleScopes;
import kotlin.collections.CollectionsKt;
import unnamed.StorageUtils;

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

import com.torlelio.superapp.app.settings.SettingsActivity;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import np.NPFog;

import unnamed.SitePermissionRepository;
import unnamed.BrowserFeatureFlags;
import unnamed.CoroutineLauncher;
import unnamed.SiteSetting;
import unnamed.PreferenceFactory;
import unnamed.PreferenceUtils;
import unnamed.SettingParser;
import unnamed.BasePreferenceFragment;
import unnamed.SiteActionListener;
import unnamed.SiteDataDeleter;
import unnamed.SitePermission;
import unnamed.SitePermissionStore;
import unnamed.SiteStorageOrigin;
import unnamed.SwitchCallback;
import unnamed.UrlHostParser;
import unnamed.ViewUtils3;

public final class SiteDataDetailFragment extends BasePreferenceFragment {
    /**
     * Null when the argument is missing or does not parse. In that case refreshData launches
     * nothing, and populateScreen shows only the no-valid-site entry.
     */
    public String siteHost;

    @Override
    public final void onCreatePreferences(String str) {
        Bundle arguments = getArguments();
        // getArguments can return null, so null is passed to parseHost in that case. Whatever
        // parseHost returns, including null, becomes siteHost.
        this.siteHost = UrlHostParser.parseHost(arguments != null ? arguments.getString("host") : null);
        // Placeholder screen: with an empty list and z true, the storage total is 0 and the
        // origins section shows the loading entry, not the empty-list entry.
        populateScreen(EmptyList.INSTANCE, true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume in addition to the call in onViewCreated, so the first display of
        // the fragment triggers two refreshes.
        refreshData();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // getClass on a null view throws NullPointerException, so this line works as a non-null
        // check.
        view.getClass();
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        // The title is set only when the host activity is a SettingsActivity. Any other activity
        // is skipped without error.
        SettingsActivity settingsActivity = activity instanceof SettingsActivity ? (SettingsActivity) activity : null;
        if (settingsActivity != null) {
            String str = this.siteHost;
            // When no host was parsed, a fixed string resource is used as the title instead.
            if (str == null) {
                str = getString(NPFog.d(2091190597));
                str.getClass();
            }
            settingsActivity.showDetailTitle(str);
        }
        refreshData();
    }

    public final void refreshData() {
        String str = this.siteHost;
        // Without a host there is nothing to pass to the coroutine, so the placeholder screen
        // stays as it is.
        if (str == null) {
            return;
        }
        // getViewLifecycleOwner throws when the fragment has no view, so refreshData must only be
        // called while the view exists.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        viewLifecycleOwner.getClass();
        // The block captures the local str, so a later change to siteHost does not affect a run
        // already launched. It builds a SiteDataDeleter from the host and this fragment and
        // invokes it with the coroutine's continuation.
        CoroutineLauncher.launch(LifecycleScopes.coroutineScope(viewLifecycleOwner.getLifecycle()), null, null, (launchScope, launchContinuation) -> new SiteDataDeleter(str, this, (byte) 1).invoke((Continuation) launchContinuation), 3);
    }

    /**
     * list holds SiteStorageOrigin items; z means data is still loading. Every path ends in
     * setPreferenceScreen, including the early returns.
     */
    public final void populateScreen(List list, boolean z) {
        // The same delete icon is used for both the clear-data entry and the reset entry.
        Integer num = com.torlelio.superapp.R.drawable.ic_delete;
        Context context = requireContext();
        context.getClass();
        String str = this.siteHost;
        PreferenceManager preferenceStoreManager = getPreferenceManager();
        preferenceStoreManager.getClass();
        // A new screen is created on every call, so all earlier preferences are discarded, not
        // updated.
        PreferenceScreen preferenceScreen = preferenceStoreManager.createPreferenceScreen(context);
        FeatureFlags flagStore = FeatureFlags.INSTANCE;
        // With siteDataManagement off, the same no-valid-site message shown for a missing host is
        // used, even when a host exists.
        if (!((Boolean) FeatureFlags.get(BrowserFeatureFlags.siteDataManagement))) {
            String string = getString(com.torlelio.superapp.R.string.site_settings_no_valid_site);
            preferenceScreen.addPreference(PreferenceFactory.create(this, string, null));
            setPreferenceScreen(preferenceScreen);
            return;
        }
        if (str == null) {
            String string2 = getString(com.torlelio.superapp.R.string.site_settings_no_valid_site);
            string2.getClass();
            preferenceScreen.addPreference(PreferenceFactory.create(this, string2, null));
            setPreferenceScreen(preferenceScreen);
            return;
        }
        PreferenceCategory preferenceCategory = new PreferenceCategory(context);
        preferenceCategory.setTitle(getString(NPFog.d(2091190770)));
        preferenceScreen.addPreference(preferenceCategory);
        // The cookie count comes from the shared repository, not from list, so a real count is
        // shown even while the list is still loading.
        int i = SitePermissionRepository.shared.countCookies(str);
        Iterator it = list.iterator();
        // Sums usageBytes over every origin as a long. For example, origins of 1,024 and 2,048
        // bytes give 3,072. An empty list gives 0.
        long j3 = 0;
        while (it.hasNext()) {
            j3 += ((SiteStorageOrigin) it.next()).usageBytes;
        }
        String string3 = getString(NPFog.d(2091190532));
        string3.getClass();
        // getQuantityString picks the plural form from i and also passes i as the format argument,
        // so 1 cookie and 5 cookies can use different wording.
        preferenceCategory.addPreference(PreferenceFactory.create(this, string3, getResources().getQuantityString(com.torlelio.superapp.R.plurals.site_settings_cookie_count, i, Integer.valueOf(i))));
        String string4 = getString(NPFog.d(2091190769));
        string4.getClass();
        preferenceCategory.addPreference(PreferenceFactory.create(this, string4, StorageUtils.formatBytes(j3)));
        Preference preference = new Preference(context);
        preference.setKey("site_settings_clear_site_data");
        PreferenceUtils.applyPreferenceIcon(preference, num);
        preference.setTitle(getString(NPFog.d(2091190552)));
        preference.setSummary(getString(NPFog.d(2091190534)));
        // This listener class is shared with the reset entry. The two are told apart only by the
        // final byte: 0 here, 1 there.
        preference.setOnPreferenceClickListener(new SiteActionListener(this, str, (byte) 0));
        preferenceCategory.addPreference(preference);
        PreferenceCategory preferenceCategory2 = new PreferenceCategory(context);
        preferenceCategory2.setTitle(getString(NPFog.d(2091190535)));
        preferenceScreen.addPreference(preferenceCategory2);
        // While loading, only the loading entry is shown. The empty-list entry appears only once z
        // is false, so an empty list during loading is not reported as having no data.
        if (z) {
            String string5 = getString(NPFog.d(2091190528));
            string5.getClass();
            preferenceCategory2.addPreference(PreferenceFactory.create(this, string5, null));
        } else {
            if (list.isEmpty()) {
                String string6 = getString(NPFog.d(2091190542));
                string6.getClass();
                preferenceCategory2.addPreference(PreferenceFactory.create(this, string6, null));
            } else {
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    SiteStorageOrigin item = (SiteStorageOrigin) it2.next();
                    Preference preference2 = new Preference(context);
                    // Each origin row has a site_origin_ key, the item's host as its title, and
                    // the origin, " - " and the formatted size as its summary.
                    preference2.setKey("site_origin_" + item.origin);
                    PreferenceUtils.applyPreferenceIcon(preference2, Integer.valueOf(com.torlelio.superapp.R.drawable.ic_settings_browser));
                    preference2.setTitle(item.host);
                    preference2.setSummary(item.origin + " - " + StorageUtils.formatBytes(item.usageBytes));
                    // A tap passes this item to SwitchCallback, with byte 16.
                    preference2.setOnPreferenceClickListener(new SwitchCallback(this, item, (byte) 16));
                    preferenceCategory2.addPreference(preference2);
                }
            }
        }
        FeatureFlags flagStore2 = FeatureFlags.INSTANCE;
        if (((Boolean) FeatureFlags.get(BrowserFeatureFlags.sitePermissions))) {
            PreferenceCategory preferenceCategory3 = new PreferenceCategory(context);
            preferenceCategory3.setTitle(getString(NPFog.d(2091190768)));
            preferenceScreen.addPreference(preferenceCategory3);
            // The host is parsed a second time. If parsing fails, permissions stays the empty map
            // and the section shows only the no-permissions entry.
            String phost = UrlHostParser.parseHost(str);
            SiteSetting defaultSetting = SiteSetting.DEFAULT;
            Map permissions = MapsKt.emptyMap();
            if (phost != null) {
                // The stored map is indexed by host, and each value maps a permission key to its
                // raw string. If the host has no entry, the empty map stays.
                Map map2 = (Map) SitePermissionStore.loadSitePermissions().get(phost);
                if (map2 != null) {
                    permissions = map2;
                }
                // Resolve the stored raw value of every permission type for this host
                List types = SitePermission.entries;
                // collectionSizeOrDefault gives the number of types, or 10 if the size is unknown.
                // mapCapacity turns that into a hash-map capacity, which is then raised to at
                // least 16.
                int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(types, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(mapCapacity);
                Iterator it3 = types.iterator();
                while (it3.hasNext()) {
                    Object next = it3.next();
                    SitePermission sitePermissionType = (SitePermission) next;
                    // Every permission type gets an entry, even one that was never stored. A
                    // missing raw value is parsed with DEFAULT as the fallback, and the result
                    // goes through the type's effectiveFor. The LinkedHashMap keeps the order of
                    // SitePermission.entries.
                    String raw = (String) permissions.get(sitePermissionType.key);
                    linkedHashMap2.put(next, sitePermissionType.effectiveFor(SettingParser.parse(raw, defaultSetting)));
                }
                permissions = linkedHashMap2;
            }
            LinkedHashMap linkedHashMap3 = new LinkedHashMap();
            Iterator it4 = permissions.entrySet().iterator();
            while (it4.hasNext()) {
                Map.Entry entry = (Map.Entry) it4.next();
                // Only entries that differ from DEFAULT become rows. Insertion order is kept, so
                // rows follow the order of the permission types.
                if (((SiteSetting) entry.getValue()) != defaultSetting) {
                    linkedHashMap3.put(entry.getKey(), entry.getValue());
                }
            }
            if (linkedHashMap3.isEmpty()) {
                String string7 = getString(NPFog.d(2091190530));
                string7.getClass();
                preferenceCategory3.addPreference(PreferenceFactory.create(this, string7, null));
            } else {
                for (Object o : linkedHashMap3.entrySet()) {
                    Map.Entry entry2 = (Map.Entry) o;
                    SitePermission key2 = (SitePermission) entry2.getKey();
                    SiteSetting value = (SiteSetting) entry2.getValue();
                    Preference preference3 = new Preference(context);
                    // The key combines the site and the permission key, so each row is distinct
                    // per site and per type.
                    preference3.setKey("site_permission_" + str + "_" + key2.key);
                    PreferenceUtils.applyPreferenceIcon(preference3, Integer.valueOf(key2.iconRes));
                    preference3.setTitle(getString(key2.titleRes));
                    preference3.setSummary(getString(value.titleRes));
                    // A tap passes the permission type to SwitchCallback, with byte 17.
                    preference3.setOnPreferenceClickListener(new SwitchCallback(this, key2, (byte) 17));
                    preferenceCategory3.addPreference(preference3);
                }
            }
            // The reset entry is added to the screen itself, outside the permissions category, and
            // only when the sitePermissions flag is on.
            Preference preference4 = new Preference(context);
            preference4.setKey("site_settings_reset_this_site");
            PreferenceUtils.applyPreferenceIcon(preference4, num);
            preference4.setTitle(getString(NPFog.d(2091190774)));
            preference4.setSummary(getString(NPFog.d(2091190775)));
            preference4.setOnPreferenceClickListener(new SiteActionListener(this, str, (byte) 1));
            preferenceScreen.addPreference(preference4);
        }
        setPreferenceScreen(preferenceScreen);
    }

    /**
     * Does nothing when the view is gone. The duration -1 is Snackbar.LENGTH_SHORT.
     */
    public final void showMessage(int i) {
        View view = getView();
        if (view != null) {
            Snackbar snackbar = Snackbar.make(view, view.getResources().getText(i), -1);
            View anchor = ViewUtils3.findAnchorView(view);
            // When findAnchorView finds a view, the snackbar is anchored to it. Otherwise
            // Snackbar's default placement is used.
            if (anchor != null) {
                snackbar.setAnchorView(anchor);
            }
            snackbar.show();
        }
    }
}
