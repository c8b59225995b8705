package com.torlelio.superapp.app.webview;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.TextView;
import com.torlelio.superapp.app.base.BaseActivity;

import java.util.WeakHashMap;

import np.NPFog;

import unnamed.ExceptionThrowers;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MissingProvider;
import unnamed.OutdatedProvider;
import kotlin.Pair;
import unnamed.Preconditions2;
import unnamed.OutdatedProvider;
import unnamed.WebViewUnavailableBinding;
import unnamed.ViewBindings;
import unnamed.WebViewClickListener;
import unnamed.WindowInsetSide;
import unnamed.WindowInsetsHelper;

/**
 * Tells the user that the WebView provider is missing or outdated. The case comes from the
 * "webview_kind" intent extra. Offers a store button and a close button.
 */
public final class WebViewUnavailableActivity extends BaseActivity {

   public static final int DEFAULT_VALUE;
   public WebViewUnavailableBinding binding;
   public final WebViewUnavailableActivity activity = this;

   static {
      DEFAULT_VALUE = 0;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      View rootView = this.getLayoutInflater().inflate(com.torlelio.superapp.R.layout.activity_webview_unavailable, null, false);
      // missingId tracks the view currently being checked, so a missing-view error names the first
      // absent ID.
      int missingId = com.torlelio.superapp.R.id.close_btn;

      Button closeButton = (Button)ViewBindings.findChildViewById(rootView, com.torlelio.superapp.R.id.close_btn);
      if (closeButton != null) {
         LinearLayout rootLayout = (LinearLayout)rootView;
         missingId = com.torlelio.superapp.R.id.message;
         TextView messageView = (TextView)ViewBindings.findChildViewById(rootView, com.torlelio.superapp.R.id.message);
         if (messageView != null) {
            missingId = com.torlelio.superapp.R.id.open_store_btn;
            Button openStoreButton = (Button)ViewBindings.findChildViewById(rootView, com.torlelio.superapp.R.id.open_store_btn);
            if (openStoreButton != null) {
               missingId = com.torlelio.superapp.R.id.title;
               TextView titleView = (TextView)ViewBindings.findChildViewById(rootView, com.torlelio.superapp.R.id.title);
               if (titleView != null) {
                  // rootLayout is passed twice, as both the first and third binding slots. The
                  // inset code below therefore pads the same view whichever API branch runs.
                  this.binding = new WebViewUnavailableBinding(rootLayout, closeButton, rootLayout, messageView, openStoreButton, titleView);
                  this.setContentView(rootLayout);
                  Context context = this.activity;
                  // UI mode type 4 is the television mode, so TVs skip inset handling entirely.
                  Object systemService = context.getSystemService("uimode");
                  // Insets are applied everywhere except on TV devices
                  if (((UiModeManager)systemService).getCurrentModeType() != 4) {
                     int sdkInt = Build.VERSION.SDK_INT;
                     WindowInsetSide side = WindowInsetSide.FULL;
                     // From API 30 the insets go to binding.third, below it to binding.first. In
                     // this layout both are rootLayout, and both branches apply FULL insets.
                     if (sdkInt >= 30) {
                        WeakHashMap cache = WindowInsetsHelper.cache;
                        WebViewUnavailableBinding insetsBinding = this.binding;
                        if (insetsBinding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }
                        kotlin.Pair[] pairs = new kotlin.Pair[1];
                        LinearLayout container = (LinearLayout)insetsBinding.third;
                        pairs[0] = new kotlin.Pair(container, side);
                        WindowInsetsHelper.applyInsets(pairs);
                     } else {
                        WeakHashMap cache = WindowInsetsHelper.cache;
                        WebViewUnavailableBinding insetsBinding = this.binding;
                        if (insetsBinding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }
                        kotlin.Pair[] pairs = new kotlin.Pair[1];
                        LinearLayout root = (LinearLayout)insetsBinding.first;
                        pairs[0] = new kotlin.Pair(root, side);
                        WindowInsetsHelper.applyInsets(pairs);
                     }
                  }

                  // "outdated" builds an OutdatedProvider from the version extras. "missing"
                  // builds a MissingProvider with the store package. Any other value, including an
                  // absent extra, yields a MissingProvider with no arguments.
                  String kind = this.getIntent().getStringExtra("webview_kind");
                  boolean isOutdated = Intrinsics.areEqual(kind, "outdated");
                  String empty = "";
                  Object state;
                  if (isOutdated) {
                     String providerExtra = this.getIntent().getStringExtra("webview_provider_package");
                     // Absent string extras become "", and absent int extras become 0. For
                     // example, an outdated intent without version extras gets major and minimum
                     // major versions of 0 and an empty version name.
                     String providerPackage = providerExtra == null ? "" : providerExtra;
                     String versionExtra = this.getIntent().getStringExtra("webview_version_name");
                     String versionName = versionExtra != null ? versionExtra : empty;
                     int majorVersion = this.getIntent().getIntExtra("webview_major_version", 0);
                     int minMajorVersion = this.getIntent().getIntExtra("webview_min_major_version", 0);
                     state = new OutdatedProvider(providerPackage, majorVersion, minMajorVersion, versionName);
                  } else if (Intrinsics.areEqual(kind, "missing")) {
                     String storeExtra = this.getIntent().getStringExtra("webview_store_package");
                     String storePackage = storeExtra != null ? storeExtra : empty;
                     state = new MissingProvider(storePackage);
                  } else {
                     state = new MissingProvider();
                  }

                  // Each provider state sets its own title and message. The outdated variants
                  // insert versionName into the message, which shows empty when the extra was
                  // absent.
                  if (state instanceof OutdatedProvider) {
                     WebViewUnavailableBinding titleBinding = this.binding;
                     if (titleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextView)titleBinding.sixth).setText(this.getString(com.torlelio.superapp.R.string.webview_old_version_title));
                     WebViewUnavailableBinding messageBinding = this.binding;
                     if (messageBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextView)messageBinding.fourth).setText(this.getString(com.torlelio.superapp.R.string.webview_old_version_message, ((OutdatedProvider)state).versionName));
                  } else if (state instanceof MissingProvider) {
                     WebViewUnavailableBinding titleBinding = this.binding;
                     if (titleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextView)titleBinding.sixth).setText(this.getString(NPFog.d(2091190821)));
                     WebViewUnavailableBinding messageBinding = this.binding;
                     if (messageBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextView)messageBinding.fourth).setText(this.getString(NPFog.d(2091190820)));
                  } else {
                     // Any state outside these three kinds ends in throwFailure instead of showing
                     // a partly filled screen.
                     if (!(state instanceof OutdatedProvider)) {
                        ExceptionThrowers.throwFailure();
                        return;
                     }

                     WebViewUnavailableBinding titleBinding = this.binding;
                     if (titleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextView)titleBinding.sixth).setText(this.getString(com.torlelio.superapp.R.string.webview_old_version_title));
                     WebViewUnavailableBinding messageBinding = this.binding;
                     if (messageBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextView)messageBinding.fourth).setText(this.getString(com.torlelio.superapp.R.string.webview_old_version_message, ((OutdatedProvider)state).versionName));
                  }

                  // Both buttons use WebViewClickListener. The byte tag, 0 for the store button
                  // and 1 for close, is what tells the two listeners apart.
                  WebViewUnavailableBinding storeBinding = this.binding;
                  if (storeBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  ((Button)storeBinding.fifth).setOnClickListener(new WebViewClickListener(this, (byte)0));
                  WebViewUnavailableBinding closeBinding = this.binding;
                  if (closeBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  ((Button)closeBinding.second).setOnClickListener(new WebViewClickListener(this, (byte)1));
                  return;
               }
            }
         }
      }

      // Reached only when one of the four required views is missing.
      Preconditions2.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
   }
}
