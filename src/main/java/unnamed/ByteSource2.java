package unnamed;

import java.io.IOException;

import okio.ByteString;

/**
 * The byte source of the wire-format readers (TaggedWrapper kind 15's target; the wire adapters
 * cast to it): the read position, skipping, the bytes read since a position, and the tag and
 * fixed-width reads the adapters make. Written from its callers; nothing in the tree implements it.
 */
public interface ByteSource2 {
    long position();

    void skip(int byteCount) throws IOException;

    ByteString readByteString(int byteCount) throws IOException;

    int nextTag() throws IOException;

    int readFixed32() throws IOException;

    long readFixed64() throws IOException;
}
