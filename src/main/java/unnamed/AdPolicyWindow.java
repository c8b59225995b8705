package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * Each placement's rolling windows (seconds) as set by the "adsPolicyWindow_<placement>" values;
 * AdManager fills them under this object's lock.
 */
public final class AdPolicyWindow {
    public final HashMap<AdPlacement, ArrayDeque<Long>> windows = new HashMap<>();
}
