package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

import kotlin.Pair;

/**
 * Pads views by the system bars and display cutout (edge-to-edge screens), each on the sides its
 * {@link WindowInsetSide} names, on top of the padding the view had when first handled.
 */
public final class WindowInsetsHelper {
    /** The views handled so far, with the padding they had before any inset was added. */
    public static final WeakHashMap<View, int[]> viewCache = new WeakHashMap<>();
    /** The same padding cache, under the name the screens read it by. */
    public static final WeakHashMap<View, int[]> cache = viewCache;
    public static final WeakHashMap<View, int[]> insetsCache = viewCache;

    private WindowInsetsHelper() {
    }

    @SafeVarargs
    public static void applyInsets(Pair<? extends View, WindowInsetSide>... targets) {
        for (Pair<? extends View, WindowInsetSide> target : targets) {
            View view = target.getFirst();
            // An optional view that the layout lacks gets no insets.
            if (view == null) {
                continue;
            }
            WindowInsetSide side = target.getSecond();
            int[] base = viewCache.get(view);
            if (base == null) {
                base = new int[]{view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()};
                viewCache.put(view, base);
            }
            int[] padding = base;
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
                boolean top = side == WindowInsetSide.FULL || side == WindowInsetSide.TOP_ONLY || side == WindowInsetSide.TABLET_TOP_ONLY;
                boolean bottom = side == WindowInsetSide.FULL || side == WindowInsetSide.BOTTOM_ONLY || side == WindowInsetSide.TABLET_BOTTOM_ONLY;
                boolean sides = side == WindowInsetSide.FULL || side == WindowInsetSide.TABLET_TOP_ONLY || side == WindowInsetSide.TABLET_BOTTOM_ONLY;
                v.setPadding(padding[0] + (sides ? bars.left : 0), padding[1] + (top ? bars.top : 0),
                        padding[2] + (sides ? bars.right : 0), padding[3] + (bottom ? bars.bottom : 0));
                return insets;
            });
            ViewCompat.requestApplyInsets(view);
        }
    }
}
