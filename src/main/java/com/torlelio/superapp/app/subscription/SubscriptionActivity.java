/*
 * Runs the premium subscription screen and listens for Play Billing purchase updates. onCreate
 * logs the screen, then finishes at once if the premium flag is off. Otherwise it inflates the
 * binding, applies insets for phone or tablet layouts, sets up the toolbar and launches
 * SubscriptionLoadTask. setupViews fills the title, message and feature list from a descriptor
 * chosen by the intent's feature key and wires the toggle and button listeners. startPurchase
 * turns the checked period button into a plan code, preferring the planCodes map and falling back
 * to fixed ISO-8601 periods. onPurchasesUpdated refreshes or acknowledges matching purchases and
 * reports results other than cancellation on the UI thread. onDestroy takes the activity out of
 * BillingModule.listeners.
 */
package com.torlelio.superapp.app.subscription;
import unnamed.SubscriptionFlags;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import androidx.lifecycle.LifecycleKt;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingResult;
import kotlin.jvm.internal.Intrinsics;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torlelio.nextui.elements.AppBarLayout;
import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.ButtonToggleGroup;
import com.torlelio.superapp.app.BaseApplication;
import com.torlelio.superapp.app.base.BaseActivity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import np.NPFog;

import unnamed.ActionRunnable;
import unnamed.SubscriptionPages;
import unnamed.AnalyticsHelper;
import unnamed.AnalyticsScreen;
import unnamed.AppSettings;
import unnamed.BillingModule;
import kotlin.jvm.functions.Function0;
import unnamed.Branding;
import unnamed.CoroutineLauncher;
import unnamed.DarkToolbarConfig;
import unnamed.DefaultToolbarConfig;
import unnamed.EqualizerBinding;
import unnamed.CopyResources;
import unnamed.FeatureFlag;
import unnamed.FeatureFlags;
import unnamed.FontCompat;
import unnamed.LazyValue;
import kotlin.Pair;
import unnamed.PeriodConstants;
import unnamed.PremiumFeatureLookup;
import unnamed.PremiumLicenseManager;
import unnamed.ServiceLocator;
import unnamed.SettingsMenuHelper;
import unnamed.SubscriptionActivityHandler;
import unnamed.SubscriptionClickListener;
import unnamed.SubscriptionFeatureUtils;
import unnamed.SubscriptionLoadTask;
import unnamed.SubscriptionRefreshCoroutine;
import unnamed.SubscriptionSelectionListener;
import unnamed.SwitchRunnable;
import unnamed.SwitchingCallback;
import com.google.android.material.button.MaterialButtonToggleGroup;
import unnamed.ToolbarHelper;
import unnamed.ToolbarRenderSpec;
import unnamed.ToolbarNavigationMode;
import unnamed.WindowInsetSide;
import unnamed.WindowInsetsHelper;

public final class SubscriptionActivity extends BaseActivity implements PurchasesUpdatedListener {
   public static final int DEFAULT_CONSTANT;
   public EqualizerBinding binding;
   public SettingsMenuHelper settingsMenuHelper;
   public boolean refreshPending;
   public String lastSelection;
   /**
    * Taken from the application context in the constructor, not from this activity, and passed to
    * every descriptor lookup and Branding call.
    */
   public final String packageName;
   public final SubscriptionActivity activity;
   /**
    * Maps a period name such as "monthly" to a plan code; startPurchase only reads it, and a
    * missing entry means the fixed fallback codes are used.
    */
   public final LinkedHashMap planCodes;
   /**
    * Holds the feature-key extra of the launching intent, which may be null when the extra is
    * absent.
    */
   public final LazyValue lazyPackage$delegate;
   public final PremiumLicenseManager premiumLicenseManager;
   public final AppSettings appSettings;
   /** Set once the purchases query finds a purchase: no trial is offered then. */
   public boolean trialHidden;
   /**
    * The terms-of-use address the page's load settles on (SubscriptionLoadTask): the primary one when it answers,
    * else the backup one when it answers, else the bundled copy.
    */
   public String termsText;

   static {
      DEFAULT_CONSTANT = 0;
   }

   public SubscriptionActivity() {
      BaseApplication application = BaseApplication.instance;
      packageName = FontCompat.packageNameOf(FontCompat.getAppContext());
      activity = this;
      planCodes = new LinkedHashMap<>();
      // The lambda calls getIntent, so it must not be evaluated before the activity has been given
      // its intent.
      Function0 initializer = () -> getIntent().getStringExtra(PremiumFeatureLookup.EXTRA_FEATURE_KEY);
      lazyPackage$delegate = new LazyValue(initializer);
      premiumLicenseManager = ServiceLocator.getPremiumLicenseManager();
      appSettings = ServiceLocator.getAppSettings();
   }

