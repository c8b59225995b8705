/*
 * Shows the settings for one permission type. A choice list offers ASK, ALLOW and BLOCK, with ASK
 * only when the type supports it, and marks the current effective value. When the per-site flag is
 * also on, it adds an add-exception entry and one category per setting that lists the hosts using
 * that setting for the type. onCreatePreferences resolves the type from the "permission_type"
 * argument, and populateScreen builds a new screen from it. With no matching type, only a message
 * entry is shown. The constructor registers a multiple-permission request whose result goes to a
 * CallbackDispatcher bound to this fragment.
 */
package com.torlelio.superapp.app.settings.fragment;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.snackbar.Snackbar;
import unnamed.FeatureFlags;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.torlelio.superapp.app.settings.SettingsActivity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import np.NPFog;

import unnamed.ArrayUtils;
import unnamed.BrowserFeatureFlags;
import unnamed.CallbackDispatcher;
import unnamed.SiteSettingChoiceListener;
import unnamed.CollectionUtils;
import unnamed.SiteSetting;
import unnamed.PreferenceFactory;
import unnamed.PreferenceUtils;
import unnamed.SettingsBinder;
import unnamed.BasePreferenceFragment;
import unnamed.SitePermission;
import unnamed.SitePermissionStore;
import unnamed.SwitchCallback;
import unnamed.ViewUtils3;

public final class SitePermissionDetailFragment extends BasePreferenceFragment {
    /**
     * Null when the argument is missing or matches no SitePermission key.
     */
    public SitePermission permission;
    public final ActivityResultLauncher permissionLauncher;

    public SitePermissionDetailFragment() {
        // AndroidX requires registerForActivityResult to be called before the fragment is created,
        // so it is done in the constructor.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new CallbackDispatcher(this, (byte) 4));
        registerForActivityResult.getClass();
        this.permissionLauncher = registerForActivityResult;
    }

