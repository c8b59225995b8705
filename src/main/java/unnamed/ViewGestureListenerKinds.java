package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/*
 * OUT OF THE BUILD (not in compile-list.txt). ViewGestureListener's kind 0, moved here unchanged from onDoubleTap,
 * onDown, onLongPress and onSingleTapConfirmed: nothing in the tree (compiled or not) builds ViewGestureListener, and
 * kind 0's target, SheetHandleView, stands nowhere. ViewGestureListener throws "moved to ViewGestureListenerKinds"
 * for it and keeps its default kind (the detector's default handling, a double tap always consumed).
 */
public final class ViewGestureListenerKinds extends GestureDetector.SimpleOnGestureListener {
    public final byte kind;
    public final Object target;

    public ViewGestureListenerKinds(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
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
                throw new IllegalStateException("ViewGestureListenerKinds has no kind " + this.kind);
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
                throw new IllegalStateException("ViewGestureListenerKinds has no kind " + this.kind);
        }
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                ((SheetHandleView) this.target).performLongClick(motionEvent.getX(), motionEvent.getY());
                return;
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return ((SheetHandleView) this.target).handleTap();
            default:
                throw new IllegalStateException("ViewGestureListenerKinds has no kind " + this.kind);
        }
    }
}
