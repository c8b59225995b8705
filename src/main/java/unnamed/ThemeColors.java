/*
 * Resolves an accent color from the context's theme, trying the accent attribute, then
 * colorPrimary, then a fixed color resource. Also holds a UTF-8 lead-byte test.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

import com.torlelio.superapp.R;

import np.NPFog;

public abstract class ThemeColors {

    public static final int getAccentColor(Context context) {
        Integer attr = resolveThemeColor(context, R.attr.nextUiAccentColor);
        if (attr != null) return attr;

        attr = resolveThemeColor(context, R.attr.colorPrimary);
        if (attr != null) return attr;

        return context.getColor(NPFog.d(2092371542));
    }

    public static final Integer resolveThemeColor(Context context, int attributeId) {
        TypedValue typedValue = new TypedValue();
        boolean resolved = context.getTheme().resolveAttribute(attributeId, typedValue, true);
        if (!resolved) return null;

        // A resource id means the attribute points at a color resource, which getColor loads.
        if (typedValue.resourceId != 0) {
            return context.getColor(typedValue.resourceId);
        }

        // Inline color literals are returned as is; any other value type gives null.
        if (typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return typedValue.data;
        }

        return null;
    }

    // True unless the byte is a UTF-8 continuation byte (0x80..0xBF).
    public static boolean isNotContinuationByte(byte b) {
        // Bytes are signed: 0xBF is -65, so continuation bytes are -128 through -65.
        return b > -65;
    }
}
