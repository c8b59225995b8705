/*
 * Drives an activity's sheet and toolbar menus. It inflates the menu, sets item visibility, icons
 * and titles from a MenuState and feature flags, and routes selected item ids to screens, update
 * actions or injected handlers. onCreateMenu creates the consent helper once per controller, so
 * consent settings do nothing until it has run. Television mode (UI mode type 4) disables both
 * menu creation and item selection.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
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

import java.util.Objects;

import np.NPFog;

public final class MainMenuController {
   public final BaseActivity activity;
    public final Function0 menuDependencies;
    /**
     * Receives each item id not claimed earlier in handleMenuItem; a true result ends handling
     * there.
     */
    public final Function1 menuActions;
   public final String packageName;
    /**
     * Read by updateMenuItems on each menu creation; starts with the help-center flag in the first
     * slot and false in the other two.
     */
    public MenuState menuState;
  /**
   * Guards the one-time consent setup in onCreateMenu.
   */
  public boolean consentLoaded;
   /**
    * Stays null until onCreateMenu creates it, and is always null for the plus package name.
    */
   public ConsentHelper consentManager;

   public MainMenuController(BaseActivity activity) {
      this(activity, new LazyServiceProvider((byte) 11), new DefaultMenuActions((byte) 9));
   }

   public MainMenuController(BaseActivity activity, Function0 menuDependencies, Function1 menuActions) {
      this.activity = activity;
      this.menuDependencies = menuDependencies;
      this.menuActions = menuActions;
      BaseApplication application = BaseApplication.instance;
      // Read once here; onCreateMenu and updateMenuItems compare it with the plus package name.
      this.packageName = FontCompat.packageNameOf(AppUtils.requireApplication());
      FeatureFlag helpFlag = SupportFlags.helpCenterEnabled;
      FeatureFlags store = FeatureFlags.INSTANCE;
      // The flag is read only at construction; later changes reach the menu only through a new
      // MenuState.
      boolean helpEnabled = (Boolean) FeatureFlags.get(helpFlag);
      this.menuState = new MenuState(helpEnabled, false, false);
   }

   /** The same as onCreateMenu, under the name the screens call. */
   public static boolean populateMenu(MainMenuController controller, Menu menu) {
      return onCreateMenu(controller, menu);
   }

   public static boolean onCreateMenu(MainMenuController controller, Menu menu) {
      BaseActivity activity = controller.activity;
      Object systemService = activity.getSystemService("uimode");
      // No sheet menu on television devices
      if (((UiModeManager) systemService).getCurrentModeType() == 4) {
         return false;
      }
      // Inflates into the menu passed in, while the item updates below act on the toolbar's own
      // menu.
      activity.getMenuInflater().inflate(R.menu.activity_main_sheet_menu, menu);
      // Runs once per controller, so the consent helper and its background block start only on the
      // first menu creation.
      if (!controller.consentLoaded) {
         controller.consentLoaded = true;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(controller.packageName, "com.aospstudio.plus")) {
            controller.consentManager = ConsentHelper.Companion.create(activity);
         }
         CoroutineLauncher.launch(AppUtils.lifecycleScope(activity.getLifecycle()), null, null, new ControllerSuspendBlock(controller, null, (byte) 12), 3);
      }
      // The view is cast to Toolbar, so this id must name a Toolbar in the activity's layout.
      View view = activity.findViewById(NPFog.d(2092632383));
      Menu toolbarMenu = ((Toolbar) view).getMenu();
      // With no toolbar menu the inflated sheet menu is still shown, but nothing is updated or
      // hidden.
      if (toolbarMenu == null) {
         return true;
      }
      controller.updateMenuItems(toolbarMenu, controller.menuState);
      MenuExtensions.applyToMenu(activity, toolbarMenu);
      // The three update items start hidden on every creation; the coroutine launched below
      // receives the same toolbar menu.
      MenuItem checkItem = toolbarMenu.findItem(R.id.action_app_update_check);
      if (checkItem != null) {
         checkItem.setVisible(false);
      }
      MenuItem downloadItem = toolbarMenu.findItem(R.id.action_app_update_download);
      if (downloadItem != null) {
         downloadItem.setVisible(false);
      }
      MenuItem completeItem = toolbarMenu.findItem(R.id.action_app_update_complete);
      if (completeItem != null) {
         completeItem.setVisible(false);
      }
      // Unlike the consent block above, this is launched on every onCreateMenu call.
      CoroutineLauncher.launch(AppUtils.lifecycleScope(activity.getLifecycle()), null, null, new MultiTaskCoroutine(toolbarMenu, activity, null, (byte) 0), 3);
      return true;
   }

   /**
    * Sets visibility, icons and titles only, skipping items missing from the menu. Example: with
    * the premium flag on and plusVersion false, the non-plus icon and title are used and the
    * consent item shows exactly when privacyOptionsRequired is true.
    */
   public final void updateMenuItems(Menu menu, MenuState state) {
      MenuItem helpItem = menu.findItem(R.id.action_help);

      if (helpItem != null) {
         helpItem.setVisible(state.helpCenterEnabled);
      }

      // The consent item is touched only when the plus item exists.
      MenuItem plusItem = menu.findItem(R.id.action_plus);
      if (plusItem != null) {
         MenuItem consentItem = menu.findItem(R.id.action_consent_settings);
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.packageName, "com.aospstudio.plus")) {
            FeatureFlag plusFlag = SubscriptionFlags.enablePremium;
            FeatureFlags store = FeatureFlags.INSTANCE;
            if ((Boolean) FeatureFlags.get(plusFlag)) {
               boolean plusActive = state.plusVersion;
               Context context = this.activity;
               if (plusActive) {
                  plusItem.setIcon(context.getDrawable(NPFog.d(2092502495)));
                  plusItem.setTitle(context.getString(NPFog.d(2091191539)));
                  if (consentItem != null) {
                     consentItem.setVisible(false);
                     return;
                  }
                  return;
               }
               plusItem.setIcon(context.getDrawable(NPFog.d(2092502492)));
               plusItem.setTitle(context.getString(NPFog.d(2091191340)));
               if (consentItem != null) {
                  consentItem.setVisible(state.privacyOptionsRequired);
                  return;
               }
               return;
            }
         }

         // Reached for the plus package name or when the premium flag is off, and both items are
         // hidden.
         plusItem.setVisible(false);
         if (consentItem != null) {
            consentItem.setVisible(false);
         }
      }
   }

   /**
    * Returns true whenever an id is claimed, even if nothing follows, as for action_plus with the
    * premium flag off or consent settings with no helper; only ids no branch matches return false.
    */
   public final boolean handleMenuItem(int itemId) {
      BaseActivity activity = this.activity;
      DownloadState downloadState;

      // The three update items each map to a DownloadState and share the handleEntitlementState
      // call at the end.
      if (itemId == R.id.action_app_update_check) {
         downloadState = DownloadState.CHECK;
      } else if (itemId == R.id.action_app_update_download) {
         downloadState = DownloadState.DOWNLOAD;
      } else {
         if (itemId != R.id.action_app_update_complete) {
            // TvAppInstall gets the first claim, then the injected menuActions; either one
            // returning true ends handling with true.
            if (!TvAppInstall.onMenuItemSelected(activity, itemId) && !(Boolean) this.menuActions.invoke(itemId)) {
               if (itemId == R.id.action_toolbar_sheet_menu) {
                  CoroutineLauncher.launch(AppUtils.lifecycleScope(activity.getLifecycle()), null, null, new SuspendBlock(this, null, (byte) 19), 3);
                  return true;
               }

               boolean hasActiveSubscription = false;
               if (itemId == R.id.action_plus) {
                  FeatureFlag plusFlag = SubscriptionFlags.enablePremium;
                  FeatureFlags store = FeatureFlags.INSTANCE;
                  if ((Boolean) FeatureFlags.get(plusFlag)) {
                     // Checked first: an installed lifetime app takes precedence over any
                     // subscription state.
                     boolean hasLifetime = PremiumLicenseManager.Companion.isPlusAppInstalled();
                     if (ServiceLocator.getPremiumLicenseManager().isSubscriptionActive() && ServiceLocator.getPremiumLicenseManager().isSubscriptionActive()) {
                        hasActiveSubscription = true;
                     }
                     if (hasLifetime) {
                        activity.startActivity(new Intent(activity, SubscriptionLifetimeActivity.class));
                        return true;
                     }
                     if (!hasActiveSubscription) {
                        activity.startActivity(new Intent(activity, SubscriptionActivity.class));
                        return true;
                     }
                     // Reached only with an active subscription; with the manage flag off the
                     // method falls through and still returns true.
                     FeatureFlag manageFlag = SubscriptionFlags.subscriptionManage;
                     if ((Boolean) FeatureFlags.get(manageFlag)) {
                        // Builds the store's subscription management address from the package name
                        // and the subscription product id.
                        String url = StringJoiner2.join("https://play.google.com/store/account/subscriptions?package=",
                                activity.getPackageName(), "&sku=", PeriodConstants.subscriptionProductId());
                        Object systemService = activity.getSystemService("uimode");
                        // Television opens the in-app web screen, other devices a generic VIEW
                        // intent.
                        if (((UiModeManager) systemService).getCurrentModeType() == 4) {
                           Intent intent = new Intent(activity, CustomTabsActivity.class);
                           intent.putExtra("website_url", url);
                           activity.startActivity(intent);
                           return true;
                        }
                        activity.startActivity(new Intent("android.intent.action.VIEW",
                                Objects.requireNonNull(Uri.parse(url))));
                        return true;
                     }
                  }
               } else {
                  if (itemId == R.id.action_settings) {
                     Intent intent = new Intent(activity, SettingsActivity.class);
                     activity.startActivity(intent);
                     return true;
                  }

                  if (itemId != R.id.action_consent_settings) {
                     if (itemId == R.id.action_help) {
                        // The opened address is whatever AppSettings.getAccountToken returns,
                        // passed with show_menu set to false.
                        ServiceLocator.getAppSettings();
                        String url = AppSettings.getAccountToken();
                        Intent intent = new Intent(activity, CustomTabsActivity.class);
                        intent.putExtra("website_url", url);
                        intent.putExtra("show_menu", false);
                        activity.startActivity(intent);
                        return true;
                     }

                     if (itemId == R.id.action_exit) {
                        activity.finishAndRemoveTask();
                        return true;
                     }

                     return false;
                  }

                  // A null helper, as for the plus package name or before the first menu creation,
                  // leaves the tap claimed but without effect.
                  ConsentHelper consentHelper = this.consentManager;
                  if (consentHelper != null) {
                     consentHelper.showSettings(activity, new ConsentCallback(this, (byte) 2));
                  }
               }
            }
            return true;
         }
         downloadState = DownloadState.COMPLETE;
      }
      activity.handleEntitlementState(downloadState);
      return true;
   }

    /**
     * On television returns false without handling, matching onCreateMenu, which shows no menu
     * there.
     */
    public final boolean handleMenuSelection(MenuItem item) {
        Context context = this.activity;
        Object systemService = context.getSystemService("uimode");
        if (((UiModeManager) systemService).getCurrentModeType() == 4) {
            return false;
        } else {
            return handleMenuItem(item.getItemId());
        }
    }
}
