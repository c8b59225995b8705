/*
 * Builds and drives the activity's toolbar menu. createOptionsMenu inflates the menu, sets up the
 * consent helper and starts a background task on its first run, then shows or hides the help, plus
 * and consent items from menuState and hides the three app-update items. onOptionsItemSelected
 * routes a tapped item to handleMenuAction, which opens screens, launches tasks or finishes the
 * activity. In television UI mode (mode type 4) no menu is created and selections passed through
 * onOptionsItemSelected are refused. consentLoaded and consentManager carry the one-time setup
 * across menu creations.
 */
package unnamed;
import unnamed.LifecycleScopes;
import unnamed.FeatureFlags;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.torlelio.nextui.elements.Toolbar;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.BaseApplication;
import com.torlelio.superapp.app.base.BaseActivity;
import com.torlelio.superapp.app.customtabs.CustomTabsActivity;
import com.torlelio.superapp.app.settings.SettingsActivity;
import com.torlelio.superapp.app.subscription.SubscriptionActivity;
import com.torlelio.superapp.app.subscription.SubscriptionLifetimeActivity;

import np.NPFog;

public final class ToolbarMenuController2 {
   public final BaseActivity activity;
   /**
    * Stays null until the first menu creation, and this class leaves it null when the package name
    * equals the hard-coded plus package; the consent item then does nothing.
    */
   public ConsentHelper consentManager;
   /**
    * Set on the first createOptionsMenu call so consent setup and the HomeTasks launch happen once
    * per controller, even when the menu is rebuilt.
    */
   public boolean consentLoaded;
   /**
    * Drives updateMenuItems; built from the help-center flag value and two false values.
    */
   public MenuState menuState;
   public final String packageName;

   /**
    * BaseApplication.instance must already be set, since its application context supplies
    * packageName.
    */
   public ToolbarMenuController2(BaseActivity activity) {
      activity.getClass();
      this.activity = activity;
      BaseApplication application = BaseApplication.instance;
      this.packageName = FontCompat.packageNameOf(application.getApplicationContext());
      FeatureFlags flagStore = FeatureFlags.INSTANCE;
      FeatureFlag helpCenterFlag = SupportFlags.helpCenterEnabled;
      helpCenterFlag.getClass();
      this.menuState = new MenuState((Boolean)FeatureFlags.get(helpCenterFlag), false, false);
   }

   /**
    * Returns false in television UI mode so no menu shows, and true otherwise, whether or not the
    * toolbar has a menu. Items are inflated into the given menu, while visibility changes go to
    * the menu of the toolbar view found by id.
    */
   public static boolean createOptionsMenu(ToolbarMenuController2 controller, Menu menu) {
      controller.getClass();
      BaseActivity activity = controller.activity;
      activity.getClass();
      Object uiModeService = activity.getSystemService("uimode");
      ((UiModeManager)uiModeService).getClass();
      if (((UiModeManager)uiModeService).getCurrentModeType() == 4) {
         return false;
      } else {
         activity.getMenuInflater().inflate(R.menu.activity_gamebooster_sheet_menu, menu);
         // Runs once per controller: helper creation and the HomeTasks coroutine, tied to the
         // activity lifecycle scope, are not repeated on later rebuilds.
         if (!controller.consentLoaded) {
            controller.consentLoaded = true;
            if (!controller.packageName.equals("com.aospstudio.plus")) {
               controller.consentManager = ConsentHelper.Companion.create(activity);
            }

            CoroutineLauncher.launch(LifecycleScopes.coroutineScope(activity.getLifecycle()), null, null, new HomeTasks(controller, null, (byte) 6), 3);
         }

         // The id comes from NPFog.d; getClass throws NullPointerException if no such view exists,
         // and the cast requires a Toolbar.
         View toolbarView = activity.findViewById(NPFog.d(2092632383));
         toolbarView.getClass();
         Menu toolbarMenu = ((Toolbar)toolbarView).getMenu();
         if (toolbarMenu == null) {
            return true;
         } else {
            controller.updateMenuItems(toolbarMenu, controller.menuState);
            MenuExtensions.applyToMenu(activity, toolbarMenu);
            // The three app-update items start hidden on every menu creation; handleMenuAction
            // still handles their ids.
            MenuItem item = toolbarMenu.findItem(R.id.action_app_update_check);
            if (item != null) {
               item.setVisible(false);
            }

            item = toolbarMenu.findItem(R.id.action_app_update_download);
            if (item != null) {
               item.setVisible(false);
            }

            item = toolbarMenu.findItem(R.id.action_app_update_complete);
            if (item != null) {
               item.setVisible(false);
            }

            // Started on every menu creation with the toolbar menu and activity, scoped to the
            // activity lifecycle.
            CoroutineLauncher.launch(LifecycleScopes.coroutineScope(activity.getLifecycle()), null, null, new MultiTaskCoroutine(toolbarMenu, activity, null, (byte)0), 3);
            return true;
         }
      }
   }

