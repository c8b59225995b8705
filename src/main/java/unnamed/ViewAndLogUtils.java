/*
 * Picks one of two fixed ARGB colors for a view's backdrop. It finds the nearest glass container
 * and walks up from the view until it reaches an ancestor listed in that container's weak map or
 * the container's owner. The override found there, or the container state, is used. With neither
 * set, it falls back to the luminance of a color resource. Without a container it goes straight to
 * that luminance test.
 */
package unnamed;
import androidx.core.graphics.ColorUtils;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewParent;

import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.logging.Level;

import np.NPFog;

public abstract class ViewAndLogUtils {
    public static final int resolveBackdropColor(View view) {
        Boolean bool;
        view.getClass();
        GlassBackdropLayout container = BundleValueUtils.findAncestorContainer(view);
        if (container != null) {
            GlassHostState glassState = container.glassState;
            glassState.getClass();
            View owner = (GlassBackdropLayout) glassState.owner;
            View current = view;
            while (true) {
                // Reaching null or the owner stops the walk at the owner, so the container-wide
                // state applies.
                if (current == null || current == owner) {
                    current = owner;
                    break;
                } else if (((WeakHashMap) glassState.switchPref).containsKey(current)) {
                    break;
                } else {
                    ViewParent parent = current.getParent();
                    current = parent instanceof View ? (View) parent : null;
                }
            }
            if (current == owner) {
                bool = (Boolean) glassState.state;
            } else {
                // A view found in switchPref takes its value from listPref. A missing entry there
                // falls back to the container state.
                bool = (Boolean) ((WeakHashMap) glassState.listPref).get(current);
            }
            if (bool == null) {
                bool = (Boolean) glassState.state;
            }
        } else {
            bool = null;
        }
        // An explicit override decides; otherwise the luminance of the surface color does
        if (!Intrinsics.areEqual(bool, Boolean.TRUE)) {
            if (!Intrinsics.areEqual(bool, Boolean.FALSE)) {
                if (container != null) {
                    container.getGlassBackdropSource();
                }
                // With no override, luminance above 0.5 gives -15459808, and 0.5 or below gives
                // -722950. An explicit TRUE gives -722950, and FALSE gives -15459808.
                if (!(ColorUtils.calculateLuminance(view.getContext().getColor(NPFog.d(2092371564))) > 0.5d)) {
                    return -722950;
                }
            }
            return -15459808;
        }
        return -722950;
    }

    // logAsync (nothing calls it) is in AsyncLogDelivery, out of the build.
}
