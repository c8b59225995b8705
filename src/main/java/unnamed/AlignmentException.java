package unnamed;

/** A read position or length that is not a multiple of the reader's unit (Sha256Accumulator.checkAligned). */
public final class AlignmentException extends Exception {
    public AlignmentException() {
        super("Position is not aligned");
    }
}
