/*
 * Static access point for app settings. Most methods read or write one key in DataStoreManager or
 * DataStorePreferenceManager with a fixed default, or return the current value of one FeatureFlags
 * entry, and some require both a stored preference and a flag to be true. saveThemeSettings is the
 * only suspending method: it gathers the theme keys its flags allow, updates the preference
 * manager's in-memory values under that manager's lock, then queues a disk write and waits for it.
 * The class keeps no state of its own; all shared state lives in those singletons.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.Collections;
import unnamed.FeatureFlags;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppSettings {

    /**
     * Suspends until the theme keys are written, returning COROUTINE_SUSPENDED while waiting and
     * Unit otherwise. Only theme_shape is written unconditionally; each other key goes in only
     * when its flag is on, so with all four flags off the map holds just theme_shape.
     */
    public static Object saveThemeSettings(DataFlow settings, Continuation<? super Unit> continuation) {
        Gson gson = JsonHolder.instance;
        LinkedHashMap initialMap = (LinkedHashMap) MapsKt.mutableMapOf(new kotlin.Pair("theme_shape", "comfortable"));
        FeatureFlag themeMode = IconPickerFeatureFlags.themeMode;
        FeatureFlags flagStore = FeatureFlags.INSTANCE;
        if (((Boolean) FeatureFlags.get(themeMode)).booleanValue()) {
            initialMap.put("theme_mode", settings.mode.key);
        }
        FeatureFlag themePalette = IconPickerFeatureFlags.palette;
        if (((Boolean) FeatureFlags.get(themePalette)).booleanValue()) {
            initialMap.put("theme_palette", settings.palette.key);
        }
        FeatureFlag themeContrast = IconPickerFeatureFlags.contrast;
        if (((Boolean) FeatureFlags.get(themeContrast)).booleanValue()) {
            initialMap.put("theme_contrast", settings.contrast.key);
        }
        FeatureFlag appFontChoice = IconPickerFeatureFlags.font;
        if (((Boolean) FeatureFlags.get(appFontChoice)).booleanValue()) {
            initialMap.put("app_font_choice", settings.font.storageValue);
        }
        DataStorePreferenceManager INSTANCE = DataStorePreferenceManager.INSTANCE;
        LinkedHashMap supported = new LinkedHashMap<>(initialMap.size());
        // Only primitive preference types can be persisted.
        for (Map.Entry entry : (Set<Map.Entry>) initialMap.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // A value of any other type is logged and dropped, so it reaches neither the cache nor
            // the disk write; a null value is dropped too, since null is an instance of none of
            // these types.
            if (!(value instanceof String) && !(value instanceof Boolean) && !(value instanceof Integer)
                    && !(value instanceof Float) && !(value instanceof Long)) {
                Log.w("DataStorePreferenceManager", "putAll: skipping unsupported preference type for key=" + key);
                continue;
            }
            supported.put(key, value);
        }
        // Pending values and cache change together under the manager's lock and are published
        // before any write is queued, so the update is in memory even when no context exists.
        synchronized (INSTANCE.getLock()) {
            INSTANCE.getPendingValues().putAll(supported);
            INSTANCE.getCache().putAll(supported);
            INSTANCE.publishCache();
        }
        Context context = INSTANCE.getAppContext();
        Object result;
        // Without an app context nothing is queued; the values stay only in memory and the method
        // returns Unit without suspending.
        if (context == null) {
            result = Unit.INSTANCE;
        } else {
            String operation = StringFormatter.concat("putAll(", supported.size(), ")");
            PreferenceWriteBlock block = new PreferenceWriteBlock(context, supported, null, (byte) 1);
            INSTANCE.ensureWriteChannel();
            // done travels with the request, and the failure path below also completes it, so the
            // await cannot wait forever on a request that was never queued.
            CompletableDeferred done = CompletableDeferredKt.CompletableDeferred(null);
            // The request carries the write epoch as it is read at this moment.
            DataStorePreferenceManager.WriteRequest request = new DataStorePreferenceManager.WriteRequest(INSTANCE.getWriteEpoch().get(), operation, block, done);
            // trySendBlocking blocks this thread until the channel takes the request, and returns
            // a failed result if the channel is closed.
            if (ChannelsKt.trySendBlocking(INSTANCE.getWriteChannel(), request) instanceof ChannelResult.Failed) {
                // The writer is gone; drop it, recreate the queue and retry once.
                synchronized (INSTANCE) {
                    INSTANCE.setWriteJob(null);
                }
                INSTANCE.ensureWriteChannel();
                if (ChannelsKt.trySendBlocking(INSTANCE.getWriteChannel(), request) instanceof ChannelResult.Failed) {
                    Log.e("DataStorePreferenceManager", operation.concat(": failed to enqueue sync write request"));
                    // Completing done after the second failure lets the await below return at
                    // once; the values then remain only in memory.
                    done.complete(Unit.INSTANCE);
                }
            }
            // await returns COROUTINE_SUSPENDED when the caller must suspend; any other result
            // means done was already complete, and it is replaced by Unit.
            result = done.await(continuation);
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
        }
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        // Only the suspended marker is passed up; every completed path returns Unit.
        if (result == suspended) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static String getStoragePath() {
        FeatureFlag storagePath = LegalConfig.termsPrimaryUrl;
        FeatureFlags flagStore = FeatureFlags.INSTANCE;
        return (String) FeatureFlags.get(storagePath);
    }

    /**
     * False until something saves it; resetLastActivity sets it to true.
     */
    public static boolean wasLastActivityHome() {
        return DataStoreManager.INSTANCE.getBoolean("last_activity_is_home", false);
    }

    /**
     * Emits the stored JSON text of home_menu_config, "[]" when unset, wrapped in TaggedFlow;
     * getHomeMenuConfig parses the same key once.
     */
    public static TaggedFlow observeHomeMenuConfig() {
        Flow json = DataStorePreferenceManager.INSTANCE.observeString("home_menu_config", "[]");
        Gson gson = JsonHolder.instance;
        return new TaggedFlow(json);
    }

    /**
     * Clears the saved activity class and marks home as the last activity, so afterwards
     * getLastActivityClass returns "" and wasLastActivityHome returns true.
     */
    public static void resetLastActivity() {
        DataStoreManager INSTANCE = DataStoreManager.INSTANCE;
        INSTANCE.initSaveString("last_activity_class", "");
        INSTANCE.initSaveBoolean("last_activity_is_home", true);
    }

    public static boolean isSyncEnabled() {
        FeatureFlag syncEnabled = PromoConfigKeys.syncEnabled;
        FeatureFlags flagStore = FeatureFlags.INSTANCE;
        return ((Boolean) FeatureFlags.get(syncEnabled)).booleanValue();
    }

    public static void setLastActivityIsHome(boolean homeActivity) {
        DataStoreManager.INSTANCE.initSaveBoolean("last_activity_is_home", homeActivity);
    }

    public static void setLastActivityClass(String str) {
        DataStoreManager.INSTANCE.initSaveString("last_activity_class", str);
    }

    public static void disableParentalControl() {
        // Writes through DataStorePreferenceManager, the store that isParentalControlEnabled
        // reads, not DataStoreManager, where setParentalLogin writes.
        DataStorePreferenceManager.INSTANCE.putBoolean("parental_control", false);
    }

    public static Flow observeAiModelsEnabled() {
        FeatureFlag aiModelsEnabled = SettingsFlags.aiModels;
        Flow observeBoolean = DataStorePreferenceManager.INSTANCE.observeBoolean("enable_ai_models", true);
        FeatureFlags flagStore = FeatureFlags.INSTANCE;
        // Emits true only while both the stored preference (true when unset) and the flag are
        // true, and recomputes whenever either flow emits.
        return FlowKt.combine(observeBoolean, FeatureFlags.observe(aiModelsEnabled), (stored, flag, completion) -> (Boolean) stored && (Boolean) flag);
    }

    public static boolean isDpadTipsShown() {
        return DataStoreManager.INSTANCE.getBoolean("dpad_tips_showed", false);
    }

    /**
     * True when this copy was not installed by the Play Store (an APK install). NextAppInfoActivity picks its upgrade
     * button's text by it (money's request): the installer package of this app, "com.android.vending" for Play.
     */
    public static boolean isApkBuild() {
        Context context = com.torlelio.superapp.app.BaseApplication.instance;
        String installer;
        try {
            // API 30 and newer use getInstallSourceInfo; older releases use
            // getInstallerPackageName.
            if (android.os.Build.VERSION.SDK_INT >= 30) {
                installer = context.getPackageManager().getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            } else {
                installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            }
        } catch (Exception e) {
            // Any lookup failure leaves the installer null, which counts as an APK install.
            installer = null;
        }
        // A null installer or any installer other than the Play Store gives true; only the Play
        // Store installer gives false.
        return !"com.android.vending".equals(installer);
    }

    public static boolean isEulaAgreed() {
        return DataStoreManager.INSTANCE.getBoolean("isEulaAgree", false);
    }

    public static String getAiEndpoint() {
        FeatureFlag aiEndpoint = LegalConfig.aiEndpoint;
        FeatureFlags flagStore = FeatureFlags.INSTANCE;
        return (String) FeatureFlags.get(aiEndpoint);
    }

    public static boolean isEulaUpdated() {
        return DataStoreManager.INSTANCE.getBoolean("isEulaUpdated", false);
    }

    public static String getLegalVersion() {
        FeatureFlag legalVersion = LegalConfig.legalVersion;
        FeatureFlags flagStore = FeatureFlags.INSTANCE;
        return (String) FeatureFlags.get(legalVersion);
    }

    public static boolean isAiModelsEnabled() {
        FeatureFlag aiModelsEnabled = SettingsFlags.aiModels;
        DataStorePreferenceManager INSTANCE = DataStorePreferenceManager.INSTANCE;
        // The preference defaults to true, so with nothing stored the flag alone decides; && skips
        // the flag read when the preference is false.
        return INSTANCE.getBoolean("enable_ai_models", true) && ((Boolean) FeatureFlags.get(aiModelsEnabled)).booleanValue();
    }

    public static String getLastActivityClass() {
        return DataStoreManager.INSTANCE.getString("last_activity_class", "");
    }

    public static int getSessionCount() {
        DataStoreManager INSTANCE = DataStoreManager.INSTANCE;
        // The default 0 is passed before the key in this call; setSessionCount writes the same
        // key.
        return INSTANCE.getInt(0, "session_count");
    }

    public static Flow observeAccountState() {
        FeatureFlag premiumEnabled = SubscriptionFlags.enablePremium;
        FeatureFlags flagStore = FeatureFlags.INSTANCE;
        return FeatureFlags.observe(premiumEnabled);
    }

    /**
     * Run at each launch: carries a legacy licence (the plus app, old premium keys) over into the
     * current premium keys, once; each step is guarded by its own completion flag.
     */
    public static void transferIfNeeded() {
        PremiumLicenseManager.Companion.migrateLegacyPremiumState();
    }

    public static boolean isLastActivityRestoreEnabled() {
        FeatureFlag lastActivityRestore = HubSettingsFlags.lastActivityRestore;
        DataStorePreferenceManager INSTANCE = DataStorePreferenceManager.INSTANCE;
        // Same rule as isAiModelsEnabled: the preference, which defaults to true, and the flag
        // must both be true.
        return INSTANCE.getBoolean("nextapp_last_activity_restore_enabled", true) && ((Boolean) FeatureFlags.get(lastActivityRestore)).booleanValue();
    }

    public static boolean isPrivacyModeEnabled() {
        FeatureFlag watchTrailerEnabled = PromoConfigKeys.WATCH_TRAILER_ENABLED;
        FeatureFlags flagStore = FeatureFlags.INSTANCE;
        return ((Boolean) FeatureFlags.get(watchTrailerEnabled)).booleanValue();
    }

    public static String getBackupPath() {
        FeatureFlag backupPath = LegalConfig.termsSecondaryUrl;
        FeatureFlags flagStore = FeatureFlags.INSTANCE;
        return (String) FeatureFlags.get(backupPath);
    }

    public static String getApiKeyOrigin() {
        FeatureFlag apiKeyOrigin = LegalConfig.apiKeyOrigin;
        FeatureFlags flagStore = FeatureFlags.INSTANCE;
        return (String) FeatureFlags.get(apiKeyOrigin);
    }

    public static List getHomeMenuConfig() {
        Gson gson = JsonHolder.instance;
        String json = DataStorePreferenceManager.INSTANCE.getString("home_menu_config", "[]");
        try {
            // getParameterized builds the List-of-ToggleValue type at runtime, so Gson creates
            // ToggleValue elements rather than generic maps.
            Type type = TypeToken.getParameterized(List.class, ToggleValue.class).getType();
            List list = (List) JsonHolder.instance.fromJson(json, type);
            // Gson returns null for empty text or a JSON null, and that case also falls through to
            // the empty list.
            if (list != null) {
                return list;
            }
        } catch (Exception e) {
            // Malformed config falls back to an empty list.
        }
        // The fallback list is immutable, so callers must not add to it.
        return Collections.emptyList();
    }

    public static void setParentalLogin(boolean v) {
        DataStoreManager.INSTANCE.initSaveBoolean("parental_login", v);
    }

    public static void setSessionCount(int count) {
        DataStoreManager.INSTANCE.initSaveInt(count, "session_count");
    }

    public static String getAiModel() {
        DataStorePreferenceManager INSTANCE = DataStorePreferenceManager.INSTANCE;
        return INSTANCE.getString("ai_model", "chatgpt");
    }

    /**
     * Defaults to false, the same value that disableParentalControl writes.
     */
    public static boolean isParentalControlEnabled() {
        return DataStorePreferenceManager.INSTANCE.getBoolean("parental_control", false);
    }

    /**
     * The user went through the onboarding and accepted its agreement (kept across an EULA update,
     * so the next onboarding shows the disclaimer too).
     */
    public static boolean isOnboardingComplete() {
        return DataStoreManager.INSTANCE.getBoolean("onboarding_complete", false);
    }

    public static void setOnboardingComplete(boolean complete) {
        DataStoreManager.INSTANCE.initSaveBoolean("onboarding_complete", complete);
    }

    /** Agreeing to the current EULA also settles an update of it; the launcher then skips the onboarding. */
    public static void setEulaAgreed(boolean agreed) {
        DataStoreManager.INSTANCE.initSaveBoolean("isEulaAgree", agreed);
        // Only agreeing clears isEulaUpdated; passing false keeps whatever update state was
        // stored.
        if (agreed) {
            DataStoreManager.INSTANCE.initSaveBoolean("isEulaUpdated", false);
        }
    }

    public static String getUserLocale() {
        FeatureFlag locale = AppConfig.internetCheckUrl;
        FeatureFlags flagStore = FeatureFlags.INSTANCE;
        return (String) FeatureFlags.get(locale);
    }

    public static String getLegalDate() {
        FeatureFlag legalDate = LegalConfig.legalDate;
        FeatureFlags flagStore = FeatureFlags.INSTANCE;
        return (String) FeatureFlags.get(legalDate);
    }

    public static boolean isPremiumEnabled() {
        FeatureFlag premiumEnabled = SubscriptionFlags.enablePremium;
        FeatureFlags flagStore = FeatureFlags.INSTANCE;
        return ((Boolean) FeatureFlags.get(premiumEnabled)).booleanValue();
    }

    public static String getAccountToken() {
        FeatureFlag accountToken = SupportFlags.helpCenterUrl;
        FeatureFlags flagStore = FeatureFlags.INSTANCE;
        return (String) FeatureFlags.get(accountToken);
    }

    public static String getPromoValue() {
        FeatureFlag promoValue = PromoConfigKeys.promoValue;
        FeatureFlags flagStore = FeatureFlags.INSTANCE;
        return (String) FeatureFlags.get(promoValue);
    }

    public static String getRegion() {
        FeatureFlag region = LegalConfig.termsPrimaryUrl;
        FeatureFlags flagStore = FeatureFlags.INSTANCE;
        return (String) FeatureFlags.get(region);
    }

    public static String getAiBaseUrl() {
        FeatureFlag aiBaseUrl = LegalConfig.termsSecondaryUrl;
        FeatureFlags flagStore = FeatureFlags.INSTANCE;
        return (String) FeatureFlags.get(aiBaseUrl);
    }


    // The legal links of the onboarding agreement (loadLegalLinks): the primary host's pages while
    // its terms page answers, else the secondary host's.

    public static String primaryCheckUrl() {
        // Returns the same flag value as primaryTermsUrl, and fallbackCheckUrl matches
        // fallbackTermsUrl in the same way.
        return (String) FeatureFlags.get(LegalConfig.termsPrimaryUrl);
    }

    public static String primaryPrivacyUrl() {
        return (String) FeatureFlags.get(LegalConfig.privacyPrimaryUrl);
    }

    public static String primaryTermsUrl() {
        return (String) FeatureFlags.get(LegalConfig.termsPrimaryUrl);
    }

    public static String primaryDisclaimerUrl() {
        return (String) FeatureFlags.get(LegalConfig.disclaimerPrimaryUrl);
    }

    public static String fallbackCheckUrl() {
        return (String) FeatureFlags.get(LegalConfig.termsSecondaryUrl);
    }

    public static String fallbackPrivacyUrl() {
        return (String) FeatureFlags.get(LegalConfig.privacySecondaryUrl);
    }

    public static String fallbackTermsUrl() {
        return (String) FeatureFlags.get(LegalConfig.termsSecondaryUrl);
    }

    public static String fallbackDisclaimerUrl() {
        return (String) FeatureFlags.get(LegalConfig.disclaimerSecondaryUrl);
    }
}
