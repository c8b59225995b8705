/*
 * Gesture listener shared by several targets and selected by the byte kind. Kind 0 throws
 * IllegalStateException from all four overridden callbacks, so it must not be attached to a
 * detector. Every other kind consumes double taps by returning true and defers onDown, onLongPress
 * and onSingleTapConfirmed to the SimpleOnGestureListener defaults.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * One listener class serves two kinds of target. Kind 0 (a SheetHandleView's) moved to
 * ViewGestureListenerKinds. Other kinds use the default handling except for double
 * tap.
 */
public final class ViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final byte kind;
    public final Object target;

    public ViewGestureListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        byte b = this.kind;
        boolean flag = true;
        switch (b) {
            case 0:
                throw new IllegalStateException("moved to ViewGestureListenerKinds");
            default:
                // getClass() throws NullPointerException on a null event.
                motionEvent.getClass();
                motionEvent.getX();
                motionEvent.getY();
                // Returning true consumes the double tap, so the detector treats it as handled.
                return true;
        }
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("moved to ViewGestureListenerKinds");
            default:
                // The default onDown returns false, so the detector does not claim the gesture for
                // these kinds.
                return super.onDown(motionEvent);
        }
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("moved to ViewGestureListenerKinds");
            default:
                super.onLongPress(motionEvent);
                return;
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("moved to ViewGestureListenerKinds");
            default:
                // The default returns false, leaving the confirmed single tap unhandled.
                return super.onSingleTapConfirmed(motionEvent);
        }
    }
}
