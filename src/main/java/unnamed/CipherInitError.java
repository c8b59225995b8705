package unnamed;

/** The cipher could not be made; {@code error} says why. */
public final class CipherInitError implements CipherResult {
    public final Exception error;

    public CipherInitError(Exception error) {
        this.error = error;
    }
}