   public final void setupViews() {
      EqualizerBinding currentBinding = binding;
      // Stays null unless the descriptor supplies a feature-name resource, and that choice decides
      // how title and message are formatted.
      String featureName = null;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      View subscribeButton = (Button) currentBinding.subscribeButton;
      MaterialButtonToggleGroup choiceToggle = (ButtonToggleGroup) currentBinding.subscriptionChoiceToggle;
      Map features = PremiumFeatureLookup.features;
      String productKey = (String) lazyPackage$delegate.getValue();
      String appPackage = packageName;
      // The descriptor is chosen by the feature key and the app package together.
      CopyResources descriptor = PremiumFeatureLookup.lookup(productKey, appPackage);
      Number featureNameRes = descriptor.getFeatureNameRes();
      if (featureNameRes != null) {
         featureName = getString(featureNameRes.intValue());
      }
      TextView titleTextView = (TextView) findViewById(NPFog.d(2092633507));
      TextView messageTextView = (TextView) findViewById(NPFog.d(2092633506));
      CharSequence title;
      // With a feature name, the title resource is formatted with that name as its argument, so a
      // one-placeholder title gets the name filled in; without one, the plain resource text is
      // used.
      if (featureName == null) {
         String text = getString(descriptor.getTitleRes());
         title = Branding.apply(text, appPackage);
      } else {
         String text = getString(descriptor.getTitleRes(), featureName);
         title = Branding.apply(text, appPackage);
      }
      titleTextView.setText(title);
      CharSequence message;
      // Follows the same rule as the title: formatted with featureName when present, plain
      // otherwise, and always passed through Branding.apply.
      if (featureName == null) {
         String text = getString(descriptor.getMessageRes());
         message = Branding.apply(text, appPackage);
      } else {
         String text = getString(descriptor.getMessageRes(), featureName);
         message = Branding.apply(text, appPackage);
      }
      messageTextView.setText(message);
      // The message view is set visible explicitly after its text is filled.
      messageTextView.setVisibility(View.VISIBLE);
      SubscriptionPages.applyToggleStyle(this, choiceToggle);
      SubscriptionFeatureUtils.populateFeatureList(this, (LinearLayout) findViewById(NPFog.d(2092633661)), appPackage);
      Object uiModeService = getSystemService("uimode");
      // 4 is UI_MODE_TYPE_TELEVISION
      if (((UiModeManager) uiModeService).getCurrentModeType() == 4) {
         // On a TV the subscribe button takes focus so remote navigation starts on it.
         subscribeButton.requestFocus();
      }
      // Listeners are attached last, after the texts and toggle styling are in place.
      choiceToggle.addOnButtonCheckedListener(new SubscriptionSelectionListener(this, (byte) 1));
      subscribeButton.setOnClickListener(new SubscriptionClickListener(this, (byte) 0));
      findViewById(NPFog.d(2092632221)).setOnClickListener(new SubscriptionClickListener(this, (byte) 1));
      findViewById(NPFog.d(2092632414)).setOnClickListener(new SubscriptionClickListener(this, (byte) 2));
   }

   /** The primary terms address answered (the load's first check): the page keeps it. */
   public final void applySubscriptionsContent(boolean primaryAnswers) {
      // Only a true argument sets termsText; false leaves it untouched, so applySubscriptionInfo
      // can still act.
      if (primaryAnswers) {
         termsText = AppSettings.getRegion();
      }
   }

   /**
    * The backup terms address answered or not (the load's second check). Without the primary one the terms load
    * (SubscriptionActivityHandler kind 2) takes the backup address or the bundled copy.
    */
   public final void applySubscriptionInfo(boolean backupAnswers) {
      // Acts only while termsText is still null, so the handler runs only when the earlier call
      // did not set it; this relies on applySubscriptionsContent having been called first.
      if (termsText == null) {
         new SubscriptionActivityHandler(this, (byte) 2).invoke(backupAnswers);
      }
   }

   public final boolean isActive() {
      // False once the activity is finishing or destroyed; callers use it to drop UI work that
      // would arrive too late.
      return !isFinishing() && !isDestroyed();
   }

   public final void showErrorMessage(int messageResId) {
      if (!isActive()) {
         return;
      }
      // Posted with runOnUiThread so callers on any thread can request the message.
      runOnUiThread(new ActionRunnable(this, messageResId, (byte) 9));
   }

