package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * CallbackAdapter kind 25, split out by moving (its only builder is MultiTask kind 5, the slider panel's ad show):
 * the ad's shown state goes to the overlay's flashing flag. PreviewOverlay exists nowhere in the tree.
 */
public final class PreviewFlashCallback implements Function1<Object, Object> {
    public final Object target;

    public PreviewFlashCallback(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
                PreviewOverlay previewOverlay = (PreviewOverlay) this.target;
                Boolean isFlashing = (Boolean) obj;

                previewOverlay.flashing = isFlashing;
                return Unit.INSTANCE;
    }
}
