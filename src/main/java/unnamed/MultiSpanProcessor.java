/*
 * Combines several span processors into one. The constructor sorts them once into startProcessors
 * (isTerminated true), endProcessors (isAvailable true) and endingProcessors (nested instances
 * with a non-empty ending list). This object's isTerminated and isAvailable report whether the
 * matching list is non-empty. shutdown and defaultShutdownFuture call every processor in order and
 * pass the results to m91.d.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiSpanProcessor implements ShutdownCloseable {
   public final AtomicBoolean shutdownCalled;
   public final ArrayList processors;
   public final ArrayList startProcessors;
   public final ArrayList endProcessors;
   public final ArrayList endingProcessors;

   /**
    * The given list is kept by reference and drives shutdown, while the three filtered lists are
    * fixed here. Processors added to it later are shut down but never sorted into them.
    */
   public MultiSpanProcessor(ArrayList processors) {
      this.shutdownCalled = new AtomicBoolean(false);
      this.processors = processors;
      this.startProcessors = new ArrayList(processors.size());
      this.endProcessors = new ArrayList(processors.size());
      this.endingProcessors = new ArrayList(processors.size());
      int size = processors.size();

      for (int i = 0; i < size; ++i) {
         ShutdownCloseable processor = (ShutdownCloseable) processors.get(i);
         // One processor can enter several lists; one reporting both isTerminated and isAvailable
         // goes into startProcessors and endProcessors.
         if (processor.isTerminated()) {
            this.startProcessors.add(processor);
         }

         if (processor instanceof MultiSpanProcessor) {
            MultiSpanProcessor nested = (MultiSpanProcessor) processor;
            if (!nested.endingProcessors.isEmpty()) {
               this.endingProcessors.add(nested);
            }
         }

         if (processor.isAvailable()) {
            this.endProcessors.add(processor);
         }
      }

   }

   @Override
   public final m91 defaultShutdownFuture() {
      ArrayList processors = this.processors;
      ArrayList results = new ArrayList(processors.size());
      int size = processors.size();

      for (int i = 0; i < size; ++i) {
         results.add(((ShutdownCloseable) processors.get(i)).defaultShutdownFuture());
      }

      return m91.d(results);
   }

   @Override
   public final boolean isAvailable() {
      return !this.endProcessors.isEmpty();
   }

   @Override
   public final m91 shutdown() {
      // getAndSet lets only the first call, across threads, fan out; every later call returns
      // m91.e without touching the processors.
      if (this.shutdownCalled.getAndSet(true)) {
         return m91.e;
      } else {
         ArrayList processors = this.processors;
         ArrayList results = new ArrayList(processors.size());
         int size = processors.size();

         for (int i = 0; i < size; ++i) {
            results.add(((ShutdownCloseable) processors.get(i)).shutdown());
         }

         return m91.d(results);
      }
   }

   @Override
   public final boolean isTerminated() {
      return !this.startProcessors.isEmpty();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("MultiSpanProcessor{spanProcessorsStart=");
      builder.append(this.startProcessors);
      builder.append(", spanProcessorsEnding=");
      builder.append(this.endingProcessors);
      builder.append(", spanProcessorsEnd=");
      builder.append(this.endProcessors);
      builder.append(", spanProcessorsAll=");
      builder.append(this.processors);
      builder.append("}");
      return builder.toString();
   }
}
