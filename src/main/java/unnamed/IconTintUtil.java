/*
 * Helpers for icons shown inside a TextInputLayout: tinting a CheckableImageButton's drawable for
 * the combined state of the layout and the icon, mapping integer codes to ImageView scale types,
 * deriving focus, click and accessibility flags from attached listeners, and a lenient %s
 * formatter. tintIcon and applyStatefulTint build the same merged state array, with the layout's
 * states first and then the icon's, so a color list can match states from either view.
 * setIconTooltip reads focusability, so call it after setIconAccessibility has set that flag.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;
import com.torlelio.nextui.elements.TextInputLayout;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class IconTintUtil {
    public static void tintIcon(TextInputLayout use, CheckableImageButton iconView, ColorStateList iconColors, PorterDuff.Mode iconTintMode) {
        Drawable icon = iconView.getDrawable();
        if (icon != null) {
            // Mutating first gives this icon its own drawable state, so the tint does not spread
            // to other drawables that share the same constant state.
            icon = icon.mutate();
            if (iconColors != null && iconColors.isStateful()) {
                int[] useState = use.getDrawableState();
                int[] iconState = iconView.getDrawableState();
                int useStateLen = useState.length;
                // For example, a layout state of 2 entries and an icon state of 3 gives a 5-entry
                // array: the layout's two, then the icon's three.
                int[] newState = Arrays.copyOf(useState, useStateLen + iconState.length);
                System.arraycopy(iconState, 0, newState, useStateLen, iconState.length);
                // The color is resolved once for the merged state and applied as a one-color list.
                // A later state change on the icon alone does not re-tint it until this runs
                // again. When no state matches, the default color is used.
                icon.setTintList(ColorStateList.valueOf(iconColors.getColorForState(newState, iconColors.getDefaultColor())));
            } else {
                icon.setTintList(iconColors);
            }
            if (iconTintMode != null) {
                icon.setTintMode(iconTintMode);
            }
        }
        // mutate may hand back a different drawable object, so the view is updated only when the
        // instance changed.
        if (iconView.getDrawable() != icon) {
            iconView.setImageDrawable(icon);
        }
    }

    /**
     * Codes 0 to 6 map in order. Code 4 and any other value give CENTER: 5 gives CENTER_CROP, 9
     * gives CENTER.
     */
    public static ImageView.ScaleType toScaleType(int scaleTypeEnumValue) {
        switch (scaleTypeEnumValue) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 4:
            default:
                return ImageView.ScaleType.CENTER;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
        }
    }

    public static void applyStatefulTint(TextInputLayout dis, CheckableImageButton iconView, ColorStateList colorStateList) {
        Drawable icon = iconView.getDrawable();
        // Does nothing unless there is a drawable and a stateful color list. Unlike tintIcon, it
        // leaves the tint mode alone and always re-sets the drawable.
        if (iconView.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            int[] disState = dis.getDrawableState();
            int[] iconState = iconView.getDrawableState();
            int disStateLen = disState.length;
            int[] newState = Arrays.copyOf(disState, disState.length + iconState.length);
            System.arraycopy(iconState, 0, newState, disStateLen, iconState.length);
            int color = colorStateList.getColorForState(newState, colorStateList.getDefaultColor());
            Drawable tinted = icon.mutate();
            tinted.setTintList(ColorStateList.valueOf(color));
            iconView.setImageDrawable(tinted);
        }
    }

    public static void setIconAccessibility(CheckableImageButton iconView, View.OnLongClickListener onLongClick) {
        boolean iconHasActiveListener = iconView.hasOnClickListeners();
        boolean iconHasActiveListener2 = onLongClick != null;
        // The icon is focusable when it has either listener, but clickable and pressable only with
        // a click listener, and long-clickable only with a long-click listener.
        boolean iconAttachedToNonFocusableClickableView = iconHasActiveListener || iconHasActiveListener2;
        iconView.setFocusable(iconAttachedToNonFocusableClickableView);
        iconView.setClickable(iconHasActiveListener);
        iconView.setPressable(iconHasActiveListener);
        iconView.setLongClickable(iconHasActiveListener2);
        // 1 and 2 are the View accessibility importance values for yes and no, so an icon without
        // listeners is hidden from accessibility services.
        iconView.setImportantForAccessibility(iconAttachedToNonFocusableClickableView ? 1 : 2);
    }

    public static void setIconTooltip(CheckableImageButton iconView, CharSequence tooltipText) {
        // A non-focusable icon gets its tooltip cleared, so the text passed in is dropped.
        iconView.setTooltipText(iconView.isFocusable() ? tooltipText : null);
    }

    /**
     * Each %s is replaced in order by the next argument. Leftover arguments are appended in
     * brackets. Trace for format("a%sb", 1, 2): "a", then "1", then "b", then " [2]", giving "a1b
     * [2]". args is overwritten in place with the string forms.
     */
    public static String format(String template, Object... args) {
        int ix;
        int templateStart = 0;
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            String text;
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    // If toString throws, the failure is logged and the argument is shown as
                    // "<ClassName@hexIdentity threw ExceptionClass>" instead of propagating.
                    String objectToString = Errors.concat3(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectToString), e);
                    text = Errors.concat("<", objectToString, " threw ", e.getClass().getName(), ">");
                }
            }
            args[i] = text;
        }
        // The capacity guesses about 16 characters per argument; the builder still grows if that
        // is too small.
        StringBuilder builder = new StringBuilder(template.length() + (args.length * 16));
        int i2 = 0;
        // Stops at whichever runs out first. A %s left over once the arguments are used up stays
        // literal in the output.
        while (i2 < args.length && (ix = template.indexOf("%s", templateStart)) != -1) {
            builder.append(template, templateStart, ix);
            builder.append(args[i2]);
            templateStart = ix + 2;
            i2++;
        }
        builder.append(template, templateStart, template.length());
        if (i2 < args.length) {
            builder.append(" [");
            builder.append(args[i2]);
            for (int i3 = i2 + 1; i3 < args.length; i3++) {
                builder.append(", ");
                builder.append(args[i3]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
