/*
 * Animation-end listener for a SheetController whose behaviour depends on type. Type 0 finishes a
 * hide: it resets translations, hides the container, ends transitioning, clears the current
 * animation, releases any mode callback and requests insets on the overlay. Other types only clear
 * the current animation and request a new layout.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class SheetHideAnimationEnd extends ViewAnimationListener {
    public final byte type;
    public final SheetController sheet;

    public SheetHideAnimationEnd(SheetController sheetRef, byte type) {
        super(0);
        this.type = type;
        this.sheet = sheetRef;
    }

    @Override
    public final void onAnimationEnd() {
        byte type = this.type;
        SheetController sheetRef = this.sheet;
        switch(type) {
            case 0: {
                // Translations are reset only when content animations are enabled and a content
                // view exists.
                if(sheetRef.contentAnimationsEnabled) {
                    View content = sheetRef.contentView;
                    if(content != null) {
                        content.setTranslationY(0f);
                        sheetRef.containerView.setTranslationY(0f);
                    }
                }

                // 8 is View.GONE, so the hidden container takes no layout space.
                sheetRef.containerView.setVisibility(8);
                sheetRef.containerView.setTransitioning(false);
                sheetRef.currentAnimation = null;
                DatabaseBuilder modeCallback = sheetRef.modeCallback;
                if(modeCallback != null) {
                    // The callback is released with the current action mode, and then both fields
                    // are cleared so the release happens only once.
                    modeCallback.release(sheetRef.actionMode);
                    sheetRef.actionMode = null;
                    sheetRef.modeCallback = null;
                }

                View overlay = sheetRef.overlayLayout;
                if(overlay != null) {
                    WeakHashMap viewMap = ViewCompatTags.viewMap;
                    overlay.requestApplyInsets();
                }

                return;
            }
            default:
                // Clearing the current animation lets a new one start before the container is laid
                // out again.
                sheetRef.currentAnimation = null;
                sheetRef.containerView.requestLayout();
        }
    }
}
