/*
 * Counter instrument that passes non-negative increments, with their attributes and the current
 * context, to its metric storage; for a negative value it logs a warning naming the instrument
 * instead of recording anything.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public class MonotonicCounter extends InstrumentBase implements CounterInstrument {
   public static final Logger logger = Logger.getLogger(MonotonicCounter.class.getName());
   public final Subscription internalLogger = new Subscription(logger);
   public final MetricStorage delegate;

   public MonotonicCounter(InstrumentInfo descriptor, MetricStorage delegate) {
      super(descriptor);
      this.delegate = delegate;
   }

   @Override
   public final void add(long value, TagSetter attributes) {
      Scope2 context = Scope2.current();
      // Zero passes this check and is recorded; only values below zero are dropped.
      if (value < 0L) {
         Level level = Level.WARNING;
         StringBuilder message = new StringBuilder("Counters can only increase. Instrument ");
         message.append(this.descriptor.name);
         message.append(" has recorded a negative value.");
         this.internalLogger.log(level, message.toString(), null);
      } else {
         this.delegate.record(value, attributes, context);
      }
   }
}
