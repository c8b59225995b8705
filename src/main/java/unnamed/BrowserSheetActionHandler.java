package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.LifecycleKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FeatureFlags;

import android.content.Intent;
import android.graphics.Bitmap;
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

/**
 * One callback type serves several menus and result handlers. The kind selects the branch, and the
 * four Object fields are cast to different types in each branch, so a kind paired with the wrong
 * field types fails with ClassCastException only when invoke runs.
 */
public final class BrowserSheetActionHandler implements Function1 {
   // selects which action this handler performs
   public final byte kind;
   public final Object target;
   public final Object sheet;
   public final Object host;
   public final Object extra;

   public BrowserSheetActionHandler(Object target, Object sheet, Object host, Object extra, byte kind) {
      this.kind = kind;
      this.target = target;
      this.sheet = sheet;
      this.host = host;
      this.extra = extra;
   }

   /**
    * Builds the browser-sheet handler (kind 1) for a custom tab. The marker only tells this
    * signature apart and is not stored.
    */
   public BrowserSheetActionHandler(BrowserWebView webView, BottomSheetDialog dialog, CustomTabsActivity activity,
         String url, DefaultConstructorMarker marker) {
      this.kind = 1;
      this.target = webView;
      this.sheet = dialog;
      this.host = activity;
      this.extra = url;
   }

   /**
    * Kind 0 returns the menu handler's result. Every other kind returns the shared unit value.
    */
   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 1: {
            BrowserWebView webView = (BrowserWebView) target;
            BottomSheetDialog dialog = (BottomSheetDialog) sheet;
            CustomTabsActivity activity = (CustomTabsActivity) host;
            CustomTabsActivity ownerActivity = activity.hostActivity;
            String url = (String) extra;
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
                  // If the binding was never set, this item throws instead of acting.
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  // the progress bar is full once the page has finished loading
                  if (((LinearProgressIndicator) binding.progressIndicator).getProgress() == 100) {
                     // When loading is still in progress, the same item stops it, so one entry
                     // toggles between reload and stop.
                     webView.reload();
                  } else {
                     webView.stopLoading();
                  }
                  dialog.cancel();
                  break;
               }
               case 9:
                  if ((Boolean) FeatureFlags.get(BrowserFeatureFlags.desktopMode)) {
                     // The dialog is handed to the task instead of being cancelled here.
                     CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(activity.getLifecycle()), null, null,
                           new AppCoroutineTask(webView, dialog, null, (byte) 26), 3);
                  }
                  break;
               case 18:
                  if ((Boolean) FeatureFlags.get(BrowserFeatureFlags.findInPage)) {
                     NativeAdManager findBar = activity.contentController;
                     if (findBar != null) {
                        ((View) findBar.requestTimeMs).setVisibility(0);
                        ((EditText) findBar.requestUptimeMs).postDelayed(new SelectorRunnable(findBar, (byte) 25), 200L);
                     }
                     dialog.cancel();
                  }
                  break;
               case 19:
                  if ((Boolean) FeatureFlags.get(BrowserFeatureFlags.translate)) {
                     String language = Locale.getDefault().getLanguage();
                     // The device language is used for both hl and tl, and sl=auto lets the source
                     // be detected. For "de" the page is translated into German with a German
                     // interface.
                     String translateUrl = StringBuilderUtils.builderOf("https://translate.google.com/translate?hl=",
                           language, "&sl=auto&tl=", language, "&u=").append(url).toString();
                     Object result;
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
                     if (url != null && !StringUtils.isBlank(url)) {
                        // The share chooser gets the URL as plain text. A blank or null URL shows
                        // a short toast instead, and the sheet is cancelled either way.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", url);
                        activity.startActivity(Intent.createChooser(intent,
                              activity.getString(NPFog.d(2091191672))));
                     } else {
                        Toast.makeText(ownerActivity, "URL is empty or null", 0).show();
                     }
                     dialog.cancel();
                  }
                  break;
               case 22:
                  if ((Boolean) FeatureFlags.get(BrowserFeatureFlags.encryptedDns)) {
                     if (url != null && !StringUtils.isBlank(url)) {
                        // The QR sheet is shown in the owner activity, and the URL is checked for
                        // blank before encoding.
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
                              // The matrix and the bitmap must both be 500 by 500, since every
                              // pixel is read from the matrix. That is 250,000 setPixel calls on
                              // the main thread.
                              com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(url, com.google.zxing.BarcodeFormat.QR_CODE, 500, 500);
                              Bitmap bitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.RGB_565);
                              for (int x = 0; x < 500; x++) {
                                 for (int y = 0; y < 500; y++) {
                                    // Dark modules become opaque black (0xFF000000) and light ones
                                    // opaque white (-1). RGB_565 has no alpha, so only these two
                                    // colours are needed.
                                    bitmap.setPixel(x, y, matrix.get(x, y) ? -16777216 : -1);
                                 }
                              }
                              imageView.setImageBitmap(bitmap);
                           }
                        } catch (com.google.zxing.WriterException e) {
                           Log.w("CustomTabsShare", "QR code could not be generated", e);
                        }
                        // The side sheet is shown even when encoding failed or the image view was
                        // not found, leaving it without a code.
                        qrDialog.show();
                     } else {
                        Toast.makeText(ownerActivity, "URL is empty or null", 0).show();
                     }
                  }
                  break;
               case 40:
                  dialog.cancel();
                  activity.finish();
                  break;
               case 41:
                  if ((Boolean) FeatureFlags.get(BrowserFeatureFlags.openInApp)) {
                     List list = kotlin.collections.CollectionsKt.listOf(new String[]{"com.torlelio.superapp",
                           "com.aospstudio.quicksearch",
                           "com.aospstudio.tvsearch",
                           "com.aospstudio.downloader"});
                     // The custom tab finishes before the next screen is started.
                     activity.finish();
                     dialog.cancel();
                     // A null callerPackage is not in the list and takes the VIEW path below. Only
                     // the listed callers get the URL back as a new tab.
                     if (list.contains(activity.getCallingPackage())) {
                        Intent intent = new Intent(ownerActivity, QuickSearchActivity.class);
                        intent.setAction("com.torlelio.superapp.ACTION_OPEN_IN_NEW_TAB");
                        intent.putExtra("url", url);
                        // 603979776 is FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP, so an
                        // existing QuickSearchActivity instance is brought forward and gets the
                        // intent instead of a new instance being stacked.
                        intent.setFlags(603979776);
                        activity.startActivity(intent);
                     } else {
                        Uri uri = null;
                        if (url != null) {
                           uri = Uri.parse(url);
                        }
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, so the
                        // viewer opens in a fresh task.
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
         case 3: {
            NextAppOfferActivity activity = (NextAppOfferActivity) target;
            String pending = (String) sheet;
            FetchTask task = (FetchTask) host;
            String offerId = (String) extra;
            // True keeps the pending value on the activity for later. False starts the fetch with
            // a callback carrying the offer id.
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
         default: {
             throw new IllegalStateException("moved to BrowserSheetActionHandlerKinds");
         }
      }
   }
}
