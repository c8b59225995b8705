package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The ad slots the policy has reserved, by id.
 */
public final class ReservationLedger {
    public final AtomicLong nextId = new AtomicLong();
    public final ConcurrentHashMap<Long, ReservationRecord> records = new ConcurrentHashMap<>();
}
