package com.torlelio.superapp.app.tips;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.superapp.app.base.BaseActivity;

import np.NPFog;

import unnamed.DpadTipsBinding;
import unnamed.ClickHandler;
import unnamed.DarkToolbarConfig;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MultiAdapter;
import unnamed.ClickHandler;
import unnamed.Preconditions2;
import unnamed.ToolbarHelper;
import unnamed.ToolbarRenderSpec;
import unnamed.ViewBindings;

/**
 * Screen built from activity_dpad_tips. The close button is the only view it keeps, and it gets
 * initial focus so a d-pad user can dismiss the screen right away.
 */
public final class DpadTipsActivity extends BaseActivity {

   public static final int DEFAULT_VALUE;

   public DpadTipsBinding binding;

   public ToolbarHelper toolbarController;

   static {
      DEFAULT_VALUE = 0;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      View rootView = this.getLayoutInflater().inflate(com.torlelio.superapp.R.layout.activity_dpad_tips, null, false);
      // missingId always holds the ID being checked, so the error at the end names the first
      // required view that is absent.
      int missingId = com.torlelio.superapp.R.id.close_btn;
      Button closeButton = (Button)ViewBindings.findChildViewById(rootView, com.torlelio.superapp.R.id.close_btn);
      if (closeButton != null) {
         missingId = com.torlelio.superapp.R.id.image;
         // The image view is only checked for presence and is never stored.
         if ((ShapeableImageView)ViewBindings.findChildViewById(rootView, com.torlelio.superapp.R.id.image) != null) {
            missingId = com.torlelio.superapp.R.id.widget_toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, com.torlelio.superapp.R.id.widget_toolbar);
            if (toolbarView != null) {
               MultiAdapter.bind(toolbarView);
               CoordinatorLayout rootLayout;
               this.binding = new DpadTipsBinding(rootLayout = (CoordinatorLayout)rootView, closeButton);
               this.setContentView(rootLayout);
               // Runs after setContentView, so the appbar and toolbar IDs refer to views in the
               // content that was just set.
               this.toolbarController = ToolbarHelper.setup(this, com.torlelio.superapp.R.id.appbar, com.torlelio.superapp.R.id.toolbar, null);
               ToolbarRenderSpec spec = new ToolbarRenderSpec(this.getString(NPFog.d(2091191367)), null, null, DarkToolbarConfig.INSTANCE, null, 118);
               ToolbarHelper controller = this.toolbarController;
               if (controller == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("toolbarController");
                  throw null;
               }
               controller.bind(spec);
               // The close button takes focus before its click listener is attached. Without
               // focus, d-pad input would have no starting point on this screen.
               DpadTipsBinding focusBinding = this.binding;
               if (focusBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               ((Button)focusBinding.second).requestFocus();
               DpadTipsBinding clickBinding = this.binding;
               if (clickBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               ((Button)clickBinding.second).setOnClickListener(new ClickHandler(this, (byte)9));
               return;
            }
         }
      }

      // Reached only when one of the three required views is missing.
      Preconditions2.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
   }
}
