package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import androidx.lifecycle.LifecycleKt;
import unnamed.FeatureFlags;
import android.app.Activity;
import android.app.UiModeManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import androidx.core.app.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.nextui.dialog.BottomSheetDialog;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.base.BaseActivity;
import com.torlelio.superapp.app.customtabs.CustomTabsActivity;
import com.torlelio.superapp.app.install.InstallMobileAppQrActivity;
import com.torlelio.superapp.app.settings.SettingsActivity;
import com.torlelio.superapp.app.settings.homemenu.HomeMenuEditorActivity;
import com.torlelio.superapp.app.subscription.SubscriptionActivity;
import com.torlelio.superapp.app.subscription.SubscriptionLifetimeActivity;
import com.torlelio.superapp.features.mainhub.MainActivity;
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity;
import com.torlelio.superapp.features.quicksearch.activity.BookmarksActivity;
import com.torlelio.superapp.features.quicksearch.activity.DownloadsActivity;
import com.torlelio.superapp.features.quicksearch.activity.HistoryActivity;
import com.torlelio.superapp.features.soundwave.SoundWaveActivity;
import np.NPFog;

/*
 * OUT OF THE BUILD (not in compile-list.txt). BrowserSheetActionHandler's kinds 0 (SoundWave's screen menu: ScreenState,
 * ScreenModel, ScreenController, SoundWaveNavigator, MenuActions exist nowhere), 2 (a Navigation destination handler copy:
 * DestinationHandler, Destination, j85 exist nowhere) and its `default` (the browser's grid menu sheet, kind 5), moved here
 * unchanged. Nothing in the tree constructs kinds 0 and 2. Kind 5's only maker is NavigationMenuSheet.kt l.59, and nothing
 * in the tree constructs or calls NavigationMenuSheet (one comment in SheetKeyListeners names it); its body reads ~30
 * names that exist nowhere (PageFlags, HomeMenuFlags, InstallFlags, BrowserFeatureFlags' page members, AppState,
 * SubscriptionState, UrlUtils, UrlSheets, UrlTask, FeatureSheets, InstallLinks, Platform, UpdateStep, BillingConfig,
 * IncognitoConfirmListener, WebViewAction(26), PageCallback). Kinds 1 (the custom tab's sheet: LoadCategoriesTask),
 * 3 (NextAppOfferActivity) and 4 (SubscriptionOfferActivity) stay in BrowserSheetActionHandler.
 */
