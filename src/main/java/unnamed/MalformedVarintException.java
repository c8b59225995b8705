package unnamed;

import java.io.IOException;

/** A variable-length integer longer than 64 bits (Sha256Accumulator.readSignedVarLong). */
public final class MalformedVarintException extends IOException {
    public MalformedVarintException() {
        super("Malformed varint");
    }
}
