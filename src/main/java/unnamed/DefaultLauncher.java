package unnamed;

/**
 * The object DefaultSupplier kind 25 (a lambda of biometric's fingerprint dialog screen) hands out. Nothing in the
 * tree builds kind 25 or reads a member of its result, so it only carries its kind.
 */
public final class DefaultLauncher {
    public final byte kind;

    public DefaultLauncher(byte kind) {
        this.kind = kind;
    }
}
