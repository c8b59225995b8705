/*
 * Window insets implementation that answers inset queries from its wrapped platform insets,
 * converting the type mask to the platform form and the platform result back.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class ApiInsetsImpl extends WindowInsetsImpl31 {
    /**
     * Shared compat instance built once from the platform's consumed insets.
     */
    public static final WindowInsetsCompat CONSUMED_INSETS = WindowInsetsCompat.toWindowInsetsCompat(ApiCompat.getConsumedInsets(), null);

    public ApiInsetsImpl(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public InsetsCompat getInsets(int typeMask) {
        return InsetsCompat.fromPlatform(ApiCompat.getInsets(this.platformInsets, InsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public InsetsCompat getInsetsIgnoringVisibility(int typeMask) {
        return InsetsCompat.fromPlatform(InsetsApiHelper.getIgnoringVisibility(this.platformInsets, InsetsTypes.toPlatformType(typeMask)));
    }

    // Intentionally empty.
    @Override
    public void copyRootViewBounds(View view) {
    }
}
