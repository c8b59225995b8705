/*
 * Runs one of three settings-screen actions for a SettingsFragment, chosen by the mode byte fixed
 * at construction. create makes a new instance with the same fragment and mode and a new
 * continuation, and invoke chains create and invokeSuspend. invokeSuspend does all of its work
 * without suspending and always returns Unit. Mode 0 opens a page in CustomTabsActivity. Mode 1
 * shows, hides and retitles preferences by package name, feature flags and UI mode. Any other mode
 * routes to a subscription screen or to a subscription-management page.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import com.torlelio.superapp.R;
import com.torlelio.superapp.app.customtabs.CustomTabsActivity;
import com.torlelio.superapp.app.settings.fragment.SettingsFragment;
import com.torlelio.superapp.app.subscription.SubscriptionActivity;
import com.torlelio.superapp.app.subscription.SubscriptionLifetimeActivity;

import java.util.Objects;

import np.NPFog;

public final class SettingsUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * A value of 0 or 1 selects the matching branch in create and invokeSuspend, and create maps
     * every other value to 2.
     */
    public final byte mode;
    public final SettingsFragment settingsFragment;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // All three cases do the same thing: build a fresh instance through create, run its body
        // at once and return Unit.
        return switch (mode) {
            case 0 -> {
                ((SettingsUpdateCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                ((SettingsUpdateCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            default -> {
                ((SettingsUpdateCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
        };
    }

    public SettingsUpdateCoroutine(SettingsFragment s, Continuation i, byte mode) {
        // Arity 2 matches Function2, and the continuation is handed to SuspendLambda.
        super(2, i);
        this.mode = mode;
        this.settingsFragment = s;
    }

    @Override
    public final Continuation create(Object s, Continuation i) {
        return switch (mode) {
            case 0 -> new SettingsUpdateCoroutine(settingsFragment, i, (byte) 0);
            case 1 -> new SettingsUpdateCoroutine(settingsFragment, i, (byte) 1);
            default -> new SettingsUpdateCoroutine(settingsFragment, i, (byte) 2);
        };
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0:
                // Each branch rethrows a failed result before doing any work.
                ResultKt.throwOnFailure(result);
                ServiceLocator.getAppSettings();
                // ServiceLocator.getAppSettings is called first, then the static AppSettings
                // getter supplies the website_url extra.
                final String websiteUrl = AppSettings.getAccountToken();
                Intent intent = new Intent(settingsFragment.getContext(), CustomTabsActivity.class);
                intent.putExtra("website_url", websiteUrl);
                intent.putExtra("show_menu", false);
                settingsFragment.startActivity(intent);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                // The package name returned here decides every visibility and title below.
                final String brand = settingsFragment.getPackageName();
                final SettingsFragment fragment = settingsFragment;
                final boolean added = fragment.isAdded();
                // requireActivity further down throws on a detached fragment, so the whole block
                // is skipped unless the fragment is added.
                if (added) {
                    boolean visible;

                    // Each preference is shown only for matching target packages and an enabled feature flag.
                    final Preference plusApp = fragment.getDownloadsFeedbackPref();
                    // Each preference getter may return null, so every preference is null-checked
                    // before use.
                    if (plusApp != null) {
                        // This test is inverted: the preference shows only for packages other than
                        // the single listed one, and then only when the appearance flag resolves
                        // to true.
                        if (!ArrayUtils.isOneOf(brand, new String[]{"com.aospstudio.plus"})) {
                            // FlagResolver.resolve returns an Object, which is cast to Boolean and
                            // unboxed here.
                            visible = (Boolean) FlagResolver.resolve(SettingsFlags.appearance);
                        } else {
                            visible = false;
                        }
                        // The same visible variable is reassigned for each preference, so each
                        // setVisible call uses only the value computed just before it.
                        plusApp.setVisible(visible);
                    }

                    final Preference quickSearch = fragment.getDownloadsFilterPref();
                    if (quickSearch != null) {
                        // This four-package list recurs in the next check, the cookie-preference
                        // check and the inverted UI-settings check.
                        if (ArrayUtils.isOneOf(brand, new String[]{"com.torlelio.superapp", "com.aospstudio.quicksearch",
                                "com.aospstudio.tvsearch", "com.aospstudio.downloader"})) {
                            visible = (Boolean) FlagResolver.resolve(SettingsFlags.ai);
                        } else {
                            visible = false;
                        }
                        quickSearch.setVisible(visible);
                    }

                    final Preference tvSearch = fragment.getGithubPref();
                    if (tvSearch != null) {
                        if (ArrayUtils.isOneOf(brand, new String[]{"com.torlelio.superapp", "com.aospstudio.quicksearch",
                                "com.aospstudio.tvsearch", "com.aospstudio.downloader"})) {
                            visible = (Boolean) FlagResolver.resolve(SettingsFlags.search);
                        } else {
                            visible = false;
                        }
                        tvSearch.setVisible(visible);
                    }

                    final Preference proApp = fragment.getPrivacySecurityPref();
                    if (proApp != null) {
                        // Only one package qualifies here, gated by the nextApp flag.
                        if (ArrayUtils.isOneOf(brand, new String[]{"com.torlelio.superapp"})) {
                            visible = (Boolean) FlagResolver.resolve(SettingsFlags.nextApp);
                        } else {
                            visible = false;
                        }
                        proApp.setVisible(visible);
                    }

                    // For a package equal to this one the title comes from NPFog.d; every other
                    // package gets R.string.settings_app.
                    if (Intrinsics.areEqual(brand, "com.torlelio.superapp")) {
                        final Preference appName = fragment.getCookiePref();
                        if (appName != null) {
                            appName.setTitle(fragment.getString(NPFog.d(2091190636)));
                        }
                    } else {
                        final Preference appName = fragment.getCookiePref();
                        if (appName != null) {
                            appName.setTitle(fragment.getString(R.string.settings_app));
                        }
                    }

                    // The cookie preference is fetched again after its title was set; its
                    // visibility follows the quickSearch flag for the four listed packages.
                    final Preference launchApp = fragment.getCookiePref();
                    if (launchApp != null) {
                        if (ArrayUtils.isOneOf(brand, new String[]{"com.torlelio.superapp", "com.aospstudio.quicksearch",
                                "com.aospstudio.tvsearch", "com.aospstudio.downloader"})) {
                            visible = (Boolean) FlagResolver.resolve(SettingsFlags.quickSearch);
                        } else {
                            visible = false;
                        }
                        launchApp.setVisible(visible);
                    }

                    // The Google Play preference follows the same title rule.
                    if (Intrinsics.areEqual(brand, "com.torlelio.superapp")) {
                        final Preference launchUrl = fragment.getGooglePlayPref();
                        if (launchUrl != null) {
                            launchUrl.setTitle(fragment.getString(NPFog.d(2091190407)));
                        }
                    } else {
                        final Preference launchUrl = fragment.getGooglePlayPref();
                        if (launchUrl != null) {
                            launchUrl.setTitle(fragment.getString(R.string.settings_app));
                        }
                    }

                    final Preference launchUrl = fragment.getGooglePlayPref();
                    if (launchUrl != null) {
                        // Visible for two packages, gated by the deviceCare flag.
                        if (ArrayUtils.isOneOf(brand, new String[]{"com.torlelio.superapp", "com.aospstudio.care"})) {
                            visible = (Boolean) FlagResolver.resolve(SettingsFlags.deviceCare);
                        } else {
                            visible = false;
                        }
                        launchUrl.setVisible(visible);
                    }

                    // The app-update preference follows the same title rule.
                    if (Intrinsics.areEqual(brand, "com.torlelio.superapp")) {
                        final Preference updateUrl = fragment.getAppUpdatePref();
                        if (updateUrl != null) {
                            updateUrl.setTitle(fragment.getString(NPFog.d(2091190410)));
                        }
                    } else {
                        final Preference updateUrl = fragment.getAppUpdatePref();
                        if (updateUrl != null) {
                            updateUrl.setTitle(fragment.getString(R.string.settings_app));
                        }
                    }

                    final Preference updateUrl = fragment.getAppUpdatePref();
                    if (updateUrl != null) {
                        // Visible for two packages, gated by the fileManager flag.
                        if (ArrayUtils.isOneOf(brand, new String[]{"com.torlelio.superapp", "com.torlelio.files"})) {
                            visible = (Boolean) FlagResolver.resolve(SettingsFlags.fileManager);
                        } else {
                            visible = false;
                        }
                        updateUrl.setVisible(visible);
                    }

                    // The repository preference follows the same title rule.
                    if (Intrinsics.areEqual(brand, "com.torlelio.superapp")) {
                        final Preference autostart = fragment.getGithubRepositoryPref();
                        if (autostart != null) {
                            autostart.setTitle(fragment.getString(NPFog.d(2091190595)));
                        }
                    } else {
                        final Preference autostart = fragment.getGithubRepositoryPref();
                        if (autostart != null) {
                            autostart.setTitle(fragment.getString(R.string.settings_app));
                        }
                    }

                    final Preference autostart = fragment.getGithubRepositoryPref();
                    if (autostart != null) {
                        // Three packages qualify here, gated by the soundWave flag.
                        if (ArrayUtils.isOneOf(brand, new String[]{"com.torlelio.superapp", "com.soundwave", "com.soundwave.tv"})) {
                            visible = (Boolean) FlagResolver.resolve(SettingsFlags.soundWave);
                        } else {
                            visible = false;
                        }
                        autostart.setVisible(visible);
                    }

                    final Preference uiFontScale = fragment.getUiSettingsPref();
                    if (uiFontScale != null) {
                        // The four-package test is inverted: the UI-settings preference shows only
                        // outside that list, and only when the superAppPromotion flag is on.
                        if (!ArrayUtils.isOneOf(brand, new String[]{"com.torlelio.superapp", "com.aospstudio.quicksearch",
                                "com.aospstudio.tvsearch", "com.aospstudio.downloader"})) {
                            visible = (Boolean) FlagResolver.resolve(SettingsFlags.superAppPromotion);
                        } else {
                            visible = false;
                        }
                        uiFontScale.setVisible(visible);
                    }

                    final Context context = fragment.requireActivity();
                    // The service is looked up by its string name and cast to UiModeManager.
                    Object systemService = context.getSystemService("uimode");
                    final int currentModeType = ((UiModeManager) systemService).getCurrentModeType();

                    // Mode type 4 is a television.
                    final Preference scaling = fragment.getDownloadPref();
                    // On a television the download preference needs both premium enabled and the
                    // subscription flag; on any other device it is hidden.
                    if (currentModeType == 4) {
                        if (scaling != null) {
                            ServiceLocator.getAppSettings();
                            visible = AppSettings.isPremiumEnabled()
                                    && (Boolean) FlagResolver.resolve(SettingsFlags.subscription);
                            scaling.setVisible(visible);
                        }
                    } else if (scaling != null) {
                        scaling.setVisible(false);
                    }
                }
                // Every branch returns Unit.INSTANCE, so the coroutine completes without
                // suspending.
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                // The checks run in order: an installed plus app wins over an active subscription,
                // which wins over opening the purchase screen.
                if (PremiumLicenseManager.Companion.isPlusAppInstalled()) {
                    settingsFragment.startActivity(new Intent(settingsFragment.getContext(), SubscriptionLifetimeActivity.class));
                } else if (ServiceLocator.getPremiumLicenseManager().isSubscriptionActive()) {
                    // With an active subscription and this flag off, nothing happens.
                    if ((Boolean) FlagResolver.resolve(SubscriptionFlags.subscriptionManage)) {
                        final Context context2 = settingsFragment.getContext();
                        // The manage URL carries the package name and the subscription product id;
                        // when getContext is null, null is passed in place of the package name.
                        final String managePurchaseUrl = StringConcat.join(
                                "https://play.google.com/store/account/subscriptions?package=",
                                context2 != null ? context2.getPackageName() : null, "&sku=",
                                PeriodConstants.subscriptionProductId());
                        final Context context3 = settingsFragment.requireContext();
                        Object systemService2 = context3.getSystemService("uimode");
                        // On a television the URL opens in CustomTabsActivity; on any other device
                        // a generic VIEW intent is started.
                        if (((UiModeManager) systemService2).getCurrentModeType() == 4) {
                            Intent intent2 = new Intent(settingsFragment.getContext(), CustomTabsActivity.class);
                            intent2.putExtra("website_url", managePurchaseUrl);
                            settingsFragment.startActivity(intent2);
                        } else {
                            // requireNonNull throws if Uri.parse returns null, before
                            // startActivity is reached.
                            settingsFragment.startActivity(new Intent("android.intent.action.VIEW",
                                    Objects.requireNonNull(Uri.parse(managePurchaseUrl))));
                        }
                    }
                } else {
                    // With no plus app and no active subscription, the purchase screen opens.
                    settingsFragment.startActivity(new Intent(settingsFragment.getContext(), SubscriptionActivity.class));
                }
                return Unit.INSTANCE;
        }
    }
}
