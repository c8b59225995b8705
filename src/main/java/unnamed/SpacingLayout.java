/*
 * Keeps a SpacingStore and a SpacingLogger along with a new SpacingCache and an empty item list.
 * It also offers nearlyEqual for comparing doubles within a fixed tolerance.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

public final class SpacingLayout implements JsonObjectParser {

    public final ArrayList items;
    public final SpacingCache cache;
    public final SpacingLogger logger;
    public final SpacingStore store;

    static {
        new SpacingLayout.Creator((DefaultConstructorMarker)null);
    }

    public SpacingLayout(SpacingStore store, SpacingLogger logger, AppCompatActivity activity) {
        // Each argument is null-checked through getClass() before any field is set.
        store.getClass();
        logger.getClass();
        activity.getClass();

        this.store = store;
        this.logger = logger;
        this.cache = new SpacingCache();
        this.items = new ArrayList();
    }

    public static boolean nearlyEqual(double first, double second) {
        // The comparison is strict: 1.0 and 1.2 count as equal, but a difference of exactly 0.3
        // does not.
        return Math.abs(first - second) < 0.3d;
    }

    public static final class Creator {
        private Creator() {
        }

        public Creator(DefaultConstructorMarker source3V2) {
            this();
        }
    }
}
