/*
 * Keeps one bottom navigation view's styling switchable. applyCompactLayout(true) captures the
 * view's colour lists, label mode and indicator flag once, then applies a transparent indicator
 * and ripple, zero item padding and a two-state icon and text colour. applyCompactLayout(false)
 * writes the captured values back and arms capture again. focusSelectedItem passes the selected
 * item's view to the inherited computeBounds.
 */
package unnamed;
import androidx.core.graphics.ColorUtils;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.torlelio.nextui.elements.BottomNavigationView;

import np.NPFog;

/**
 * Switches the bottom navigation into an unlabeled compact style and restores the
 * item colours, label mode and active indicator it had before when leaving it.
 */
public final class BottomNavigationStyler extends SelectionIndicator {
    public ColorStateList savedItemTextColor;
    public ColorStateList savedItemIconTint;
    public ColorStateList savedActiveIndicatorColor;
    public ColorStateList savedRippleColor;
    public final BottomNavigationView navigationView;
    public int savedLabelVisibilityMode;
    public boolean savedIndicatorEnabled;
    // True while the original styling still has to be captured.
    public boolean hasSavedState;

    public BottomNavigationStyler(BottomNavigationView view, AttributeSet attrs) {
        super(view, attrs, GlassMass.LARGE);
        this.navigationView = view;
        // These are placeholders until the first capture; restoring returns early while
        // hasSavedState is true, so they are never written back unread.
        savedLabelVisibilityMode = -1;
        savedIndicatorEnabled = true;
        hasSavedState = true;
    }

    @Override
    public final void applyCompactLayout(boolean enabled) {
        boolean needsCapture = hasSavedState;
        BottomNavigationView navigationView = this.navigationView;
        if (enabled) {
            // Capture happens only on the first enable after construction or a restore, so
            // repeated enables keep the original look instead of saving the compact one.
            if (needsCapture) {
                savedItemTextColor = navigationView.getItemTextColor();
                savedItemIconTint = navigationView.getItemIconTintList();
                savedActiveIndicatorColor = navigationView.getItemActiveIndicatorColor();
                savedRippleColor = navigationView.getItemRippleColor();
                savedLabelVisibilityMode = navigationView.getLabelVisibilityMode();
                savedIndicatorEnabled = navigationView.isItemActiveIndicatorEnabled();
                hasSavedState = false;
            }
            navigationView.setLabelVisibilityMode(1);
            navigationView.setItemActiveIndicatorEnabled(false);
            navigationView.setItemPaddingTop(0);
            navigationView.setItemPaddingBottom(0);
            // Colour 0 is fully transparent ARGB, which hides both the indicator and the ripple.
            ColorStateList transparent = ColorStateList.valueOf(0);
            navigationView.setItemActiveIndicatorColor(transparent);
            navigationView.setItemRippleColor(transparent);
            // A state list uses the first spec that matches, and the empty spec matches any state,
            // so the selected entry must come first. Unselected items get the backdrop colour at
            // alpha 224 of 255, about 88% opaque.
            ColorStateList iconTextColors = new ColorStateList(
                    new int[][]{{android.R.attr.state_selected}, new int[0]},
                    new int[]{
                            navigationView.getContext().getColor(NPFog.d(2092371562)),
                            ColorUtils.setAlphaComponent(ViewAndLogUtils.resolveBackdropColor(navigationView), 224)
                    });
            navigationView.setItemTextColor(iconTextColors);
            navigationView.setItemIconTintList(iconTextColors);
            return;
        }
        // Disabling without an earlier capture does nothing, so no null colour lists are written
        // into the view.
        if (needsCapture) {
            return;
        }
        navigationView.setItemTextColor(savedItemTextColor);
        navigationView.setItemIconTintList(savedItemIconTint);
        navigationView.setItemActiveIndicatorColor(savedActiveIndicatorColor);
        navigationView.setItemRippleColor(savedRippleColor);
        navigationView.setLabelVisibilityMode(savedLabelVisibilityMode);
        navigationView.setItemActiveIndicatorEnabled(savedIndicatorEnabled);
        // Dropping the references and setting the flag lets the next enable capture afresh; the
        // label mode and indicator flag are overwritten by that capture anyway.
        savedItemTextColor = null;
        savedItemIconTint = null;
        savedActiveIndicatorColor = null;
        savedRippleColor = null;
        hasSavedState = true;
    }

    @Override
    public final boolean focusSelectedItem(Rect rect) {
        BottomNavigationView navigationView = this.navigationView;
        return computeBounds(navigationView.findViewById(navigationView.getSelectedItemId()), rect);
    }
}
