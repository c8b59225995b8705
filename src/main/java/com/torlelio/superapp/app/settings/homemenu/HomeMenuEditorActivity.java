/*
 * Builds the home-menu editor screen. onCreate inflates the layout and checks that the content and
 * recyclerView children exist. It wraps them in a HomeMenuEditorBinding, shows it, pads views for
 * window insets, configures the toolbar and launches a HomeActionCoroutine on a lifecycle-derived
 * scope. If either child is missing, onCreate throws through ExceptionHelper with the missing
 * resource's name instead of showing anything. The options menu is handed to a SettingsMenuHelper
 * that onCreate creates, so both menu callbacks depend on onCreate having reached that assignment.
 */
package com.torlelio.superapp.app.settings.homemenu;
import androidx.recyclerview.widget.ItemTouchHelper;
import unnamed.LifecycleScopes;
import kotlin.jvm.internal.Intrinsics;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.superapp.app.base.BaseActivity;

import java.util.WeakHashMap;

import np.NPFog;

import unnamed.HomeMenuEditorBinding;
import unnamed.AppSettings;
import unnamed.AppToggleAdapter;
import unnamed.CoroutineLauncher;
import unnamed.DarkToolbarConfig;
import unnamed.DefaultToolbarConfig;
import unnamed.ExceptionHelper;
import unnamed.HomeActionCoroutine;
import kotlin.Pair;
import unnamed.ServiceLocator;
import unnamed.SettingsMenuHelper;
import unnamed.ToolbarHelper;
import unnamed.ToolbarNavigationMode;
import unnamed.ToolbarRenderSpec;
import unnamed.WindowInsetSide;
import unnamed.WindowInsetsHelper;

public final class HomeMenuEditorActivity extends BaseActivity {
   public static final int DEFAULT_CONSTANT;
   public HomeMenuEditorBinding binding;
   public SettingsMenuHelper settingsMenuHelper;
   public AppToggleAdapter adapter;
   public ItemTouchHelper homeMenuState;
   /**
    * Holds this activity as a plain reference; onCreate uses it as the Context for system-service
    * lookups.
    */
   public final HomeMenuEditorActivity activity = this;
   /**
    * Fetched from ServiceLocator during construction, before onCreate runs.
    */
   public final AppSettings appSettings = ServiceLocator.getAppSettings();

   static {
      DEFAULT_CONSTANT = 0;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View view = getLayoutInflater().inflate(com.torlelio.superapp.R.layout.activity_home_menu_editor, null, false);
      // Starts as the content id so the failure path names content when that child is absent; it
      // is switched to recyclerView only after content was found.
      int missingId = com.torlelio.superapp.R.id.content;
      LinearLayout content = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, com.torlelio.superapp.R.id.content);
      if (content != null) {
         // The inflated view itself is the CoordinatorLayout root, so it is passed to the binding
         // in two positions.
         CoordinatorLayout root = (CoordinatorLayout) view;
         RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.torlelio.superapp.R.id.recyclerView);
         if (recyclerView != null) {
            // Must be assigned before the inset code below, which reads binding back and throws if
            // it is still null.
            binding = new HomeMenuEditorBinding(root, content, root, recyclerView);
            setContentView(root);
            settingsMenuHelper = new SettingsMenuHelper(this);
            Context context = activity;
            Object uiModeService = context.getSystemService("uimode");
            // 4 is UI_MODE_TYPE_TELEVISION
            if (((UiModeManager) uiModeService).getCurrentModeType() != 4) {
               // API 30 and up splits the insets, top on the coordinator and bottom on the content
               // column; older releases pad one root view on all sides.
               if (Build.VERSION.SDK_INT >= 30) {
                  WeakHashMap viewCache = WindowInsetsHelper.viewCache;
                  HomeMenuEditorBinding currentBinding = binding;
                  if (currentBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  kotlin.Pair[] targets = new kotlin.Pair[2];
                  CoordinatorLayout coordinator = (CoordinatorLayout) currentBinding.state;
                  WindowInsetSide topSide = WindowInsetSide.TOP_ONLY;
                  targets[0] = new kotlin.Pair(coordinator, topSide);
                  LinearLayout contentLayout = (LinearLayout) currentBinding.lifecycleRef;
                  WindowInsetSide bottomSide = WindowInsetSide.BOTTOM_ONLY;
                  targets[1] = new kotlin.Pair(contentLayout, bottomSide);
                  WindowInsetsHelper.applyInsets(targets);
               } else {
                  WeakHashMap viewCache = WindowInsetsHelper.viewCache;
                  HomeMenuEditorBinding currentBinding = binding;
                  if (currentBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  kotlin.Pair[] targets = new kotlin.Pair[1];
                  CoordinatorLayout rootLayout = (CoordinatorLayout) currentBinding.owner;
                  WindowInsetSide fullSide = WindowInsetSide.FULL;
                  targets[0] = new kotlin.Pair(rootLayout, fullSide);
                  WindowInsetsHelper.applyInsets(targets);
               }
            }
            // Looks up the app bar and toolbar by id inside the layout just set as content, so it
            // must follow setContentView.
            ToolbarHelper toolbarHelper = ToolbarHelper.setup(this, com.torlelio.superapp.R.id.appbar, com.torlelio.superapp.R.id.toolbar, null);
            String title = getString(NPFog.d(2091191823));
            Object uiModeService1 = context.getSystemService("uimode");
            // The UI mode is read again: a TV gets the dark toolbar config, every other mode the
            // default one.
            ToolbarNavigationMode toolbarStyle = ((UiModeManager) uiModeService1).getCurrentModeType() == 4 ? DarkToolbarConfig.INSTANCE : DefaultToolbarConfig.INSTANCE;
            toolbarHelper.bind(new ToolbarRenderSpec(title, null, null, toolbarStyle, null, 118));
            // Started last, once the binding, insets and toolbar are in place.
            CoroutineLauncher.launch(LifecycleScopes.coroutineScope(getLifecycle()), null, null, new HomeActionCoroutine(this, null), 3);
            return;
         }
         // Reached only when content exists but recyclerView does not, so the message names
         // recyclerView.
         missingId = com.torlelio.superapp.R.id.recyclerView;
      }
      // Reached only when a required child view is missing; the resource name is appended to the
      // message.
      ExceptionHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      // Null only if onCreate has not assigned the helper yet, in which case the Kotlin-style
      // check throws.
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
      // If the helper consumes the item this returns true; otherwise the base activity decides.
      if (helper.onMenuItemSelected(item)) {
         return true;
      }
      return super.onOptionsItemSelected(item);
   }
}
