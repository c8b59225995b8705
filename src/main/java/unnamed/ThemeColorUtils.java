/*
 * Two colour helpers: one reads the liquid glass tint scale from a dimension resource, and the
 * other computes a colour's saturation.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;

import com.torlelio.superapp.R;

public abstract class ThemeColorUtils {
    /**
     * Reads the tint strength scale for liquid glass surfaces.
     */
    public static float getTintStrength(Context context) {
        Resources resources = context.getResources();

        // Resources.getFloat exists from API 29. Older releases resolve the value into a
        // TypedValue reused per thread and accept it only when its type is 4,
        // TypedValue.TYPE_FLOAT; any other type throws NotFoundException with the id and type in
        // hex.
        if (Build.VERSION.SDK_INT >= 29) {
            ThreadLocal cache = ResourceLocals.typedValueCache;
            return resources.getFloat(R.dimen.liquid_glass_tint_strength_scale);
        } else {
            // public API: TypedValue.getFloat()
            ThreadLocal cache = ResourceLocals.typedValueCache;
            TypedValue value = (TypedValue) cache.get();
            if (value == null) {
                value = new TypedValue();
                cache.set(value);
            }

            resources.getValue(R.dimen.liquid_glass_tint_strength_scale, value, true);
            if (value.type == 4) {
                return value.getFloat();
            } else {
                StringBuilder sb = new StringBuilder("Resource ID #0x");
                sb.append(Integer.toHexString(R.dimen.liquid_glass_tint_strength_scale));
                sb.append(" type #0x");
                sb.append(Integer.toHexString(value.type));
                sb.append(" is not valid");
                throw new Resources.NotFoundException(sb.toString());
            }
        }
    }

    /**
     * HSV-style saturation (max - min) / max over the 0–255 channels, ignoring alpha: red 200,
     * green 100 and blue 50 give 150 / 200 = 0.75. Black returns 0 so there is no division by
     * zero.
     */
    public static float saturation(int color) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);

        int max = Math.max(r, Math.max(g, b));
        if (max <= 0) return 0f;

        int min = Math.min(r, Math.min(g, b));
        return (float) (max - min) / (float) max;
    }

}