   public final void startPurchase() {
      EqualizerBinding currentBinding = binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // getCheckedButtonId gives View.NO_ID when no button is checked, which matches no branch and
      // leaves period null.
      int checkedButtonId = ((ButtonToggleGroup) currentBinding.subscriptionChoiceToggle).getCheckedButtonId();
      String period;
      if (checkedButtonId == com.torlelio.superapp.R.id.monthly_btn) {
         period = "monthly";
      } else if (checkedButtonId == com.torlelio.superapp.R.id.six_month_btn) {
         period = PeriodConstants.sixMonthPeriod();
      } else if (checkedButtonId == com.torlelio.superapp.R.id.yearly_btn) {
         period = "yearly";
      } else {
         period = null;
      }
      // Falls back to the ISO-8601 period when no plan code is known
      String planCode;
      // A known period without a stored code falls back: "yearly" with an empty planCodes gives
      // "P1Y". With no button checked, period is null and so is planCode.
      if (period == null || (planCode = (String) planCodes.get(period)) == null) {
         if (Intrinsics.areEqual(period, "monthly")) {
            planCode = "P1M";
         } else if (Intrinsics.areEqual(period, PeriodConstants.sixMonthPeriod())) {
            planCode = "P6M";
         } else if (Intrinsics.areEqual(period, "yearly")) {
            planCode = "P1Y";
         } else {
            planCode = null;
         }
      }
      EqualizerBinding rootBinding = binding;
      if (rootBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      CoordinatorLayout root = rootBinding.getRoot();
      // bindPeriod receives the root view and a plan code that can be null.
      SubscriptionPages.bindPeriod(this, root, planCode);
   }

   @Override
   public final void onPurchasesUpdated(BillingResult billingResponse, List purchases) {
      if (isActive()) {
         // Code 0 is BillingResponseCode.OK; only an OK result with a non-empty list enters the
         // purchase loop.
         if (billingResponse.getResponseCode() == 0) {
            Collection collection = (Collection) purchases;
            if (collection != null && !collection.isEmpty()) {
               for (Purchase purchase : (List<Purchase>) purchases) {
                  // Purchase state 1 means purchased
                  if (purchase.getPurchaseState() == 1 && purchase.getProducts().contains(PeriodConstants.subscriptionProductId())) {
                     // Auto-renewing purchases trigger a refresh coroutine and are not
                     // acknowledged here.
                     if (purchase.isAutoRenewing()) {
                        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(getLifecycle()), null, null, new SubscriptionRefreshCoroutine(this, null, (byte) 0), 3);
                        continue;
                     }
                     // Non-renewing purchases are acknowledged by token; the kind-0 handler serves
                     // both as the client callback and inside the acknowledge callback.
                     AcknowledgePurchaseParams.Builder builder = AcknowledgePurchaseParams.newBuilder();
                     builder.setPurchaseToken(purchase.getPurchaseToken());
                     AcknowledgePurchaseParams params = builder.build();
                     BillingModule billing = BillingModule.INSTANCE;
                     SubscriptionActivityHandler processCallback = new SubscriptionActivityHandler(this, (byte) 0);
                     billing.runWithClient(processCallback, new SwitchingCallback(params, processCallback, (byte) 2));
                  }
               }
               // Returning here keeps a handled list away from the error report below; an OK
               // result with a null or empty list still falls through to it.
               return;
            }
         }
         // Response code 1 means the user cancelled
         if (billingResponse.getResponseCode() != 1 && isActive()) {
            // Any code other than cancellation, including OK with no purchases, is handed to a
            // SwitchRunnable on the UI thread, but only while the activity is still active.
            runOnUiThread(new SwitchRunnable(this, billingResponse, (byte) 28));
         }
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Logged before the flag check, so the screen is recorded even when it finishes at once.
      AnalyticsHelper.logScreen(this, AnalyticsScreen.PURCHASE_FLOW);
      FeatureFlag premiumFlag = SubscriptionFlags.enablePremium;
      FeatureFlags flagStore = FeatureFlags.INSTANCE;
      if (!(Boolean) FeatureFlags.get(premiumFlag)) {
         finish();
         return;
      }
      // Assigns binding and shows its root in one step; everything below reads binding back.
      setContentView((binding = EqualizerBinding.inflate(getLayoutInflater())).getRoot());
      EqualizerBinding currentBinding = binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      CoordinatorLayout root = currentBinding.getRoot();
      EqualizerBinding cardBinding = binding;
      if (cardBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // This inset call runs in every mode, TV included, before the mode-specific passes below.
      SubscriptionPages.applyInsets(this, root, (LinearLayout) cardBinding.bottomSheetCard);
      settingsMenuHelper = new SettingsMenuHelper(this);
      Context context = activity;
      Object uiModeService = context.getSystemService("uimode");
      // 4 is UI_MODE_TYPE_TELEVISION
      if (((UiModeManager) uiModeService).getCurrentModeType() != 4) {
         if (Build.VERSION.SDK_INT >= 30) {
            View firstTabletView = findViewById(NPFog.d(2092633889));
            View secondTabletView = findViewById(NPFog.d(2092634040));
            View thirdTabletView = findViewById(NPFog.d(2092634041));
            WindowInsetSide topSide = WindowInsetSide.TOP_ONLY;
            // When none of the three views exists, the list layout takes the top inset and the
            // bottom sheet card the bottom one. If any of them exists, the tablet pairs pad the
            // left and right columns with TABLET_BOTTOM_ONLY instead.
            if (firstTabletView == null && secondTabletView == null && thirdTabletView == null) {
               WeakHashMap viewCache = WindowInsetsHelper.viewCache;
               EqualizerBinding insetBinding = binding;
               if (insetBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               kotlin.Pair[] targets = new kotlin.Pair[2];
               CoordinatorLayout listLayout = (CoordinatorLayout) insetBinding.linearLayoutWithList;
               targets[0] = new kotlin.Pair(listLayout, topSide);
               LinearLayout bottomSheetCard = (LinearLayout) insetBinding.bottomSheetCard;
               WindowInsetSide bottomSide = WindowInsetSide.BOTTOM_ONLY;
               targets[1] = new kotlin.Pair(bottomSheetCard, bottomSide);
               WindowInsetsHelper.applyInsets(targets);
            } else {
               WeakHashMap viewCache = WindowInsetsHelper.viewCache;
               EqualizerBinding insetBinding = binding;
               if (insetBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               kotlin.Pair[] tablet = new kotlin.Pair[3];
               CoordinatorLayout listLayout = (CoordinatorLayout) insetBinding.linearLayoutWithList;
               tablet[0] = new kotlin.Pair(listLayout, topSide);
               LinearLayout tabletLeft = (LinearLayout) insetBinding.linearTabletLeft;
               WindowInsetSide tabletBottomSide = WindowInsetSide.TABLET_BOTTOM_ONLY;
               tablet[1] = new kotlin.Pair(tabletLeft, tabletBottomSide);
               LinearLayout tabletRight = (LinearLayout) insetBinding.linearTabletRight;
               tablet[2] = new kotlin.Pair(tabletRight, tabletBottomSide);
               WindowInsetsHelper.applyInsets(tablet);
            }
         } else {
            // Below API 30 the whole root is padded on all sides.
            WeakHashMap viewCache = WindowInsetsHelper.viewCache;
            EqualizerBinding insetBinding = binding;
            if (insetBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            kotlin.Pair[] bottom = new kotlin.Pair[1];
            CoordinatorLayout rootLayout = insetBinding.getRoot();
            WindowInsetSide fullSide = WindowInsetSide.FULL;
            bottom[0] = new kotlin.Pair(rootLayout, fullSide);
            WindowInsetsHelper.applyInsets(bottom);
         }
      }
      ToolbarHelper toolbarHelper = ToolbarHelper.setup(this, com.torlelio.superapp.R.id.appbar, com.torlelio.superapp.R.id.toolbar);
      String title = getString(NPFog.d(2091191539));
      Object uiModeService1 = context.getSystemService("uimode");
      ToolbarNavigationMode toolbarStyle = ((UiModeManager) uiModeService1).getCurrentModeType() == 4 ? DarkToolbarConfig.INSTANCE : DefaultToolbarConfig.INSTANCE;
      toolbarHelper.bind(new ToolbarRenderSpec(title, null, null, toolbarStyle, null, 118));
      // The app bar may be absent from the inflated layout, hence the null check before init.
      AppBarLayout appBar = (AppBarLayout) findViewById(com.torlelio.superapp.R.id.appbar);
      if (appBar != null) {
         appBar.init();
      }
      // Started last, after the views, insets and toolbar are ready.
      CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(getLifecycle()), null, null, new SubscriptionLoadTask(this, null), 3);
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      SettingsMenuHelper helper = settingsMenuHelper;
      // Returns false with no menu when onCreate finished early and never created the helper.
      if (helper != null) {
         return SettingsMenuHelper.inflateSettingsMenu(helper, menu);
      }
      return false;
   }

   @Override
   public final void onDestroy() {
      BillingModule billing = BillingModule.INSTANCE;
      // Drops this activity from the shared listener collection before the base class tears down.
      BillingModule.listeners.remove(this);
      super.onDestroy();
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      SettingsMenuHelper helper = settingsMenuHelper;
      // A missing helper or an unhandled item both fall back to the base activity.
      if (helper != null && helper.onMenuItemSelected(item)) {
         return true;
      }
      return super.onOptionsItemSelected(item);
   }
}
