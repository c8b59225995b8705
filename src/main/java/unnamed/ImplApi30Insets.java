/*
 * Insets wrapper that answers inset queries directly from the platform WindowInsets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class ImplApi30Insets extends WindowInsetsImpl29 {
    public static final WindowInsetsCompat CONSUMED =
            WindowInsetsCompat.toWindowInsetsCompat(ApiCompat.getConsumedInsets(), null);

    public ImplApi30Insets(WindowInsetsCompat host, WindowInsets compat) {
        super(host, compat);
    }

    @Override
    public final void attachRootView(View view) {}

    @Override
    public InsetsCompat getInsets(int typeMask) {
        // The compat type mask is converted to the platform's type bits before the lookup, and the
        // platform result is wrapped back into InsetsCompat.
        return InsetsCompat.fromPlatform(
                ApiCompat.getInsets(platformInsets, InsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public InsetsCompat getInsetsIgnoringVisibility(int typeMask) {
        return InsetsCompat.fromPlatform(
                InsetsApi.getInsetsIgnoringVisibility(platformInsets, InsetsTypes.toPlatformType(typeMask)));
    }
}
