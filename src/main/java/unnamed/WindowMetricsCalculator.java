/*
 * Computes window metrics as bounds paired with a display density. computeWindowMetrics takes its
 * bounds from BoundsProviderCompanion.of() and its density from the given DensityContext.
 * computeMaximumWindowMetrics reads the maximum bounds from WindowManager and the density from the
 * context's resources, ignoring the DensityContext. getCurrentBounds returns the WindowManager's
 * current window bounds.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsCalculator implements BoundsProvider, DensityAwareCalculator {
    public static final WindowMetricsCalculator DEFAULT_INSTANCE = new WindowMetricsCalculator();
    public static final WindowMetricsCalculator ALT_INSTANCE = new WindowMetricsCalculator();

    @Override
    public WindowMetrics computeWindowMetrics(final Activity activity, final DensityContext density) {
        return new WindowMetrics(
                new WindowBounds2(BoundsProviderCompanion.of().getCurrentBounds(activity)),
                density.getDensity(activity));
    }

    @Override
    public WindowMetrics computeMaximumWindowMetrics(final Context context, final DensityContext density) {
        // getMaximumWindowMetrics and getCurrentWindowMetrics exist on WindowManager only from
        // Android API level 30.
        final WindowManager windowManager = context.getSystemService(WindowManager.class);
        final float density2 = context.getResources().getDisplayMetrics().density;
        return new WindowMetrics(Objects.requireNonNull(
                windowManager.getMaximumWindowMetrics()
                             .getBounds()), density2);
    }

    @Override
    public Rect getCurrentBounds(final Activity activity) {
        return activity.getSystemService(WindowManager.class)
                       .getCurrentWindowMetrics()
                       .getBounds();
    }
}
