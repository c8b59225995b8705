package unnamed;

import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/**
 * Liquid glass of a MaterialButton (Button, ToolbarMenuItem). On glass the label and icon take the
 * colour that reads on the backdrop; leaving glass gives them back their own colours.
 */
public final class ButtonStyleDelegate extends StyledButtonBase {
    public final MaterialButton button;
    public ColorStateList savedTextColors;
    public ColorStateList savedIconTint;
    public boolean colorsSaved;

    public ButtonStyleDelegate(MaterialButton button, AttributeSet attrs, GlassMass mass, CornerFamily family,
            MaterialComponentType componentType) {
        super(button, attrs, mass, family, true, EffectiveModeEnum.INHERIT, componentType);
        this.button = button;
    }

    @Override
    public void applyStyle(ButtonStyle newStyle) {
        if (newStyle == ButtonStyle.LIQUID_GLASS) {
            // Captured once, so a repeated glass pass does not save the glass colours.
            if (!colorsSaved) {
                savedTextColors = button.getTextColors();
                savedIconTint = button.getIconTint();
                colorsSaved = true;
            }
            ColorStateList onGlass = ColorStateList.valueOf(ViewAndLogUtils.resolveBackdropColor(button));
            button.setTextColor(onGlass);
            button.setIconTint(onGlass);
        } else if (colorsSaved) {
            button.setTextColor(savedTextColors);
            button.setIconTint(savedIconTint);
            savedTextColors = null;
            savedIconTint = null;
            colorsSaved = false;
        }
    }
}
