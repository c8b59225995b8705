package unnamed;

/**
 * What to do with a job that cannot run now: defer it (DeferInfo: delay and reason) or give it up
 * (DeadLetter: reason). The variants carry their data; the type itself has no members.
 */
public interface DeferPolicy {
}
