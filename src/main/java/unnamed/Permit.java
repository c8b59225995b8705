package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A reserved ad slot. It is finished once: with true when the ad was shown, which counts it for the
 * policy's caps and cooldowns; with false when it was not, which just frees the slot.
 */
public final class Permit {
    public final ReservationLedger ledger;
    public final long id;
    public final AdPlacement placement;
    public final AdUnitFormat format;
    private final AtomicBoolean finished = new AtomicBoolean();

    public Permit(ReservationLedger ledger, long id, AdPlacement placement, AdUnitFormat format) {
        this.ledger = ledger;
        this.id = id;
        this.placement = placement;
        this.format = format;
    }

    public void complete(boolean shown) {
        if (!finished.compareAndSet(false, true)) {
            return;
        }
        ledger.records.remove(id);
        AdPolicyGate gate = AdPolicyRuntime.getRuntime();
        if (shown && gate != null) {
            recordShown(gate);
        }
    }

    public void finish(boolean shown) {
        complete(shown);
    }

    /** Counts the shown ad where AdPolicyGate reads its caps, cooldowns and windows. */
    @SuppressWarnings("unchecked")
    private void recordShown(AdPolicyGate gate) {
        long now = System.currentTimeMillis();
        SlotBinding counters = gate.counters;
        ((AtomicInteger) counters.bytes).addAndGet(format.pressureCost);
        ((AtomicLong) counters.extras).set(now);
        AdCategory category = placement.category;
        if (format.fullscreen) {
            ((AtomicInteger) counters.code).incrementAndGet();
            gate.store.putLong("adsPolicyLastFullscreenAt", now);
            if (format == AdUnitFormat.APP_OPEN) {
                ((AtomicInteger) counters.state).incrementAndGet();
                gate.store.putLong("adsPolicyLastAppOpenAt", now);
            } else if (format == AdUnitFormat.REWARDED || format == AdUnitFormat.REWARDED_INTERSTITIAL) {
                gate.store.putLong("adsPolicyLastRewardedAt", now);
                category = AdCategory.REWARDED;
            } else {
                category = AdCategory.FULLSCREEN;
            }
        } else {
            ((AtomicInteger) counters.timestamp).incrementAndGet();
            ((AtomicLong) counters.info).set(now);
            ((ConcurrentHashMap<String, AtomicInteger>) counters.name)
                    .computeIfAbsent(placement.feature.name(), key -> new AtomicInteger()).incrementAndGet();
            if (format == AdUnitFormat.COLLAPSIBLE_BANNER) {
                ((AtomicInteger) counters.uptime).incrementAndGet();
            }
            category = AdCategory.PASSIVE;
        }
        gate.rollingWindow.record(category);
        gate.lastPlacementShown.shownAt.put(placement, now);
    }
}
