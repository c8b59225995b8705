/*
 * Acts as a single click listener whose behaviour is picked by actionType, with three untyped
 * operands that onClick casts to types that depend on that value. Case 0 opens the web view's URL
 * as a new tab in QuickSearchActivity. Case 1 selects an appearance option or shows the premium
 * sheet. Case 2 launches a coroutine task. Case 3 toggles the adapter's dragged key. Case 4
 * validates and saves the downloads PIN. Case 5 opens a chosen app or its store page. Any other
 * actionType throws when clicked.
 */
package unnamed;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Editable;
import android.view.View;

import com.torlelio.nextui.dialog.BottomSheetDialog;
import com.torlelio.nextui.elements.ButtonToggleGroup;
import com.torlelio.nextui.elements.TextInputEditText;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.settings.fragment.SecuritySettingsFragment;
import com.torlelio.superapp.app.subscription.SubscriptionLifetimeActivity;
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity;

public final class ClickActionHandler implements View.OnClickListener {
   public final byte actionType;
   /**
    * The caller must supply these three operands in the order and types that the matching case
    * expects, or onClick fails with ClassCastException.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   public ClickActionHandler(Object first, Object second, Object third, byte actionType) {
      this.actionType = actionType;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void onClick(View view) {
      byte actionType = this.actionType;
      String value = null;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (actionType) {
         case 0:
            Activity activity = (Activity) first;
            BottomSheetDialog sheet = (BottomSheetDialog) second;
            BrowserWebView webView = (BrowserWebView) third;
            Intent intent = new Intent(activity, QuickSearchActivity.class);
            intent.setAction("com.torlelio.superapp.ACTION_OPEN_IN_NEW_TAB");
            // The URL is read at the moment of the click, and the sheet is dismissed only after
            // startActivity returns.
            intent.putExtra("url", webView.getUrl());
            activity.startActivity(intent);
            sheet.dismiss();
            break;
         case 1:
            AppearanceOption option = (AppearanceOption) first;
            Context optionContext = (Context) second;
            AppearanceOptionViewHolder holder = (AppearanceOptionViewHolder) third;
            // A locked option shows the premium sheet with source "themes" and never reaches
            // onSelect.
            if (option.locked) {
               AppHelper.showPremiumSheet(optionContext, "themes", null);
            } else {
               holder.onSelect.invoke(option);
            }
            break;
         case 2:
            CoroutineScope scope = (CoroutineScope) first;
            SearchBinding binding = (SearchBinding) second;
            Context launchContext = (Context) third;
            // The binding and context are handed to AppCoroutineTask, which runs within the given
            // scope.
            CoroutineLauncher.launch(scope, null, null, new AppCoroutineTask(binding, launchContext, null), 3);
            break;
         case 3:
            AppToggleAdapter adapter = (AppToggleAdapter) first;
            String key = (String) second;
            ItemViewHolder2 itemHolder = (ItemViewHolder2) third;
            // Trace: with draggedKey "a", tapping "b" stores "b" and calls removeByKey("a") then
            // removeByKey("b"); tapping "a" again stores null and calls removeByKey("a") twice.
            String previous = adapter.draggedKey;
            // Tapping the current key again clears it
            if (!Intrinsics.areEqual(previous, key)) {
               value = key;
            }

            adapter.draggedKey = value;
            if (previous != null) {
               adapter.removeByKey(previous);
            }

            adapter.removeByKey(key);
            adapter.applyFocusStyle(itemHolder, key);
            break;
         case 4:
            TextInputEditText pinInput = (TextInputEditText) first;
            SecuritySettingsFragment fragment = (SecuritySettingsFragment) second;
            AlertDialog dialog = (AlertDialog) third;
            Editable editable = pinInput.getText();
            if (editable != null) {
               value = editable.toString();
            }

            // A null Editable is treated as "", so it fails the length check below.
            if (value == null) {
               value = "";
            }

            // Only the length is checked: "123" shows the invalid message and leaves the dialog
            // open, while "1234" is saved under locked_downloads_pin and closes the dialog.
            if (value.length() < 4) {
               SecuritySettingsFragment.showMessage(fragment, R.string.locked_downloads_pin_invalid);
            } else {
               DataStorePreferenceManager.INSTANCE.putString("locked_downloads_pin", value);
               SecuritySettingsFragment.showMessage(fragment, R.string.locked_downloads_pin_change);
               dialog.dismiss();
            }
            break;
         case 5:
            SubscriptionLifetimeActivity subscriptionActivity = (SubscriptionLifetimeActivity) first;
            String appId = (String) second;
            value = (String) third;
            EqualizerBinding subscriptionBinding = subscriptionActivity.binding;
            if (subscriptionBinding == null) {
               // Reading binding before it is set throws here.
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            int checkedButtonId = ((ButtonToggleGroup) subscriptionBinding.subscriptionChoiceToggle).getCheckedButtonId();
            // The normal licence button, and any unmatched id, keep the second operand as the
            // package; the upgrade button switches to the third operand; the gold button uses a
            // fixed package name.
            if (checkedButtonId != R.id.normal_licence_btn) {
               if (checkedButtonId == R.id.upgrade_btn) {
                  appId = value;
               } else if (checkedButtonId == R.id.torlelio_gold_btn) {
                  appId = "com.aospstudio.plus";
               }
            }

            PackageManager packageManager = subscriptionActivity.getPackageManager();

            openApp: {
               try {
                  // getPackageInfo serves only as an installed check; NameNotFoundException means
                  // the package is absent.
                  packageManager.getPackageInfo(appId, 0);
               } catch (PackageManager.NameNotFoundException e) {
                  // Not installed: open its store page instead
                  Intent storeIntent = new Intent("android.intent.action.VIEW");
                  Uri storeUri = Uri.parse("https://play.google.com/store/apps/details?id=".concat(appId));
                  storeIntent.setData(storeUri);
                  subscriptionActivity.startActivity(storeIntent);
                  // Breaking out of the label skips the launch step, so only the store page is
                  // opened.
                  break openApp;
               }

               // This is null when the package has no launch intent, and then the click does
               // nothing.
               Intent launchIntent = subscriptionActivity.activityRef.getPackageManager().getLaunchIntentForPackage(appId);
               if (launchIntent != null) {
                  subscriptionActivity.startActivity(launchIntent);
               }
            }
            break;
         default:
            // The default branch covers every other actionType. A disabled item ignores the click
            // and leaves the sheet open.
            // That branch (the menu-sheet item) is in MenuSheetItemClick, out of the build: no caller builds it.
            throw new IllegalStateException("ClickActionHandler kind " + this.actionType);
      }

   }
}
