package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that hands every event of a view to its RippleEffect (AppServiceHub.attachRipple
 * sets it with kind 0). It never consumes the event, so clicks and long clicks still work.
 */
public final class RippleTouchListener implements View.OnTouchListener {
    public final RippleEffect ripple;
    public final byte kind;

    public RippleTouchListener(RippleEffect ripple, byte kind) {
        this.ripple = ripple;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return ripple.onTouch(event);
    }
}