public final class BrowserSheetActionHandlerKinds implements Function1 {
   public final byte kind;
   public final Object target;
   public final Object sheet;
   public final Object host;
   public final Object extra;

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            ScreenState state = (ScreenState) target;
            ScreenModel model = (ScreenModel) sheet;
            ScreenController controller = (ScreenController) host;
            SoundWaveNavigator navigator = (SoundWaveNavigator) extra;
            MenuItem item = (MenuItem) value;
            return MenuActions.handle(state, model, controller, navigator, item.getItemId());
         }
         case 2: {
            BooleanFlag navigated = (BooleanFlag) target;
            DestinationHandler handler = (DestinationHandler) sheet;
            j85 entry = (j85) host;
            Bundle args = (Bundle) extra;
            Destination destination = (Destination) value;
            // The flag is set before the handler runs, so it stays true even if handling throws.
            navigated.value = true;
            handler.handle(entry, args, destination, EmptyList.INSTANCE);
            return unit;
         }
         default: {
            BottomSheetDialog dialog = (BottomSheetDialog) target;
            Activity activity = (Activity) sheet;
            BrowserWebView webView = (BrowserWebView) host;
            PageCallback callback = (PageCallback) extra;
            GridMenuItem item = (GridMenuItem) value;
            // In most items the sheet is dismissed first. Items gated by a flag leave the sheet
            // open when the flag is off.
            switch (item.ordinal()) {
               case 0:
                  dialog.dismiss();
                  activity.startActivity(new Intent(activity, MainActivity.class));
                  // The new main screen is started before this activity finishes, so the task is
                  // never left without an activity.
                  activity.finish();
                  break;
               case 1:
                  dialog.dismiss();
                  if (webView != null && webView.canGoBack()) {
                     webView.goBack();
                  }
                  break;
               case 2:
                  dialog.dismiss();
                  if (webView != null && webView.canGoForward()) {
                     webView.goForward();
                  }
                  break;
               case 4: {
                  dialog.dismiss();
                  QuickSearchActivity quickSearch = null;
                  if (activity instanceof QuickSearchActivity) {
                     quickSearch = (QuickSearchActivity) activity;
                  }
                  // Only a QuickSearchActivity host acts on these extras. Other hosts only see the
                  // sheet close.
                  if (quickSearch != null) {
                     Bundle bundle = new Bundle();
                     bundle.putBoolean("show_tab_list", true);
                     quickSearch.handleResultBundle(bundle);
                  }
                  break;
               }
               case 5: {
                  dialog.dismiss();
                  QuickSearchActivity quickSearch = null;
                  if (activity instanceof QuickSearchActivity) {
                     quickSearch = (QuickSearchActivity) activity;
                  }
                  if (quickSearch != null) {
                     Bundle bundle = new Bundle();
                     bundle.putBoolean("createNewTab", true);
                     quickSearch.handleResultBundle(bundle);
                  }
                  break;
               }
               case 7:
                  if ((Boolean) FeatureFlags.get(PageFlags.reload)) {
                     dialog.dismiss();
                     // A supplied callback replaces the WebView reload. With neither, only the
                     // sheet closes.
                     if (callback != null) {
                        callback.invoke();
                     } else if (webView != null) {
                        webView.reload();
                     }
                  }
                  break;
               case 8: {
                  dialog.dismiss();
                  BaseActivity baseActivity = (BaseActivity) activity;
                  SubscriptionState subscription = AppState.subscription;
                  BrowserSettings settings = ServiceLocator.getBrowserSettings();
                  // The setter is passed to the confirm listener, so the change happens only after
                  // the positive button.
                  MethodReference setIncognito = new MethodReference(2, settings, BrowserSettings.class,
                        "setIncognitoMode",
                        "setIncognitoMode(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, (byte) 6);
                  if ((Boolean) FeatureFlags.get(BrowserFeatureFlags.incognito)) {
                     if (!subscription.isPremium()) {
                        AppHelper.showPremiumSheet(baseActivity, "private_browsing", null);
                     } else {
                        // texts depend on whether incognito is being turned off or on
                        boolean enabled = settings.isIncognitoMode();
                        int titleId = enabled ? R.string.dialog_incognito_disable_title
                              : R.string.dialog_incognito_title;
                        int messageId = enabled ? R.string.dialog_incognito_disable_msg
                              : R.string.dialog_incognito_msg;
                        int okayId = enabled ? R.string.dialog_incognito_disable_okay
                              : R.string.dialog_incognito_okay;
                        int cancelId = enabled ? R.string.dialog_incognito_disable_cancel
                              : R.string.dialog_incognito_cancel;
                        new AlertDialogBuilder(baseActivity, 0, 2, null)
                              .setTitle(baseActivity.getString(titleId))
                              .setMessage(baseActivity.getString(messageId))
                              .setCancelable(false)
                              .setNegativeButton(cancelId, null)
                              .setPositiveButton(okayId, new IncognitoConfirmListener(baseActivity, setIncognito, enabled))
                              .show();
                     }
                  }
                  break;
               }
               case 12:
                  if ((Boolean) FeatureFlags.get(BrowserFeatureFlags.downloads)) {
                     dialog.dismiss();
                     activity.startActivity(new Intent(activity, DownloadsActivity.class));
                  }
                  break;
               case 13:
                  if ((Boolean) FeatureFlags.get(BrowserFeatureFlags.bookmarks)) {
                     dialog.dismiss();
                     activity.startActivity(new Intent(activity, BookmarksActivity.class));
                  }
                  break;
               case 16:
                  if ((Boolean) FeatureFlags.get(BrowserFeatureFlags.historySurface)) {
                     dialog.dismiss();
                     activity.startActivity(new Intent(activity, HistoryActivity.class));
                  }
                  break;
               case 17:
                  if ((Boolean) FeatureFlags.get(BrowserFeatureFlags.pageCapture)) {
                     dialog.dismiss();
                     if ((Boolean) FeatureFlags.get(BrowserFeatureFlags.pageCapture)) {
                        FragmentActivity fragmentActivity = null;
                        if (activity instanceof FragmentActivity) {
                           fragmentActivity = (FragmentActivity) activity;
                        }
                        if (fragmentActivity != null) {
                           FeatureSheets.showCaptureSheet(activity, LifecycleKt.getCoroutineScope(fragmentActivity.getLifecycle()),
                                 activity.findViewById(NPFog.d(2092633738)),
                                 true, new ActivityCallback(activity, (byte) 22));
                        }
                     }
                  }
                  break;
               case 25: {
                  if (!(Boolean) FeatureFlags.get(BrowserFeatureFlags.pageSheet)) {
                     break;
                  }
                  dialog.dismiss();
                  ComponentActivity componentActivity;
                  if (activity instanceof FragmentActivity) {
                     componentActivity = (FragmentActivity) activity;
                  } else {
                     componentActivity = null;
                  }
                  if (componentActivity != null) {
                     androidx.lifecycle.LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(componentActivity.getLifecycle());
                     String currentUrl = webView != null ? webView.getUrl() : null;
                     WebViewAction action = new WebViewAction(webView, callback, (byte) 26);
                     String normalizedUrl = UrlUtils.normalize(currentUrl);
                     // A URL that cannot be normalized gets the invalid-URL sheet instead of the
                     // URL sheet.
                     if (normalizedUrl == null) {
                        UrlSheets.showInvalidUrl(activity);
                        break;
                     }
                     UrlSheets.showUrlSheet(activity, scope, normalizedUrl, action, null);
                  }
                  break;
               }
               case 26:
                  if ((Boolean) FeatureFlags.get(BrowserFeatureFlags.pageTaskPrimary)) {
                     // Both page tasks need the shared pageTasks flag as well as their own flag.
                     // With a null URL, only the sheet closes.
                     if (!(Boolean) FeatureFlags.get(BrowserFeatureFlags.pageTasks)) {
                        break;
                     }
                     dialog.dismiss();
                     String normalizedUrl = UrlUtils.normalize(webView != null ? webView.getUrl() : null);
                     if (normalizedUrl == null) {
                        break;
                     }
                     // The host must be a BaseActivity, or this cast throws.
                     CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(((BaseActivity) activity).getLifecycle()), null, null,
                           new UrlTask(normalizedUrl, activity, callback, webView, null, (byte) 0), 3);
                  }
                  break;
               case 27:
                  if ((Boolean) FeatureFlags.get(BrowserFeatureFlags.pageTaskSecondary)) {
                     if (!(Boolean) FeatureFlags.get(BrowserFeatureFlags.pageTasks)) {
                        break;
                     }
                     dialog.dismiss();
                     String normalizedUrl = UrlUtils.normalize(webView != null ? webView.getUrl() : null);
                     if (normalizedUrl == null) {
                        break;
                     }
                     CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(((BaseActivity) activity).getLifecycle()), null, null,
                           new UrlTask(normalizedUrl, activity, callback, webView, null, (byte) 1), 3);
                  }
                  break;
               case 31: {
                  // Unlike the flag-gated items, this sheet closes even when subscriptions are
                  // turned off.
                  dialog.dismiss();
                  if (!(Boolean) FeatureFlags.get(SubscriptionFlags.subscription)) {
                     break;
                  }
                  SubscriptionState subscription = AppState.subscription;
                  // Lifetime is checked first, so lifetime holders never reach the manage page.
                  if (subscription.isLifetime()) {
                     activity.startActivity(new Intent(activity, SubscriptionLifetimeActivity.class));
                     break;
                  }
                  if (subscription.isSubscribed()) {
                     if (!(Boolean) FeatureFlags.get(SubscriptionFlags.subscriptionManage)) {
                        break;
                     }
                     // The store page is scoped to this package and the current subscription SKU.
                     String manageUrl = "https://play.google.com/store/account/subscriptions?package="
                           + ((BaseActivity) activity).getPackageName() + "&sku=" + BillingConfig.subscriptionSku();
                     Object systemService = activity.getSystemService("uimode");
                     // mode type 4 is a television, which has no external browser
                     if (((UiModeManager) systemService).getCurrentModeType() == 4) {
                        Intent intent = new Intent(activity, CustomTabsActivity.class);
                        intent.putExtra("website_url", manageUrl);
                        activity.startActivity(intent);
                        break;
                     }
                     Uri manageUri = Uri.parse(manageUrl);
                     activity.startActivity(new Intent("android.intent.action.VIEW", manageUri));
                     break;
                  }
                  activity.startActivity(new Intent(activity, SubscriptionActivity.class));
                  break;
               }
               case 32:
                  if (!(Boolean) FeatureFlags.get(HomeMenuFlags.editor)) {
                     break;
                  }
                  dialog.dismiss();
                  activity.startActivity(new Intent(activity, HomeMenuEditorActivity.class));
                  break;
               case 33:
                  dialog.dismiss();
                  activity.startActivity(new Intent(activity, SettingsActivity.class));
                  break;
               case 34: {
                  String appVariant = AppState.appVariant;
                  Object systemService = activity.getSystemService("uimode");
                  // The item acts only on a television and only when an install link exists for
                  // this variant. Otherwise the sheet stays open.
                  if (((UiModeManager) systemService).getCurrentModeType() == 4) {
                     if ((Boolean) FeatureFlags.get(InstallFlags.mobileAppQr)
                           && InstallLinks.find(Platform.MOBILE_APP, appVariant) != null) {
                        dialog.dismiss();
                        activity.startActivity(new Intent(activity, InstallMobileAppQrActivity.class));
                     }
                  }
                  break;
               }
               case 36:
                  dialog.dismiss();
                  ((BaseActivity) activity).onUpdateAction(UpdateStep.CHECK);
                  break;
               case 37:
                  dialog.dismiss();
                  ((BaseActivity) activity).onUpdateAction(UpdateStep.DOWNLOAD);
                  break;
               case 38:
                  dialog.dismiss();
                  ((BaseActivity) activity).onUpdateAction(UpdateStep.COMPLETE);
                  break;
               case 39: {
                  dialog.dismiss();
                  Intent intent = new Intent(activity, CustomTabsActivity.class);
                  intent.putExtra("website_url", WebLinks.defaultUrl());
                  // The custom tab for the default link opens without its own menu.
                  intent.putExtra("show_menu", false);
                  activity.startActivity(intent);
                  break;
               }
               case 40:
                  dialog.dismiss();
                  // The exit dialog can be dismissed with back or by tapping outside. Only the
                  // positive button acts on the activity.
                  new AlertDialogBuilder(activity, 0, 2, null)
                        .setTitle(activity.getString(NPFog.d(2091191919)))
                        .setCancelable(true)
                        .setNegativeButton(R.string.exit_dialog_cancel, new DismissListener((byte) 12))
                        .setPositiveButton(R.string.exit_dialog_ok, new ActivityClickListener(activity, (byte) 2))
                        .show();
                  break;
               case 42:
               case 43:
               case 44: {
                  dialog.dismiss();
                  SoundWaveActivity soundWave = null;
                  if (activity instanceof SoundWaveActivity) {
                     soundWave = (SoundWaveActivity) activity;
                  }
                  if (soundWave != null) {
                     SoundWaveNavigator navigator = soundWave.navigator;
                     if (navigator != null) {
                        // The ordinal is checked again to pick the destination. With no navigator,
                        // nothing happens beyond closing the sheet.
                        switch (item.ordinal()) {
                           case 42:
                              navigator.navigate(R.id.action_export_preset);
                              break;
                           case 43:
                              navigator.navigate(R.id.action_import_preset);
                              break;
                           case 44:
                              navigator.navigate(R.id.action_audio_diagnostics);
                              break;
                           default:
                              break;
                        }
                     }
                  }
                  break;
               }
               default:
                  break;
            }
            return unit;
         }
      }
   }
}
