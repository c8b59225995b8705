/*
 * Handles D-pad and Enter keys on the effects screen when the device is a TV. The mode byte picks
 * one of two behaviours for the view the listener is attached to. Both modes read the UI mode on
 * every key, do nothing off TV, and move focus through the fragment's binding, preferring the
 * spatial settings button when it is visible and enabled. Returning true consumes the key;
 * returning false lets the view's default handling go on.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import com.torlelio.superapp.features.soundwave.fragment.EffectsFragment;

public final class EffectsKeyListener implements View.OnKeyListener {
   /**
    * Mode 0 handles DPAD_DOWN and select keys; any other value handles DPAD_UP.
    */
   public final byte mode;
   public final EffectsFragment fragment;

   public EffectsKeyListener(EffectsFragment fragment, byte mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      byte mode = this.mode;
      View target = null;
      boolean handled = false;
      EffectsFragment fragment = this.fragment;
      switch(mode) {
         case 0: {
            Context context = fragment.requireContext();
            context.getClass();
            Object systemService = context.getSystemService("uimode");
            // getClass null-checks the UI mode service, and the lookup is repeated on every key
            // event.
            systemService.getClass();
            // On TV: DPAD_DOWN moves focus down, DPAD_CENTER/ENTER opens the profile dialog
            if (((UiModeManager)systemService).getCurrentModeType() == 4 && (event.getAction() != 0 || keyCode != 19)) {
               // Key 20 is DPAD_DOWN. The bass control is the fallback and only needs to be
               // enabled, not visible.
               if (event.getAction() == 0 && keyCode == 20) {
                  FragmentEffectsBinding binding = fragment.binding;
                  binding.getClass();
                  View primary = binding.spatialSettingsBtn;
                  if (primary.getVisibility() != 0 || !primary.isEnabled()) {
                     primary = null;
                  }

                  if (primary == null) {
                     FragmentEffectsBinding fallbackBinding = fragment.binding;
                     fallbackBinding.getClass();
                     View lower = fallbackBinding.bass;
                     if (lower.isEnabled()) {
                        target = lower;
                     }
                  } else {
                     target = primary;
                  }

                  // The key is consumed only if focus actually moved.
                  if (target == null || !target.requestFocus()) {
                     return handled;
                  }
               } else {
                  // Action 1 is ACTION_UP and keys 23 and 66 are DPAD_CENTER and ENTER. The dialog
                  // opens on key release, and only when the spatializer status reports available.
                  if (event.getAction() != 1 || keyCode != 23 && keyCode != 66 || !((SpatializerStatus)fragment.getViewModel().spatializerStatusState.getValue()).getAvailable()) {
                     return handled;
                  }

                  fragment.showSpatialProfileDialog();
               }

               handled = true;
            }

            return handled;
         }
         default: {
            Context context = fragment.requireContext();
            context.getClass();
            Object systemService = context.getSystemService("uimode");
            systemService.getClass();
            // On TV: DPAD_UP moves focus up
            if (((UiModeManager)systemService).getCurrentModeType() == 4 && event.getAction() == 0 && keyCode == 19) {
               FragmentEffectsBinding binding = fragment.binding;
               binding.getClass();
               View primary = binding.spatialSettingsBtn;
               if (primary.getVisibility() != 0 || !primary.isEnabled()) {
                  primary = null;
               }

               // Falls back to the profile spinner, which, unlike the bass fallback in mode 0, has
               // to be both visible and enabled.
               if (primary == null) {
                  FragmentEffectsBinding fallbackBinding = fragment.binding;
                  fallbackBinding.getClass();
                  View upper = fallbackBinding.spatialProfileSpinner;
                  if (upper.getVisibility() == 0 && upper.isEnabled()) {
                     target = upper;
                  }
               } else {
                  target = primary;
               }

               // The key is consumed only if focus actually moved.
               if (target != null && target.requestFocus()) {
                  handled = true;
               }
            }

            return handled;
         }
      }
   }
}
