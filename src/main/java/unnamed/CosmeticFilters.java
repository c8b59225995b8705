package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The cosmetic (element-hiding) filter state: the current rule snapshot and the two switches a lookup needs on
 * (filtering, and its cosmetic part). Nothing in the tree loads rules or turns the switches on, so lookups find no
 * selectors.
 */
public final class CosmeticFilters {
    public static final AtomicReference snapshot = new AtomicReference(FilterSnapshot.EMPTY);
    public static volatile boolean enabled;
    public static volatile boolean cosmeticEnabled;

    private CosmeticFilters() {
    }
}
