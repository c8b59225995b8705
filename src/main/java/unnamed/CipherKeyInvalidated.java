package unnamed;

/** The alias's key was permanently invalidated (e.g. new biometrics enrolled) and has been deleted. */
public final class CipherKeyInvalidated implements CipherResult {
    public static final CipherKeyInvalidated INSTANCE = new CipherKeyInvalidated();

    private CipherKeyInvalidated() {
    }
}
