/*
 * Tracks ad-load failures per ad unit and format and decides whether a new request may go out.
 * Records live in a ConcurrentHashMap keyed by unit and format. recordResult updates a record
 * through compute on failure kinds. allowRequest maps the record to a status and, in the half-open
 * case, decides inside computeIfPresent. reset drops the record.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CircuitBreaker {
   public static final CircuitBreaker instance = new CircuitBreaker();
   public final TypedDelegate timeSource;
   public final ConcurrentHashMap states;

   public CircuitBreaker() {
      TypedDelegate pool = AppHelper.POOL;
      this.timeSource = pool;
      this.states = new ConcurrentHashMap<>();
   }

   public static String key(String adUnitId, AdUnitFormat format) {
      // Example: unit abc with a format constant X gives the key abc#X.
      return adUnitId + "#" + format.name();
   }

   public final boolean allowRequest(String adUnitId, AdUnitFormat format) {
      String stateKey = key(adUnitId, format);
      ConcurrentHashMap states = this.states;
      FailureRecord record = (FailureRecord)states.get(stateKey);
      CircuitStatus closed = CircuitStatus.CLOSED;
      CircuitStatus status;
      // Opens after 5 failures; after 10 minutes one trial request is let through.
      if (record == null) {
         status = closed;
      } else if (record.failureCount < 5) {
         status = closed;
      } else if (ScrollSpanUtils.elapsedSince(this.timeSource, record.openedAt) >= 600000L) {
         status = CircuitStatus.HALF_OPEN;
      } else {
         status = CircuitStatus.OPEN;
      }

      // Dispatch depends on CircuitStatus declaration order: ordinal 0 admits, 1 refuses and 2
      // runs the half-open check.
      int ordinal = status.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal == 2) {
               String halfOpenKey = key(adUnitId, format);
               BooleanFlag admitted = new BooleanFlag();
               CircuitStateUpdater updater = new CircuitStateUpdater(admitted, (byte)0);
               // Deciding inside computeIfPresent makes the check and the update atomic for this
               // key against other compute calls on the map; admitted carries the verdict out.
               states.computeIfPresent(halfOpenKey, new CircuitRemapper(updater, (byte)0));
               boolean allowed = admitted.value;
               if (allowed) {
                  AdEventLogger.INSTANCE.logEvent("ad_circuit_half_open", null, format, null, null, null);
               }

               return allowed;
            }

            Unreachable.fail();
         }

         return false;
      } else {
         return true;
      }
   }

   public final void recordResult(String adUnitId, AdUnitFormat format, AdLoadError result) {
      // Only AdLoadError ordinals 2, 3 and 5 count as failures; every other kind leaves the record
      // as it is.
      switch (result.ordinal()) {
         case 0:
         case 1:
         case 4:
         case 6:
         case 7:
            return;
         case 2:
         case 3:
         case 5:
            String stateKey = key(adUnitId, format);
            CircuitStateUpdater updater = new CircuitStateUpdater(this, (byte)1);
            CircuitRemapper remapper = new CircuitRemapper(updater, (byte)1);
            this.states.compute(stateKey, remapper);
            return;
         default:
            Unreachable.fail();
      }
   }

   public final void reset(String adUnitId, AdUnitFormat format) {
      // The closed event is logged only when a record existed.
      if (this.states.remove(key(adUnitId, format)) != null) {
         AdEventLogger.INSTANCE.logEvent("ad_circuit_closed", null, format, null, null, null);
      }

   }
}
