/*
 * Sets the accessibility state description of a split button's action button, choosing between the
 * expanded-content string and a second string resource according to the flag.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.torlelio.nextui.elements.SplitButton;
import com.torlelio.superapp.R;

import java.util.WeakHashMap;

import np.NPFog;

public final class SplitButtonAccessibility {
   public final SplitButton splitButton;
   public final MaterialButton actionButton;

   public SplitButtonAccessibility(SplitButton splitButton, MaterialButton actionButton) {
      this.splitButton = splitButton;
      this.actionButton = actionButton;
   }

   public final void updateContentDescription(boolean expanded) {
      // Both strings are resolved through the split button's resources, so they follow that view's
      // configuration and locale.
      String description = this.splitButton.getResources().getString(expanded ? R.string.mtrl_button_expanded_content_description : NPFog.d(2091192178));
      WeakHashMap views = ViewCompatTags.views;
      androidx.core.view.ViewCompat.setStateDescription(this.actionButton, description);
   }
}
