package unnamed;

import java.io.IOException;

/** The input ended before the value being read (Sha256Accumulator's byte reader). */
public final class TruncatedInputException extends IOException {
    public TruncatedInputException() {
        super("Truncated input");
    }

    public TruncatedInputException(Throwable cause) {
        super("Truncated input", cause);
    }
}
