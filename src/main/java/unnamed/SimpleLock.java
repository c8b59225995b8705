package unnamed;

/**
 * A plain monitor object, as JwtTokenStore keeps two of them; it has no members of its own.
 */
public final class SimpleLock {
}
