/*
 * Sorts each watchdog check into an event by testing two things: how far a timestamp is from a
 * fixed base time, against a freeze threshold, and how long it has been since the last recorded
 * tick, against a foreground or background timeout. classify picks a kind and then does one of
 * three things: it clears both report windows, it re-arms the tick, or it passes control to
 * checkWindow. checkWindow limits repeat reports inside each window. The clock action is read on
 * every call, and lastTick and the two window starts are atomics shared across calls; a window
 * start of zero means no window is open.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.concurrent.atomic.AtomicLong;

public final class AnrWatchdog {

   public final long foregroundTimeoutMs;
   public final long baseTime;
   public final long backgroundTimeoutMs;
   public final long freezeThresholdMs;
   public final long blockedThresholdMs;
   public final Action clock;
   public final AtomicLong lastTick;
   public final AtomicLong foregroundStart;
   public final AtomicLong backgroundStart;

   static {
      new Companion(null);
   }

   public AnrWatchdog(long foregroundTimeoutMs, long baseTime, long backgroundTimeoutMs, long freezeThresholdMs,
                      long blockedThresholdMs, Action clock) {
      clock.getClass();
      this.foregroundTimeoutMs = foregroundTimeoutMs;
      this.baseTime = baseTime;
      this.backgroundTimeoutMs = backgroundTimeoutMs;
      this.freezeThresholdMs = freezeThresholdMs;
      this.blockedThresholdMs = blockedThresholdMs;
      this.clock = clock;
      // The tick starts at construction time, so the first classify measures elapsed time from
      // here.
      this.lastTick = new AtomicLong(((Number) clock.invoke()).longValue());
      this.foregroundStart = new AtomicLong(0L);
      this.backgroundStart = new AtomicLong(0L);
   }

   public final AnrEvent classify(long timestamp, boolean foreground) {
      Action clock = this.clock;
      long now = ((Number) clock.invoke()).longValue();
      AtomicLong lastTick = this.lastTick;
      long elapsed = now - lastTick.get();
      long timeout = foreground ? this.foregroundTimeoutMs : this.backgroundTimeoutMs;
      long baseTime = this.baseTime;
      // The freeze test comes first and overrides the timeout test; e.g. with baseTime 1000,
      // freezeThresholdMs 5000 and timestamp 7000, 6000 > 5000 gives FROZEN_PROCESS whatever
      // elapsed is. Otherwise an elapsed time equal to the timeout still counts as responsive.
      AnrKind kind = timestamp - baseTime > this.freezeThresholdMs ? AnrKind.FROZEN_PROCESS
              : elapsed <= timeout ? AnrKind.RESPONSIVE
              : foreground ? AnrKind.FOREGROUND_ANR : AnrKind.BACKGROUND_WARNING;

      switch (kind.ordinal()) {
         case 0:
            // Clearing both starts lets the next late check in either mode report at once instead
            // of being suppressed.
            this.foregroundStart.set(0L);
            this.backgroundStart.set(0L);
            return ResponsiveEvent.INSTANCE;
         case 1:
            // Only this branch advances lastTick, and it reads the clock again rather than reusing
            // now.
            lastTick.set(((Number) clock.invoke()).longValue());
            return new FrozenProcess(timestamp, baseTime);
         case 2:
            return this.checkWindow(elapsed, this.foregroundStart, true);
         case 3:
            return this.checkWindow(elapsed, this.backgroundStart, false);
         default:
            BranchErrors.noWhenBranchMatched();
            return null;
      }
   }

   /**
    * Reports a new event unless one was already reported in this window within blockedThresholdMs;
    * e.g. with start 10000 and threshold 3000, now 12000 gives a SuppressedAnrEvent with
    * sinceStart 2000, while now 14000 restarts the window and reports again.
    */
   public final AnrEvent checkWindow(long elapsed, AtomicLong windowStart, boolean foreground) {
      // The clock is read again here, so now may be later than the value classify used.
      long now = ((Number) this.clock.invoke()).longValue();
      long start = windowStart.get();
      if (start != 0L) {
         long sinceStart = now - start;
         if (sinceStart <= this.blockedThresholdMs) {
            return new SuppressedAnrEvent(elapsed, sinceStart, foreground);
         }
      }

      // Reached when no window is open or the open one has run past the threshold; the window
      // restarts at now.
      windowStart.set(now);
      if (foreground) {
         return new ForegroundAnrEvent(elapsed);
      }
      return new BackgroundWarning(elapsed);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
