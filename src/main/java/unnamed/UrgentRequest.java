package unnamed;

/** Marks a queued SessionRequest that goes to the front of the queue, ahead of the others. */
public interface UrgentRequest {
}
