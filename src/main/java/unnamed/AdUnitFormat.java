package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The formats of ad units. AdPolicyGate gives REWARDED (ordinal 4) and APP_OPEN (ordinal 5) their
 * own fullscreen rules; pressureCost is what a shown ad adds to the pressure budget.
 */
public enum AdUnitFormat {
    BANNER(false, 1),
    INLINE_ADAPTIVE(false, 1),
    COLLAPSIBLE_BANNER(false, 2),
    INTERSTITIAL(true, 3),
    REWARDED(true, 2),
    APP_OPEN(true, 3),
    REWARDED_INTERSTITIAL(true, 2),
    NATIVE(false, 1);

    public static final List<AdUnitFormat> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final boolean fullscreen;
    public final int pressureCost;

    AdUnitFormat(boolean fullscreen, int pressureCost) {
        this.fullscreen = fullscreen;
        this.pressureCost = pressureCost;
    }
}
