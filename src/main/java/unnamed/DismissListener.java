/*
 * Reacts to an autocomplete dropdown closing, with the behaviour chosen by the type byte. Type 0
 * marks a DropdownController as dismissed, stamps the time and collapses it. Type 1 and every
 * other value read the chosen name from an effects or equalizer spinner and select the matching
 * spatial profile or preset. The two fragment paths do nothing in television UI mode or while
 * their own update flag is set, and they ignore text that matches no name.
 */
package unnamed;

import android.app.UiModeManager;
import android.os.SystemClock;
import android.text.Editable;
import android.widget.AutoCompleteTextView;

import com.torlelio.nextui.elements.MaterialAutoCompleteTextView;
import com.torlelio.superapp.features.soundwave.fragment.EffectsFragment;
import com.torlelio.superapp.features.soundwave.fragment.EqualizerFragment;

public final class DismissListener implements AutoCompleteTextView.OnDismissListener {
   /**
    * Cast on dismiss to the class the type selects, so the pair given to the constructor must
    * agree or a ClassCastException follows.
    */
   public final Object targetNamespace;
   public final byte type;

   public DismissListener(Object target, byte type) {
      this.type = type;
      this.targetNamespace = target;
   }

   @Override
   public final void onDismiss() {
      byte type = this.type;
      String emptyText = "";
      Object target = this.targetNamespace;
      String text = null;
      CharSequence selectedText = null;
      Editable editable;
      if (type != 0) {
         if (type != 1) {
            EqualizerFragment equalizerFragment = (EqualizerFragment)target;
            Object uiModeService = equalizerFragment.requireContext().getSystemService("uimode");
            ((UiModeManager)uiModeService).getClass();
            // Skipped in television UI mode (type 4) and while isUpdatingPreset is set.
            if (((UiModeManager)uiModeService).getCurrentModeType() != 4 && !equalizerFragment.isUpdatingPreset) {
               // The spinner text is read after the choice is made; a null Editable becomes the
               // empty string before the lookup.
               editable = ((MaterialAutoCompleteTextView)equalizerFragment.binding.presetSpinner).getText();
               if (editable != null) {
                  text = editable.toString();
               }

               if (text != null) {
                  selectedText = text;
               }

               text = emptyText;
               if (selectedText != null) {
                  text = selectedText.toString();
               }

               // indexOf gives the first matching name or -1, so unknown or edited text selects
               // nothing and duplicate names resolve to the first one.
               int index = equalizerFragment.presetNames.indexOf(text);
               if (index >= 0) {
                  equalizerFragment.selectPreset(index);
               }
            }
         } else {
            EffectsFragment effectsFragment = (EffectsFragment)target;
            Object uiModeService = effectsFragment.requireContext().getSystemService("uimode");
            ((UiModeManager)uiModeService).getClass();
            if (((UiModeManager)uiModeService).getCurrentModeType() != 4 && !effectsFragment.isSpatialProfileUpdating) {
               FragmentEffectsBinding binding = effectsFragment.binding;
               // getClass throws NullPointerException when the binding is null.
               binding.getClass();
               editable = binding.spatialProfileSpinner.getText();
               if (editable != null) {
                  text = editable.toString();
               }

               String presetName;
               if (text != null) {
                  presetName = text;
               } else {
                  presetName = "";
               }

               // Same lookup as the equalizer path, but against the list from getProfileNames.
               int index = effectsFragment.getProfileNames().indexOf(presetName);
               if (index >= 0) {
                  effectsFragment.selectSpatialProfile(index);
               }
            }
         }
      } else {
         DropdownController controller = (DropdownController)target;
         // Flag and timestamp are set before setExpanded(false), so both are already in place when
         // collapsing runs.
         controller.dismissed = true;
         // The uptime clock stops in deep sleep, so this value is only comparable with other
         // uptimeMillis readings.
         controller.dismissedAt = SystemClock.uptimeMillis();
         controller.setExpanded(false);
      }

   }
}