   /**
    * Sets help visibility from state, then decides the plus and consent items together; the
    * consent item is only touched when a plus item exists.
    */
   public final void updateMenuItems(Menu menu, MenuState state) {
      MenuItem helpItem = menu.findItem(R.id.action_help);
      if (helpItem != null) {
         helpItem.setVisible(state.helpCenterEnabled);
      }

      MenuItem plusItem = menu.findItem(R.id.action_plus);
      if (plusItem != null) {
         MenuItem consentItem = menu.findItem(R.id.action_consent_settings);
         // The plus item stays visible only off the hard-coded plus package and with the premium
         // flag on; any other case falls through and hides both items.
         if (!this.packageName.equals("com.aospstudio.plus")) {
            FeatureFlags flagStore = FeatureFlags.INSTANCE;
            FeatureFlag plusFlag = SubscriptionFlags.enablePremium;
            plusFlag.getClass();
            if ((Boolean)FeatureFlags.get(plusFlag)) {
               // plusVersion picks one icon and title pair and hides consent; otherwise the other
               // pair is used and consent visibility follows privacyOptionsRequired.
               if (state.plusVersion) {
                  plusItem.setIcon(this.activity.getDrawable(NPFog.d(2092502347)));
                  plusItem.setTitle(this.activity.getString(NPFog.d(2091191539)));
                  if (consentItem != null) {
                     consentItem.setVisible(false);
                  }

                  return;
               }

               plusItem.setIcon(this.activity.getDrawable(NPFog.d(2092502344)));
               plusItem.setTitle(this.activity.getString(NPFog.d(2091191340)));
               if (consentItem != null) {
                  consentItem.setVisible(state.privacyOptionsRequired);
               }

               return;
            }
         }

         plusItem.setVisible(false);
         if (consentItem != null) {
            consentItem.setVisible(false);
         }
      }

   }

