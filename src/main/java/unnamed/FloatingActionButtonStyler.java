/*
 * Styles a FloatingActionButton that the superclass configures as large, circular and
 * hero-prominent. Under LIQUID_GLASS it tints the icon with a backdrop-derived color, and under
 * any other style it restores the icon tint saved earlier.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.torlelio.nextui.elements.FloatingActionButton;

public final class FloatingActionButtonStyler extends StyledButtonBase {
    public ColorStateList savedTint;
    public boolean tintSaved;
    public final FloatingActionButton button;

    public FloatingActionButtonStyler(FloatingActionButton button, AttributeSet attrs) {
        super(button, attrs, GlassMass.LARGE, CornerFamily.CIRCLE, true,
                EffectiveModeEnum.INHERIT, MaterialComponentType.BUTTON_HERO_PROMINENT);
        this.button = button;
    }

    @Override
    public final void applyStyle(ButtonStyle style) {
        if (style == ButtonStyle.LIQUID_GLASS) {
            // tintSaved, not a null check, marks the saved state because the original tint may
            // itself be null; repeated LIQUID_GLASS calls keep the first saved tint.
            if (!tintSaved) {
                savedTint = button.getImageTintList();
                tintSaved = true;
            }
            button.setImageTintList(
                    ColorStateList.valueOf(ViewAndLogUtils.resolveBackdropColor(button)));
        } else if (tintSaved) {
            button.setImageTintList(savedTint);
            savedTint = null;
            tintSaved = false;
        }
    }
}
