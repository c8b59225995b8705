/*
 * Collects Boolean values from a flow and shows or hides one view of holder.binding, chosen by
 * mode. A false value sets the view to GONE (8) and a true value to VISIBLE (0). Each emit returns
 * Unit at once, without suspending.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import unnamed.FeatureFlags;

import android.view.View;

import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.CardView;

public final class ViewVisibilityController implements FlowCollector {
  public final byte mode;
  public final CardHolder holder;

  public ViewVisibilityController(final CardHolder holder, final byte mode) {
    this.mode = mode;
    this.holder = holder;
  }

  @Override
  public final Object emit(Object value, final Continuation continuation) {
    final Unit unit = Unit.INSTANCE;
    int visibility = 8;
    switch (this.mode) {
      case 0: {
        // A value that is not a Boolean throws ClassCastException, and a null one throws
        // NullPointerException on unboxing.
        final boolean visible = (Boolean) value;
        View card = (CardView) this.holder.binding.primaryCard;
        // The primary card is only shown while its feature flag is enabled.
        if (visible) {
          BooleanAppMetadata flag = BrowserFeatureFlags.cardFlag;
          FeatureFlags store = FeatureFlags.INSTANCE;
          // Even when the value is true, a disabled flag keeps visibility at 8 and hides the card.
          if ((Boolean) FeatureFlags.get(flag)) {
            visibility = 0;
          }
        }

        card.setVisibility(visibility);
        return unit;
      }
      case 1: {
        final boolean visible = (Boolean) value;
        ((CardView) this.holder.binding.secondaryCard).setVisibility(visible ? 0 : visibility);
        return unit;
      }
      default: {
        final boolean visible = (Boolean) value;
        View button = (Button) this.holder.binding.button;
        // The button can be null, and then the value is ignored.
        if (button != null) {
          button.setVisibility(visible ? 0 : visibility);
        }

        return unit;
      }
    }
  }
}
