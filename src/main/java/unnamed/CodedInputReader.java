/*
 * Base for protobuf wire-format readers. Subclasses supply the byte-level reads, the limit stack
 * used for length-delimited fields, and tag handling. Two parallel method families exist: the
 * plain one declares IOException or InvalidProtocolBufferException, while the sdk-prefixed one
 * reports nesting overflow through Logger2. recursionBase and recursionDepth together form the
 * nesting level that both skip loops check against a fixed limit of 100.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public abstract class CodedInputReader {
    public int recursionBase;
    public int recursionDepth;
    public Object buffer;

    public CodedInputReader() {
    }

    /**
     * Zigzag decoding maps 0, 1, 2, 3, 4 back to 0, -1, 1, -2, 2. For j = 3, the low bit 1 gives
     * the mask -1 and 3 >>> 1 gives 1, so -1 ^ 1 = -2. The unsigned shift keeps the top bit from
     * being smeared across the result.
     */
    public static long decodeZigZag64(long j) {
        return -(j & 1L) ^ j >>> 1;
    }

    /**
     * 32-bit form of the same mapping: for i = 4 the mask is 0 and 4 >>> 1 = 2, so the result is
     * 2.
     */
    public static int decodeZigZag32(int i) {
        return -(i & 1) ^ i >>> 1;
    }

    public abstract int getTotalBytesRead();

    public abstract boolean isAtEnd() throws IOException;

    public abstract void popLimit(int oldLimit);

    public abstract int pushLimit(int byteLimit) throws InvalidProtocolBufferException;

    public abstract boolean readBool() throws IOException;

    public abstract ByteSequence readBytes() throws IOException;

    public abstract double readDouble() throws IOException;

    public abstract int readEnum() throws IOException;

    public abstract int readFixed32() throws IOException;

    public abstract long readFixed64() throws IOException;

    public abstract float readFloat() throws IOException;

    public abstract int readInt32() throws IOException;

    public abstract long readInt64() throws IOException;

    public abstract int readSFixed32() throws IOException;

    public abstract long readSFixed64() throws IOException;

    public abstract int readSInt32() throws IOException;

    public abstract long readSInt64() throws IOException;

    public abstract String readString() throws IOException;

    public abstract String readStringRequireUtf8() throws IOException;

    public abstract int readTag() throws IOException;

    public abstract int readUInt32() throws IOException;

    public abstract long readUInt64() throws IOException;

    public abstract boolean skipField(int tag) throws IOException;

    /**
     * Skips fields one by one until readTag returns 0 or skipField returns false.
     */
    public void skipMessage() throws IOException {
        boolean more;
        do {
            int tag = readTag();
            if (tag == 0) {
                return;
            }
            // The check uses the combined level, so a reader that starts with recursionBase 98
            // allows only two more levels. Reaching 100 throws instead of skipping.
            if (this.recursionBase + this.recursionDepth >= 100) {
                throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
            }
            // The depth is raised only for the duration of skipField, so any nesting reached
            // through that call counts one level deeper.
            this.recursionDepth++;
            more = skipField(tag);
            this.recursionDepth--;
        } while (more);
    }

    public abstract int sdkGetBytesUntilLimit();

    public abstract void sdkPopLimit(int oldLimit);

    public abstract int sdkGetTotalBytesRead();

    public abstract void sdkSetLimit(int limit);

    public abstract boolean sdkIsAtEnd();

    public abstract int sdkPushLimit(int byteLimit);

    public abstract boolean sdkReadBool();

    public abstract ads_mobile_sdk.SdkByteSequence sdkReadBytes() throws IOException;

    public abstract boolean sdkSkipField(int tag) throws IOException;

    public abstract double sdkReadDouble();

    public abstract int sdkReadEnum();

    public abstract int sdkReadFixed32();

    public abstract long sdkReadFixed64();

    public abstract float sdkReadFloat();

    public abstract int sdkReadInt32();

    public abstract void sdkCheckLastTagWas(int value) throws InvalidProtocolBufferException;

    public abstract long sdkReadInt64();

    public abstract int sdkReadRawVarint32();

    public abstract int sdkReadSFixed32();

    public abstract long sdkReadSFixed64();

    public abstract int sdkReadSInt32();

    public abstract long sdkReadSInt64();

    public abstract String sdkReadString() throws IOException;

    public abstract String sdkReadStringRequireUtf8() throws IOException;

    public abstract int sdkReadTag();

    public abstract int sdkReadUInt32();

    public abstract long sdkReadUInt64();

    // Same as skipMessage, but reports excessive nesting instead of throwing.
    public void sdkSkipMessage() throws IOException {
        boolean more;
        do {
            int tag = sdkReadTag();
            if (tag == 0) {
                return;
            }
            // On overflow it logs and returns, leaving the remaining bytes of the message unread,
            // and the caller gets no exception.
            if (this.recursionBase + this.recursionDepth >= 100) {
                Logger2.report("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                return;
            }
            this.recursionDepth++;
            more = sdkSkipField(tag);
            this.recursionDepth--;
        } while (more);
    }

    public CodedInputReader(int i) {
    }
}
