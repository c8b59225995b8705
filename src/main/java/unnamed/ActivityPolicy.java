package unnamed;

/**
 * A type R8 gave TypedDelegate (next to HostPolicy); which of its members it declared is not in the tree, so it
 * declares none.
 */
public interface ActivityPolicy {
}
