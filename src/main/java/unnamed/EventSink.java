package unnamed;

/** Takes work requests as they are made (DeferredTask kind 0 hands each one on). */
public interface EventSink {
    void deliver(WorkRequest event);
}
