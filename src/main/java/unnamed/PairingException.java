package unnamed;

import java.io.IOException;

/** Pairing with a TV failed; the message says why in words the screen can show. */
public final class PairingException extends IOException {
    public PairingException(String message, Throwable cause) {
        super(message, cause);
    }
}
