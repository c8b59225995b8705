package unnamed;

/**
 * A value with no state, told apart only by identity: IdentityFactory.invoke() makes a new one on
 * each call.
 */
public final class IdentityValue {
}
