/*
 * Decompresses a BufferedSource through a java.util.zip.Inflater into a Buffer2 sink. Each read
 * feeds the inflater the source's head segment when it needs input, inflates straight into the
 * sink's writable tail segment, then skips from the source exactly the bytes the inflater used;
 * pendingBytes counts bytes handed over but not yet skipped. A read returns the bytes produced,
 * returns -1 once the inflater is finished or needs a dictionary, or throws EOFException if the
 * source runs dry first. close ends the inflater and closes the source once, and reads after that
 * throw.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements Source {
    public final BufferedSource source;
    public final Inflater inflater;
    public int pendingBytes;
    public boolean closed;

    public InflaterSource(BufferedSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            sink.getClass();
            if (byteCount < 0) {
                Preconditions2.throwIllegalArgument(StringFormatter.concat(byteCount, "byteCount < 0: "));
                return 0;
            }

            while (true) {
                if (!closed) {
                    long consumed;
                    if (byteCount == 0) {
                        consumed = 0;
                    } else {
                        try {
                            Segment tail = sink.writableSegment(1);
                            // Output is capped at the tail segment's free space out of 8192 bytes;
                            // a tail with limit 8000 and byteCount 1000 allows 192.
                            int spaceLeft = (int) Math.min(byteCount, 8192 - tail.limit);
                            // Input is replaced only after the inflater has used up the previous
                            // chunk; otherwise its unread bytes would be lost.
                            if (inflater.needsInput() && !source.exhausted()) {
                                Segment head = source.buffer.head;
                                head.getClass();
                                int pos = head.pos;
                                int len = head.limit - pos;
                                pendingBytes = len;
                                inflater.setInput(head.data, pos, len);
                            }

                            int deflated = inflater.inflate(tail.data, tail.limit, spaceLeft);
                            int origPending = pendingBytes;
                            if (origPending != 0) {
                                // For example, 100 bytes handed over with 30 still remaining skips
                                // 70 from the source and leaves pendingBytes at 30.
                                consumed = origPending - inflater.getRemaining();
                                pendingBytes -= consumed;
                                source.skip(consumed);
                            }

                            if (deflated <= 0) {
                                // An empty tail that received nothing is unlinked and returned to
                                // SegmentPool, so the sink holds no empty segment.
                                if (tail.pos == tail.limit) {
                                    Segment head = tail.pop();
                                    sink.head = head;
                                    SegmentPool.recycle(tail);
                                }
                                consumed = 0;
                            } else {
                                tail.limit += deflated;
                                long curSize = sink.size;
                                consumed = deflated;
                                sink.size = curSize + consumed;
                            }
                        } catch (DataFormatException e) {
                            throw new IOException(e);
                        }
                    }

                    if (consumed > 0) {
                        return consumed;
                    }
                    if (inflater.finished() || inflater.needsDictionary()) {
                        return -1;
                    }
                    if (source.exhausted()) {
                        throw new EOFException("source exhausted prematurely");
                    }
                    continue;
                }

                CryptoComponentFactory.throwIllegalStateMessage("closed");
                return 0;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException pass through unchanged via the undeclared
            // rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void close() {
        if (closed) {
            return;
        }
        inflater.end();
        closed = true;
        source.close();
    }

    @Override
    public final Recyclable timeout() {
        return this.source.upstream.timeout();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