   /**
    * Returns true when the id is claimed, even when a branch ends up doing nothing, and false only
    * for unclaimed ids so the caller can pass them on. The update ids are checked first, then
    * TvAppInstall gets every remaining id before the branches below.
    */
   public final boolean handleMenuAction(int itemId) {
      BaseActivity activity = this.activity;
      activity.getClass();
      if (itemId == R.id.action_app_update_check) {
         activity.handleEntitlementState(DownloadState.CHECK);
         return true;
      } else if (itemId == R.id.action_app_update_download) {
         activity.handleEntitlementState(DownloadState.DOWNLOAD);
         return true;
      } else if (itemId == R.id.action_app_update_complete) {
         activity.handleEntitlementState(DownloadState.COMPLETE);
         return true;
      } else if (TvAppInstall.onMenuItemSelected(activity, itemId)) {
         return true;
      } else if (itemId == R.id.action_toolbar_sheet_menu) {
         CoroutineLauncher.launch(LifecycleScopes.coroutineScope(activity.getLifecycle()), null, null, new ResumableTask(this, null, (byte)27), 3);
         return true;
      } else if (itemId == R.id.action_plus) {
         FeatureFlags flagStore = FeatureFlags.INSTANCE;
         FeatureFlag plusFlag = SubscriptionFlags.enablePremium;
         plusFlag.getClass();
         if ((Boolean)FeatureFlags.get(plusFlag)) {
            boolean hasLifetime = PremiumLicenseManager.Companion.isPlusAppInstalled();
            boolean hasActiveSubscription;
            if (ServiceLocator.getPremiumLicenseManager().isSubscriptionActive() && ServiceLocator.getPremiumLicenseManager().isSubscriptionActive()) {
               hasActiveSubscription = true;
            } else {
               hasActiveSubscription = false;
            }

            // Lifetime ownership wins: with the plus app installed the lifetime screen opens even
            // if a subscription is active; with neither, the subscription screen opens.
            if (hasLifetime) {
               activity.startActivity(new Intent(activity, SubscriptionLifetimeActivity.class));
               return true;
            } else if (!hasActiveSubscription) {
               activity.startActivity(new Intent(activity, SubscriptionActivity.class));
               return true;
            } else {
               FeatureFlag subscriptionsFlag = SubscriptionFlags.subscriptionManage;
               subscriptionsFlag.getClass();
               // With an active subscription the manage flag decides: off consumes the tap
               // silently, on builds the store subscription page address from the app package name
               // and product id.
               if ((Boolean)FeatureFlags.get(subscriptionsFlag)) {
                  String appPackageName = activity.getPackageName();
                  String sku = PeriodConstants.subscriptionProductId();
                  String url = "https://play.google.com/store/account/subscriptions?package=" + appPackageName + "&sku=" + sku;
                  Object uiModeService = activity.getSystemService("uimode");
                  ((UiModeManager)uiModeService).getClass();
                  // In television mode the page opens in CustomTabsActivity; otherwise a generic
                  // view intent lets the system pick a handler, and startActivity throws
                  // ActivityNotFoundException if none exists.
                  if (((UiModeManager)uiModeService).getCurrentModeType() == 4) {
                     Intent intent = new Intent(activity, CustomTabsActivity.class);
                     intent.putExtra("website_url", url);
                     activity.startActivity(intent);
                     return true;
                  }

                  Uri uri = Uri.parse(url);
                  uri.getClass();
                  activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                  return true;
               } else {
                  return true;
               }
            }
         } else {
            return true;
         }
      } else if (itemId == R.id.action_settings) {
         activity.startActivity(new Intent(activity, SettingsActivity.class));
         return true;
      } else if (itemId == R.id.action_consent_settings) {
         // Without a consent helper (plus package, or before the first menu creation) the tap is
         // consumed and nothing opens.
         ConsentHelper consentHelper = this.consentManager;
         if (consentHelper != null) {
            ConsentCallback callback = new ConsentCallback(this, (byte)1);
            consentHelper.showSettings(activity, callback);
         }

         return true;
      } else if (itemId == R.id.action_help) {
         ServiceLocator.getAppSettings().getClass();
         // The value from AppSettings.getAccountToken is passed as website_url, with show_menu
         // false.
         String helpUrl = AppSettings.getAccountToken();
         Intent intent = new Intent(activity, CustomTabsActivity.class);
         intent.putExtra("website_url", helpUrl);
         intent.putExtra("show_menu", false);
         activity.startActivity(intent);
         return true;
      } else if (itemId == R.id.action_exit) {
         // Ends the activity and removes its task from the recent tasks list.
         activity.finishAndRemoveTask();
         return true;
      } else {
         return false;
      }
   }

   /**
    * Refuses every item in television UI mode so no action runs there; otherwise delegates by item
    * id.
    */
   public final boolean onOptionsItemSelected(MenuItem item) {
      Context context = this.activity;
      context.getClass();
      Object uiModeService = context.getSystemService("uimode");
      ((UiModeManager)uiModeService).getClass();
      return ((UiModeManager)uiModeService).getCurrentModeType() == 4 ? false : this.handleMenuAction(item.getItemId());
   }
}
