/*
 * Runs the app-icon picker screen, but only while the appIconPicker feature flag is on; otherwise
 * the activity finishes at once. onCreate checks that content and recyclerIcons exist, builds an
 * IconPickerBinding, applies window insets, and sets up a default-styled toolbar. It then gives
 * recyclerIcons a LinearLayoutManager and launches a ResumableTask on a lifecycle-derived scope.
 * The icon options sit behind a LazyValue built in the constructor. The options menu goes through
 * a SettingsMenuHelper that onCreate creates.
 */
package com.torlelio.superapp.app.settings.iconpicker;
import unnamed.LifecycleScopes;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FeatureFlags;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.superapp.app.base.BaseActivity;

import java.util.WeakHashMap;

import np.NPFog;

import unnamed.CoroutineLauncher;
import unnamed.DefaultToolbarConfig;
import unnamed.IconPickerBinding;
import unnamed.AppIconManager;
import kotlin.jvm.functions.Function0;
import unnamed.ExceptionHelper;
import unnamed.FeatureFlag;
import unnamed.IconPickerAdapterHolder;
import unnamed.IconPickerFeatureFlags;
import unnamed.LazyValue;
import kotlin.Pair;
import unnamed.ResumableTask;
import unnamed.SettingsMenuHelper;
import unnamed.ToolbarRenderSpec;
import unnamed.ToolbarHelper;
import unnamed.WindowInsetSide;
import unnamed.WindowInsetsHelper;

public final class IconPickerActivity extends BaseActivity {
   public static final int DEFAULT_CONSTANT;
   public IconPickerBinding binding;
   public SettingsMenuHelper settingsMenuHelper;
   public RecyclerView recyclerView;
   public IconPickerAdapterHolder adapter;
   public final IconPickerActivity activity = this;
   /**
    * Wraps the icon options from AppIconManager for this activity in a LazyValue.
    */
   public final LazyValue icons;

   static {
      DEFAULT_CONSTANT = 0;
   }

   public IconPickerActivity() {
      // The lambda captures this activity and hands it to AppIconManager.options.
      Function0 supplier = () -> AppIconManager.options(this);
      icons = new LazyValue(supplier);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      FeatureFlag iconPickerFlag = IconPickerFeatureFlags.appIconPicker;
      FeatureFlags flagStore = FeatureFlags.INSTANCE;
      // With the flag off, the activity finishes before inflating anything, so binding and
      // settingsMenuHelper stay null.
      if (!(Boolean) FeatureFlags.get(iconPickerFlag)) {
         finish();
         return;
      }
      View view = getLayoutInflater().inflate(com.torlelio.superapp.R.layout.activity_icon_picker, null, false);
      // Starts as the content id so the error names content when that child is absent; it is
      // reassigned when only recyclerIcons is missing.
      int missingId = com.torlelio.superapp.R.id.content;
      LinearLayout content = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, com.torlelio.superapp.R.id.content);
      if (content != null) {
         CoordinatorLayout root = (CoordinatorLayout) view;
         // recyclerIcons is only tested for presence here; the binding does not hold it, and it is
         // fetched again by findViewById further down.
         if ((RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.torlelio.superapp.R.id.recyclerIcons) != null) {
            binding = new IconPickerBinding(root, content, root);
            setContentView(root);
            settingsMenuHelper = new SettingsMenuHelper(this);
            // This top/bottom inset pass runs on every device, TV included; topSide and bottomSide
            // are kept in locals so the later pass can reuse them.
            WeakHashMap viewCache = WindowInsetsHelper.viewCache;
            IconPickerBinding currentBinding = binding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            kotlin.Pair[] targets = new kotlin.Pair[2];
            CoordinatorLayout coordinator = (CoordinatorLayout) currentBinding.rootView;
            WindowInsetSide topSide;
            targets[0] = new kotlin.Pair(coordinator, topSide = WindowInsetSide.TOP_ONLY);
            LinearLayout contentLayout = (LinearLayout) currentBinding.content;
            WindowInsetSide bottomSide;
            targets[1] = new kotlin.Pair(contentLayout, bottomSide = WindowInsetSide.BOTTOM_ONLY);
            WindowInsetsHelper.applyInsets(targets);
            Context context = activity;
            Object uiModeService = context.getSystemService("uimode");
            // 4 is UI_MODE_TYPE_TELEVISION
            if (((UiModeManager) uiModeService).getCurrentModeType() != 4) {
               int sdkInt = Build.VERSION.SDK_INT;
               IconPickerBinding laterBinding = binding;
               // API 30 and up repeats the top/bottom split on the same two views; older releases
               // pad rootLayout on all sides.
               if (sdkInt >= 30) {
                  if (laterBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  kotlin.Pair[] laterTargets = new kotlin.Pair[2];
                  CoordinatorLayout laterCoordinator = (CoordinatorLayout) laterBinding.rootView;
                  laterTargets[0] = new kotlin.Pair(laterCoordinator, topSide);
                  LinearLayout laterContent = (LinearLayout) laterBinding.content;
                  laterTargets[1] = new kotlin.Pair(laterContent, bottomSide);
                  WindowInsetsHelper.applyInsets(laterTargets);
               } else {
                  if (laterBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  kotlin.Pair[] laterTargets = new kotlin.Pair[1];
                  CoordinatorLayout rootLayout = (CoordinatorLayout) laterBinding.rootLayout;
                  laterTargets[0] = new kotlin.Pair(rootLayout, WindowInsetSide.FULL);
                  WindowInsetsHelper.applyInsets(laterTargets);
               }
            }
            // The toolbar always uses the default config here, with no TV-specific variant, and
            // must follow setContentView so the appbar and toolbar ids resolve.
            ToolbarHelper.setup(this, com.torlelio.superapp.R.id.appbar, com.torlelio.superapp.R.id.toolbar, null)
                  .bind(new ToolbarRenderSpec(getString(NPFog.d(2091190641)), null, null, DefaultToolbarConfig.INSTANCE, null, 118));
            // The same recyclerIcons view checked earlier is looked up again in the activity's
            // content.
            View iconsView = findViewById(com.torlelio.superapp.R.id.recyclerIcons);
            (recyclerView = (RecyclerView) iconsView).setLayoutManager(new LinearLayoutManager(this));
            // Launched last, after the list has its layout manager.
            CoroutineLauncher.launch(LifecycleScopes.coroutineScope(getLifecycle()), null, null, new ResumableTask(this, null, (byte) 28), 3);
            return;
         }
         // Reached only when content exists but recyclerIcons does not.
         missingId = com.torlelio.superapp.R.id.recyclerIcons;
      }
      // Reached only when a required child view is missing; the message carries that view's
      // resource name.
      ExceptionHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      // Null before onCreate sets it, or after the flag-off early finish; the check then throws.
      SettingsMenuHelper helper = settingsMenuHelper;
      if (helper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("settingsToolbarManager");
         throw null;
      }
      return SettingsMenuHelper.inflateSettingsMenu(helper, menu);
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      SettingsMenuHelper helper = settingsMenuHelper;
      if (helper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("settingsToolbarManager");
         throw null;
      }
      // Items the helper handles return true; all others go to the base activity.
      if (helper.onMenuItemSelected(item)) {
         return true;
      }
      return super.onOptionsItemSelected(item);
   }
}
