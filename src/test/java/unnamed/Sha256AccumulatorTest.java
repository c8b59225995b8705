package unnamed;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The byte reader counts positions in bits; only whole bytes pass the alignment check. */
public class Sha256AccumulatorTest {
    @Test
    public void wholeBytePositionsAreAligned() throws Exception {
        Sha256Accumulator.checkAligned(16L);
        assertThrows(AlignmentException.class, () -> Sha256Accumulator.checkAligned(12L));
    }
}
