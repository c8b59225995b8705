package unnamed;

/**
 * Base of ThreadSnapshot (a thread's name, importance and frames in a crash report); ThreadSnapshot
 * names it in equals and nothing calls a member through it.
 */
public abstract class ThreadRecord {
}