    @Override
    public final void onCreatePreferences(String str) {
        SitePermission sitePermissionType = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("permission_type");
            if (string != null) {
                // Linear search over SitePermission.entries. The first type whose key equals the
                // argument is used, and no match leaves null.
                Iterator it = SitePermission.entries.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (Intrinsics.areEqual(((SitePermission) next).key, string)) {
                        sitePermissionType = (SitePermission) next;
                        break;
                    }
                }
            }
        }
        this.permission = sitePermissionType;
        populateScreen();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        String string;
        view.getClass();
        super.onViewCreated(view, bundle);
        SitePermission value = this.permission;
        // When no type was found, a fixed string is used as the title.
        if (value == null || (string = getString(value.titleRes)) == null) {
            string = getString(NPFog.d(2091190597));
            string.getClass();
        }
        FragmentActivity activity = getActivity();
        SettingsActivity settingsActivity = activity instanceof SettingsActivity ? (SettingsActivity) activity : null;
        if (settingsActivity != null) {
            settingsActivity.showDetailTitle(string);
        }
        SettingsBinder.bindPreferences(this);
    }

    /**
     * Adds one titled category listing the hosts whose setting for sitePermissionType equals
     * licenseStatus, in linkedHashMap's order. linkedHashMap maps each host to its own map of
     * permission type to setting. For example, if host a has the type set to ALLOW and host b has
     * it set to BLOCK, a call with ALLOW lists only a. With no match, the category holds a single
     * empty-state entry.
     */
    public final void addPermissionCategory(PreferenceScreen preferenceScreen, String str, SiteSetting licenseStatus, LinkedHashMap linkedHashMap, SitePermission sitePermissionType) {
        Iterator it = linkedHashMap.entrySet().iterator();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // A host with no entry for this type gets null from get and is left out.
            if (((Map) entry.getValue()).get(sitePermissionType) == licenseStatus) {
                linkedHashMap2.put(entry.getKey(), entry.getValue());
            }
        }
        List hosts = CollectionUtils.toList((Iterable) linkedHashMap2.keySet());
        Context context = requireContext();
        PreferenceCategory category = new PreferenceCategory(context);
        category.setTitle(str);
        preferenceScreen.addPreference(category);
        if (hosts.isEmpty()) {
            String string = getString(NPFog.d(2091190543));
            string.getClass();
            category.addPreference(PreferenceFactory.create(this, string, null));
            return;
        }
        Iterator it2 = hosts.iterator();
        while (it2.hasNext()) {
            String host = (String) it2.next();
            Context context2 = requireContext();
            Preference preference = new Preference(context2);
            // The key combines the type key, the setting key and the host. It is unique on this
            // screen because each host matches only one setting per type.
            preference.setKey("site_permission_" + sitePermissionType.key + "_" + licenseStatus.key + "_" + host);
            PreferenceUtils.applyPreferenceIcon(preference, Integer.valueOf(sitePermissionType.iconRes));
            preference.setTitle(host);
            preference.setSummary(getString(licenseStatus.titleRes));
            // A tap passes the host string to SwitchCallback, with byte 19.
            preference.setOnPreferenceClickListener(new SwitchCallback(this, host, (byte) 19));
            category.addPreference(preference);
        }
    }

    public final void populateScreen() {
        Context context = requireContext();
        context.getClass();
        SitePermission sitePermissionType = this.permission;
        PreferenceManager preferenceStoreManager = getPreferenceManager();
        preferenceStoreManager.getClass();
        PreferenceScreen preferenceScreen = preferenceStoreManager.createPreferenceScreen(context);
        // With no resolved type, a single message entry is shown and the method stops.
        if (sitePermissionType == null) {
            String string = getString(NPFog.d(2091190541));
            string.getClass();
            preferenceScreen.addPreference(PreferenceFactory.create(this, string, null));
            setPreferenceScreen(preferenceScreen);
            return;
        }
        boolean isAskSupported = sitePermissionType.supportsAsk;
        FeatureFlags flagStore = FeatureFlags.INSTANCE;
        // With sitePermissions off, the screen is set empty: not even the choice list appears.
        if (!((Boolean) FeatureFlags.get(BrowserFeatureFlags.sitePermissions))) {
            setPreferenceScreen(preferenceScreen);
            return;
        }
        // z decides whether the exception sections below are built.
        boolean z = true;
        if (!((Boolean) FeatureFlags.get(BrowserFeatureFlags.sitePerPermissions))) {
            z = false;
        }
        PreferenceCategory category = new PreferenceCategory(context);
        category.setTitle(getString(NPFog.d(2091190533)));
        preferenceScreen.addPreference(category);
        // The effective setting is read once. Only the matching choice row gets the marker
        // summary; all other rows get none.
        SiteSetting currentSetting = SitePermissionStore.getEffectiveSetting(sitePermissionType);
        SiteSetting[] values = {SiteSetting.ASK, SiteSetting.ALLOW, SiteSetting.BLOCK};
        // A type without ask support offers 2 rows, ALLOW and BLOCK, instead of 3.
        Iterable iterable = (Iterable) (isAskSupported ? ArrayUtils.listOf(values) : ArrayUtils.listOf(new SiteSetting[]{SiteSetting.ALLOW, SiteSetting.BLOCK}));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            SiteSetting setting = (SiteSetting) it.next();
            Preference preference = new Preference(context);
            preference.setKey("site_permission_" + sitePermissionType.key + "_" + setting.key);
            PreferenceUtils.applyPreferenceIcon(preference, null);
            preference.setTitle(getString(setting.titleRes));
            preference.setSummary(setting == currentSetting ? getString(NPFog.d(2091190773)) : null);
            preference.setOnPreferenceClickListener(new SiteSettingChoiceListener(sitePermissionType, setting, this));
            category.addPreference(preference);
        }
        if (z) {
            PreferenceCategory category2 = new PreferenceCategory(context);
            category2.setTitle(getString(NPFog.d(2091190768)));
            preferenceScreen.addPreference(category2);
            Preference addExceptionButton = new Preference(context);
            addExceptionButton.setKey("site_settings_add_exception");
            PreferenceUtils.applyPreferenceIcon(addExceptionButton, Integer.valueOf(com.torlelio.superapp.R.drawable.ic_add));
            addExceptionButton.setTitle(getString(NPFog.d(2091190547)));
            addExceptionButton.setSummary(getString(NPFog.d(2091190293)));
            addExceptionButton.setOnPreferenceClickListener(new SwitchCallback(this, sitePermissionType, (byte) 18));
            category2.addPreference(addExceptionButton);
            // Read once and shared by every addPermissionCategory call, so all categories filter
            // the same snapshot.
            LinkedHashMap allPermissions = SitePermissionStore.getNonDefaultPermissions();
            String string2 = getString(NPFog.d(2091190558));
            string2.getClass();
            // Categories are added in ALLOW, ASK, BLOCK order. The ASK category exists only for
            // types that support it.
            addPermissionCategory(preferenceScreen, string2, SiteSetting.ALLOW, allPermissions, sitePermissionType);
            if (isAskSupported) {
                String string3 = getString(NPFog.d(2091190559));
                string3.getClass();
                addPermissionCategory(preferenceScreen, string3, SiteSetting.ASK, allPermissions, sitePermissionType);
            }
            String string4 = getString(NPFog.d(2091190554));
            string4.getClass();
            addPermissionCategory(preferenceScreen, string4, SiteSetting.BLOCK, allPermissions, sitePermissionType);
        }
        setPreferenceScreen(preferenceScreen);
    }

    /**
     * i is a string resource id and i2 a Snackbar duration. Nothing is shown when the view is
     * gone.
     */
    public final void showMessage(int i, int i2) {
        View view = getView();
        if (view != null) {
            Snackbar snackbar = Snackbar.make(view, view.getResources().getText(i), i2);
            View anchor = ViewUtils3.findAnchorView(view);
            if (anchor != null) {
                snackbar.setAnchorView(anchor);
            }
            snackbar.show();
        }
    }
}
