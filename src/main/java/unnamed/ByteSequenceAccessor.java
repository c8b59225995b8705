package unnamed;

import ads_mobile_sdk.ByteSequence;

/** Reads a ByteSequence: one byte at an index, or the sub-sequence [start, end). */
public interface ByteSequenceAccessor {
    byte byteAt(ByteSequence sequence, int index);

    ByteSequence slice(ByteSequence sequence, int start, int end);
}
