/*
 * Keeps a bottom sheet view's top padding and the window's status-bar icon style matched to how
 * far the view reaches under the status bar. The constructor decides once whether the background
 * is light. setWindow records the window's own setting, and every attach, detach or state callback
 * reruns applyInsets. Until setWindow receives a window, applyInsets changes padding only.
 */
package unnamed;
import com.google.android.material.shape.MaterialShapeDrawable;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class EdgeToEdgeInsetsCallback extends ViewCallback2 {
    public final InsetsSnapshot insetsHelper;
    public final Boolean lightStatusFlag;
    public boolean lightStatusBar;
    public Window window;

    public EdgeToEdgeInsetsCallback(View view, InsetsSnapshot insetsHelper) {
        this.insetsHelper = insetsHelper;
        MaterialShapeDrawable shapeDrawable = BottomSheetBehavior.from(view).j;
        ColorStateList tintList = shapeDrawable != null ? shapeDrawable.state.fillColor : view.getBackgroundTintList();
        if (tintList != null) {
            int defaultColor = tintList.getDefaultColor();
            // Light means a nonzero color with luminance above 0.5: opaque white gives true and
            // transparent 0 gives false; when no color is found, the flag stays null.
            this.lightStatusFlag = Boolean.valueOf(defaultColor != 0 && ColorHelpers.luminance(defaultColor) > 0.5d);
        } else {
            ColorStateList backgroundTint = DrawableHelpers.getColorStateList(view.getBackground());
            Integer color = backgroundTint != null ? Integer.valueOf(backgroundTint.getDefaultColor()) : null;
            this.lightStatusFlag = color != null ? Boolean.valueOf(color.intValue() != 0 && ColorHelpers.luminance(color.intValue()) > 0.5d) : null;
        }
    }

    @Override
    public final void onViewAttached(View view) {
        applyInsets(view);
    }

    @Override
    public final void onViewDetached(View view) {
        applyInsets(view);
    }

    @Override
    public final void onViewStateChanged(View view, int i) {
        applyInsets(view);
    }

    public final void applyInsets(View view) {
        // Example: inset top 48 and view top 20 put the view under the status bar. The icons then
        // follow the background, falling back to the window's recorded setting, and the top
        // padding becomes 28.
        if (view.getTop() < insetsHelper.getTop()) {
            Window window = this.window;
            if (window != null) {
                boolean z = this.lightStatusFlag == null ? this.lightStatusBar : this.lightStatusFlag.booleanValue();
                View decorView = window.getDecorView();
                // API 35 and up, API 30 and up, and older devices each get their own controller
                // class.
                DecorViewHolder holder = new DecorViewHolder(decorView);
                (Build.VERSION.SDK_INT >= 35 ? new InsetsControllerImpl35(window, holder) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerImpl30(window, holder) : new InsetsControllerImpl(window, holder)).setLightStatusBars(z);
            }
            view.setPadding(view.getPaddingLeft(), insetsHelper.getTop() - view.getTop(), view.getPaddingRight(), view.getPaddingBottom());
        } else if (view.getTop() != 0) {
            // When the view is below the inset but not at 0, the recorded window style is restored
            // and the top padding is cleared.
            Window window2 = this.window;
            if (window2 != null) {
                boolean z2 = this.lightStatusBar;
                View decorView2 = window2.getDecorView();
                DecorViewHolder holder2 = new DecorViewHolder(decorView2);
                (Build.VERSION.SDK_INT >= 35 ? new InsetsControllerImpl35(window2, holder2) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerImpl30(window2, holder2) : new InsetsControllerImpl(window2, holder2)).setLightStatusBars(z2);
            }
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public final void setWindow(Window window) {
        // The window's style is read only when a different window arrives, which is before
        // applyInsets changes it.
        if (this.window != window) {
            this.window = window;
            if (window != null) {
                View decorView = window.getDecorView();
                DecorViewHolder holder = new DecorViewHolder(decorView);
                this.lightStatusBar = (Build.VERSION.SDK_INT >= 35 ? new InsetsControllerImpl35(window, holder) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerImpl30(window, holder) : new InsetsControllerImpl(window, holder)).isLightStatusBars();
            }
        }
    }
}
