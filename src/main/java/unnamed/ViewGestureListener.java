package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * One listener class serves two kinds of target. Kind 0 expects a SheetHandleView and throws
 * ClassCastException for anything else. Other kinds use the default handling except for double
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
                BottomSheetBehavior bottomSheetBehavior = ((SheetHandleView) this.target).behavior;
                // The double tap is consumed only when a behavior exists and its J flag is set.
                // Otherwise the default answer is returned.
                if (bottomSheetBehavior == null || !bottomSheetBehavior.J) {
                    flag = super.onDoubleTap(motionEvent);
                } else {
                    bottomSheetBehavior.R(5);
                }
                return flag;
            default:
                // For other kinds, a null event throws NullPointerException. The double tap is
                // always reported as consumed.
                motionEvent.getClass();
                motionEvent.getX();
                motionEvent.getY();
                return true;
        }
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                // The result becomes the detector's answer for the down event, so a non-clickable
                // handle does not claim the touch.
                return ((SheetHandleView) this.target).isClickable();
            default:
                return super.onDown(motionEvent);
        }
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                ((SheetHandleView) this.target).performLongClick(motionEvent.getX(), motionEvent.getY());
                return;
            default:
                super.onLongPress(motionEvent);
                return;
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return ((SheetHandleView) this.target).handleTap();
            default:
                return super.onSingleTapConfirmed(motionEvent);
        }
    }
}
