/*
 * Sends one user choice to one of several actions, chosen by the kind byte given at construction.
 * Kind 1 handles the grid menu of the custom-tab browser sheet. Kinds 3 and 4 react to a Boolean
 * result on two subscription offer screens, and any other kind handles the main browser sheet
 * menu. The four Object fields hold the objects each kind needs and are cast back in invoke, so
 * the constructor arguments must match the types and order that kind expects. Most menu actions
 * are gated by feature flags and close the sheet before they navigate, reload or open a dialog.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.LifecycleKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FeatureFlags;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;


import com.torlelio.nextui.dialog.BottomSheetDialog;
import com.torlelio.nextui.dialog.SideSheetDialog;
import com.torlelio.nextui.elements.LinearProgressIndicator;
import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.superapp.app.customtabs.CustomTabsActivity;
import com.torlelio.superapp.app.subscription.SubscriptionOfferActivity;
import com.torlelio.superapp.app.subscription.upgrade.NextAppOfferActivity;
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity;

import java.util.List;
import java.util.Locale;

import np.NPFog;
import kotlin.collections.EmptyList;
import android.app.Activity;
import android.app.UiModeManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import androidx.core.app.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.base.BaseActivity;
import com.torlelio.superapp.app.install.InstallMobileAppQrActivity;
import com.torlelio.superapp.app.settings.SettingsActivity;
import com.torlelio.superapp.app.settings.homemenu.HomeMenuEditorActivity;
import com.torlelio.superapp.app.subscription.SubscriptionActivity;
import com.torlelio.superapp.app.subscription.SubscriptionLifetimeActivity;
import com.torlelio.superapp.features.mainhub.MainActivity;
import com.torlelio.superapp.features.quicksearch.activity.BookmarksActivity;
import com.torlelio.superapp.features.quicksearch.activity.DownloadsActivity;
import com.torlelio.superapp.features.quicksearch.activity.HistoryActivity;
import com.torlelio.superapp.features.soundwave.SoundWaveActivity;

public final class BrowserSheetActionHandler implements Function1 {
   // selects which action this handler performs
   public final byte kind;
   /**
    * Kind 1: the BrowserWebView; kinds 3 and 4: the offer activity; any other kind: the
    * BottomSheetDialog.
    */
   public final Object target;
   /**
    * Kind 1: the sheet dialog; kinds 3 and 4: the pending String stored on a true result; any
    * other kind: the hosting Activity.
    */
   public final Object sheet;
   /**
    * Kind 1: the CustomTabsActivity; kinds 3 and 4: the FetchTask run on a false result; any other
    * kind: the BrowserWebView, which may be null.
    */
   public final Object host;
   /**
    * Kind 1: the page URL, possibly null; kinds 3 and 4: the offer id handed to the callback; any
    * other kind: an optional Function0 refresh callback, which may be null.
    */
   public final Object extra;

   /**
    * Stores the arguments without checking their types, so a mismatch only shows up as a
    * ClassCastException when invoke runs.
    */
   public BrowserSheetActionHandler(Object target, Object sheet, Object host, Object extra, byte kind) {
      this.kind = kind;
      this.target = target;
      this.sheet = sheet;
      this.host = host;
      this.extra = extra;
   }

   /**
    * Fixes the kind at 1 for the custom-tab sheet. The marker argument is ignored and only gives
    * this constructor a distinct signature.
    */
   public BrowserSheetActionHandler(BrowserWebView webView, BottomSheetDialog dialog, CustomTabsActivity activity,
         String url, DefaultConstructorMarker marker) {
      this.kind = 1;
      this.target = webView;
      this.sheet = dialog;
      this.host = activity;
      this.extra = url;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 1: {
            BrowserWebView webView = (BrowserWebView) target;
            BottomSheetDialog dialog = (BottomSheetDialog) sheet;
            CustomTabsActivity activity = (CustomTabsActivity) host;
            // The owner activity is used as the context for toasts and the QR dialog, while the
            // custom-tab activity itself starts activities and finishes.
            CustomTabsActivity ownerActivity = activity.hostActivity;
            String url = (String) extra;
            // Ordinals with no case here fall to default, leave the sheet open and do nothing.
            switch (((GridMenuItem) value).ordinal()) {
               case 1:
                  webView.goBack();
                  dialog.cancel();
                  break;
               case 2:
                  webView.goForward();
                  dialog.cancel();
                  break;
               case 7: {
                  CrosshairBinding binding = activity.binding;
                  // A missing binding throws an uninitialized-property exception. The following
                  // throw null never runs and only marks the branch as ending.
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  // the progress bar is full once the page has finished loading
                  if (((LinearProgressIndicator) binding.progressIndicator).getProgress() == 100) {
                     // At 100 the same menu item reloads the page; while loading is still in
                     // progress it stops loading instead.
                     webView.reload();
                  } else {
                     webView.stopLoading();
                  }
                  dialog.cancel();
                  break;
               }
               case 9:
                  // Desktop mode is switched in a coroutine on the activity's lifecycle scope. The
                  // sheet is handed to that task instead of being cancelled here.
                  if ((Boolean) FeatureFlags.get(BrowserFeatureFlags.desktopMode)) {
                     CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(activity.getLifecycle()), null, null,
                           new AppCoroutineTask(webView, dialog, null, (byte) 26), 3);
                  }
                  break;
               case 18:
                  if ((Boolean) FeatureFlags.get(BrowserFeatureFlags.findInPage)) {
                     NativeAdManager findBar = activity.contentController;
                     // A null controller skips showing the find bar, but the sheet is still
                     // cancelled.
                     if (findBar != null) {
                        ((View) findBar.requestTimeMs).setVisibility(View.VISIBLE);
                        ((EditText) findBar.requestUptimeMs).postDelayed(new SelectorRunnable(findBar, (byte) 25), 200L);
                     }
                     dialog.cancel();
                  }
                  break;
               case 19:
                  if ((Boolean) FeatureFlags.get(BrowserFeatureFlags.translate)) {
                     String language = Locale.getDefault().getLanguage();
                     String translateUrl = StringBuilderUtils.builderOf("https://translate.google.com/translate?hl=",
                           language, "&sl=auto&tl=", language, "&u=").append(Uri.encode(url, ":/")).toString();
                     Object result;
                     // Any throwable from loadUrl is captured as a failure result, so a failed
                     // translation is only logged and the sheet still closes.
                     try {
                        webView.loadUrl(translateUrl);
                        result = unit;
                     } catch (Throwable t) {
                        result = new FailureResult(t);
                     }
                     Throwable error = ResultUtils.exceptionOrNull(result);
                     if (error != null) {
                        Log.w("CustomTabsActivity", "showBrowserSheetMenu: translate failed", error);
                     }
                     dialog.cancel();
                  }
                  break;
               case 21:
                  if ((Boolean) FeatureFlags.get(BrowserFeatureFlags.share)) {
                     // A null or blank URL cannot be shared and shows a short toast instead. The
                     // sheet is cancelled in both cases.
                     if (url != null && !StringUtils.isBlank(url)) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_TEXT, url);
                        activity.startActivity(Intent.createChooser(intent,
                              activity.getString(NPFog.d(2091191672))));
                     } else {
                        Toast.makeText(ownerActivity, "URL is empty or null", Toast.LENGTH_SHORT).show();
                     }
                     dialog.cancel();
                  }
                  break;
               case 22:
                  if ((Boolean) FeatureFlags.get(BrowserFeatureFlags.shareQr)) {
                     if (url != null && !StringUtils.isBlank(url)) {
                        // The QR side sheet uses its own layout. The image view is looked up by id
                        // inside that dialog, not in the activity.
                        SideSheetDialog qrDialog = new SideSheetDialog(ownerActivity, 0, 2, null);
                        qrDialog.setContentView(NPFog.d(2092698988));
                        int imageId = NPFog.d(2092632180);
                        try {
                           // lets the checked encoding failure be caught below
                           if (false) {
                              throw (com.google.zxing.WriterException) null;
                           }
                           ShapeableImageView imageView = (ShapeableImageView) qrDialog.findViewById(imageId);
                           if (imageView != null) {
                              // The URL is encoded into a 500 by 500 matrix, and each pixel of an
                              // equally sized bitmap reads one matrix cell.
                              com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(url, com.google.zxing.BarcodeFormat.QR_CODE, 500, 500);
                              Bitmap bitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.RGB_565);
                              for (int x = 0; x < 500; x++) {
                                 for (int y = 0; y < 500; y++) {
                                    // Dark modules become opaque black and light ones opaque white.
                                    // RGB_565 has no alpha, so only these two colours are needed.
                                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                                 }
                              }
                              imageView.setImageBitmap(bitmap);
                           }
                        } catch (com.google.zxing.WriterException e) {
                           Log.w("CustomTabsShare", "QR code could not be generated", e);
                        }
                        // The dialog is shown even when the image view is absent or encoding
                        // failed; it then has no QR image. This branch leaves the browser sheet
                        // open.
                        qrDialog.show();
                     } else {
                        Toast.makeText(ownerActivity, "URL is empty or null", Toast.LENGTH_SHORT).show();
                     }
                  }
                  break;
               case 40:
                  // The sheet is cancelled before the activity finishes, so it is not left
                  // attached to a finishing window.
                  dialog.cancel();
                  activity.finish();
                  break;
               case 41:
                  if ((Boolean) FeatureFlags.get(BrowserFeatureFlags.openInApp)) {
                     // Only these calling packages get the URL back in a new in-app tab. Any other
                     // caller, including a null calling package, gets a generic VIEW intent.
                     List list = kotlin.collections.CollectionsKt.listOf(new String[]{"com.torlelio.superapp",
                           "com.aospstudio.quicksearch",
                           "com.aospstudio.tvsearch",
                           "com.aospstudio.downloader"});
                     // The activity is finished and the sheet cancelled before the new activity is
                     // started from the finishing activity.
                     activity.finish();
                     dialog.cancel();
                     if (list.contains(activity.getCallingPackage())) {
                        Intent intent = new Intent(ownerActivity, QuickSearchActivity.class);
                        intent.setAction("com.torlelio.superapp.ACTION_OPEN_IN_NEW_TAB");
                        // The receiving activity reads the URL from the "url" extra together with
                        // the new-tab action set above.
                        intent.putExtra("url", url);
                        intent.setFlags(603979776);
                        activity.startActivity(intent);
                     } else {
                        // A null URL yields a VIEW intent with no data.
                        Uri uri = null;
                        if (url != null) {
                           uri = Uri.parse(url);
                        }
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        intent.setFlags(268468224);
                        activity.startActivity(intent);
                     }
                  }
                  break;
               default:
                  break;
            }
            return unit;
         }
         // Kinds 3 and 4 differ only in the activity type and the callback. True stores the
         // pending value on the activity; false runs the fetch task with a callback carrying the
         // offer id.
         case 3: {
            NextAppOfferActivity activity = (NextAppOfferActivity) target;
            String pending = (String) sheet;
            FetchTask task = (FetchTask) host;
            String offerId = (String) extra;
            if ((Boolean) value) {
               activity.pendingValue = pending;
            } else {
               task.run(new SwitchingCallback(activity, offerId, (byte) 21));
            }
            return unit;
         }
         case 4: {
            SubscriptionOfferActivity activity = (SubscriptionOfferActivity) target;
            String pending = (String) sheet;
            FetchTask task = (FetchTask) host;
            String offerId = (String) extra;
            if ((Boolean) value) {
               activity.pendingValue = pending;
            } else {
               task.run(new TermsUrlCallback(activity, offerId));
            }
            return unit;
         }
         // Any kind other than 1, 3 or 4 lands here and expects the dialog, activity, web view and
         // callback types cast below.
         default: {
            BottomSheetDialog dialog = (BottomSheetDialog) target;
            Activity activity = (Activity) sheet;
            BrowserWebView webView = (BrowserWebView) host;
            Function0 callback = (Function0) extra;
            GridMenuItem item = (GridMenuItem) value;
            switch (item.ordinal()) {
               // Home starts the main activity and finishes the current one, so back does not
               // return to this sheet's screen.
               case 0:
                  dialog.dismiss();
                  activity.startActivity(new Intent(activity, MainActivity.class));
                  activity.finish();
                  break;
               case 1:
                  dialog.dismiss();
                  // The web view may be null here, so history moves are guarded by both the null
                  // check and canGoBack or canGoForward.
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
                  // The tab list and new tab actions only work when the host is a
                  // QuickSearchActivity. On any other host the sheet just closes.
                  if (activity instanceof QuickSearchActivity) {
                     quickSearch = (QuickSearchActivity) activity;
                  }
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
                  // With the flag off, the sheet stays open. When a callback is given it takes
                  // over the refresh, and the web view is reloaded only when there is no callback.
                  if ((Boolean) FeatureFlags.get(WebAppFlags.refreshEnabled)) {
                     dialog.dismiss();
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
                  // Wraps the settings' suspend setter so the confirm listener can apply the new
                  // incognito state after the user accepts.
                  MethodReference setIncognito = new MethodReference(2, settings, BrowserSettings.class,
                        "setIncognitoMode",
                        "setIncognitoMode(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, (byte) 6);
                  if ((Boolean) FeatureFlags.get(BrowserFeatureFlags.incognito)) {
                     // Without premium, the premium sheet opens with the "private_browsing" key
                     // and incognito is left unchanged.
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
                        // The dialog is not cancelable, so it closes only through one of its two
                        // buttons. Only the positive button passes the current state to the
                        // listener, which turns incognito to the opposite setting.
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
                  // For downloads, bookmarks and history, the sheet is dismissed only when the
                  // flag is on. With the flag off, the tap does nothing.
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
                  if ((Boolean) FeatureFlags.get(BrowserFeatureFlags.clearData)) {
                     dialog.dismiss();
                     if ((Boolean) FeatureFlags.get(BrowserFeatureFlags.clearData)) {
                        FragmentActivity fragmentActivity = null;
                        // The clear-data dialog needs a lifecycle scope, so hosts that are not a
                        // FragmentActivity only get the sheet dismissed.
                        if (activity instanceof FragmentActivity) {
                           fragmentActivity = (FragmentActivity) activity;
                        }
                        if (fragmentActivity != null) {
                           AppHelper.showClearDataDialog(activity, LifecycleKt.getCoroutineScope(fragmentActivity.getLifecycle()),
                                 activity.findViewById(NPFog.d(2092633738)),
                                 true, new ActivityCallback(activity, (byte) 22));
                        }
                     }
                  }
                  break;
               case 25: {
                  if (!(Boolean) FeatureFlags.get(BrowserFeatureFlags.siteSettingsShortcut)) {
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
                     // The site-settings sheet needs the host parsed from the current URL. A
                     // missing web view or unparsable URL shows the invalid-URL sheet instead.
                     String currentUrl = webView != null ? webView.getUrl() : null;
                     // The action passed to the URL sheet carries the web view and callback so the
                     // page can be refreshed after settings change.
                     WebViewAction action = new WebViewAction(webView, callback, (byte) 26);
                     String normalizedUrl = UrlHostParser.parseHost(currentUrl);
                     if (normalizedUrl == null) {
                        UrlSheets.showInvalidUrl(activity);
                        break;
                     }
                     UrlSheets.showUrlSheet(activity, scope, normalizedUrl, action, null);
                  }
                  break;
               }
               case 26:
                  if ((Boolean) FeatureFlags.get(BrowserFeatureFlags.adBlockingShortcut)) {
                     // Ad and tracker blocking need both their shortcut flag and the premium
                     // privacy flag. If either is off, the sheet stays open.
                     if (!(Boolean) FeatureFlags.get(BrowserFeatureFlags.premiumPrivacyProtection)) {
                        break;
                     }
                     dialog.dismiss();
                     // A null host after parsing ends the action silently, after the sheet has
                     // already been dismissed.
                     String normalizedUrl = UrlHostParser.parseHost(webView != null ? webView.getUrl() : null);
                     if (normalizedUrl == null) {
                        break;
                     }
                     CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(((BaseActivity) activity).getLifecycle()), null, null,
                           new UrlTask(normalizedUrl, activity, callback, webView, null, (byte) 0), 3);
                  }
                  break;
               case 27:
                  if ((Boolean) FeatureFlags.get(BrowserFeatureFlags.trackerBlockingShortcut)) {
                     if (!(Boolean) FeatureFlags.get(BrowserFeatureFlags.premiumPrivacyProtection)) {
                        break;
                     }
                     dialog.dismiss();
                     String normalizedUrl = UrlHostParser.parseHost(webView != null ? webView.getUrl() : null);
                     if (normalizedUrl == null) {
                        break;
                     }
                     CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(((BaseActivity) activity).getLifecycle()), null, null,
                           new UrlTask(normalizedUrl, activity, callback, webView, null, (byte) 1), 3);
                  }
                  break;
               case 31: {
                  dialog.dismiss();
                  // The sheet is dismissed before the flag check, so with subscriptions disabled
                  // the tap only closes the sheet.
                  if (!(Boolean) FeatureFlags.get(SubscriptionFlags.subscription)) {
                     break;
                  }
                  SubscriptionState subscription = AppState.subscription;
                  // Checked in order: lifetime owners see their lifetime screen, active
                  // subscribers go to subscription management, and everyone else sees the
                  // subscription offers.
                  if (subscription.isLifetime()) {
                     activity.startActivity(new Intent(activity, SubscriptionLifetimeActivity.class));
                     break;
                  }
                  if (subscription.isSubscribed()) {
                     if (!(Boolean) FeatureFlags.get(SubscriptionFlags.subscriptionManage)) {
                        break;
                     }
                     // The URL combines the package name and the product id. For package "x.y" and
                     // id "p" it ends "?package=x.y&sku=p".
                     String manageUrl = "https://play.google.com/store/account/subscriptions?package="
                           + ((BaseActivity) activity).getPackageName() + "&sku=" + PeriodConstants.subscriptionProductId();
                     Object systemService = activity.getSystemService("uimode");
                     // mode type 4 is a television, which has no external browser
                     if (((UiModeManager) systemService).getCurrentModeType() == 4) {
                        // On a television the management page opens in the in-app custom tab
                        // instead of an external VIEW intent.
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
                  if (!(Boolean) FeatureFlags.get(HubSettingsFlags.homeMenuEditor)) {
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
                  // Same television check as the subscription branch. The install screen appears
                  // only on a television, with the flag on and store links available for this
                  // variant; otherwise the sheet stays open.
                  if (((UiModeManager) systemService).getCurrentModeType() == 4) {
                     if ((Boolean) FeatureFlags.get(TvFlags.installMobileApp)
                           && ThemeColors2.buildStoreLinks(AppVariant.MOBILE_APP, appVariant) != null) {
                        dialog.dismiss();
                        activity.startActivity(new Intent(activity, InstallMobileAppQrActivity.class));
                     }
                  }
                  break;
               }
               case 36:
                  dialog.dismiss();
                  ((BaseActivity) activity).handleEntitlementState(DownloadState.CHECK);
                  break;
               case 37:
                  dialog.dismiss();
                  ((BaseActivity) activity).handleEntitlementState(DownloadState.DOWNLOAD);
                  break;
               case 38:
                  dialog.dismiss();
                  ((BaseActivity) activity).handleEntitlementState(DownloadState.COMPLETE);
                  break;
               case 39: {
                  dialog.dismiss();
                  Intent intent = new Intent(activity, CustomTabsActivity.class);
                  // Opens the custom tab with the value from AppSettings.getAccountToken as its
                  // website_url and with the tab's menu hidden.
                  intent.putExtra("website_url", AppSettings.getAccountToken());
                  intent.putExtra("show_menu", false);
                  activity.startActivity(intent);
                  break;
               }
               case 40:
                  dialog.dismiss();
                  // Exit asks for confirmation. The positive listener receives the activity, and
                  // the dialog can be dismissed by tapping outside.
                  new AlertDialogBuilder(activity, 0, 2, null)
                        .setTitle(activity.getString(NPFog.d(2091191919)))
                        .setCancelable(true)
                        .setNegativeButton(R.string.exit_dialog_cancel, new CancelClickListener((byte) 12))
                        .setPositiveButton(R.string.exit_dialog_ok, new ActivityClickListener(activity, (byte) 2))
                        .show();
                  break;
               case 42:
               case 43:
               case 44: {
                  dialog.dismiss();
                  // The preset and diagnostics actions only apply inside the sound-wave screen
                  // with its handler set; elsewhere the sheet simply closes.
                  SoundWaveActivity soundWave = null;
                  if (activity instanceof SoundWaveActivity) {
                     soundWave = (SoundWaveActivity) activity;
                  }
                  if (soundWave != null) {
                     AdPresenter navigator = soundWave.backPressHandler;
                     if (navigator != null) {
                        // The ordinal is checked again to pick the preset action. With no preset actions (no equalizer shown),
                        // nothing happens beyond closing the sheet.
                        switch (item.ordinal()) {
                           case 42:
                              navigator.handleMenuClick(R.id.action_export_preset);
                              break;
                           case 43:
                              navigator.handleMenuClick(R.id.action_import_preset);
                              break;
                           case 44:
                              navigator.handleMenuClick(R.id.action_audio_diagnostics);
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
