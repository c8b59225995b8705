/*
 * Builds a 32-character uppercase hex id for each instance from the current time, a process-wide
 * counter, the process id and a per-process seed hash.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class RequestIdGenerator {
    /**
     * Hashed once when the class loads, so every id made in this process ends in the same 12
     * characters.
     */
    public static final String PROCESS_SEED = com.google.firebase.crashlytics.internal.common.CommonUtils.sha1(UUID.randomUUID().toString() + System.currentTimeMillis());
    /**
     * Shared by all instances, so ids made in the same millisecond still differ until the
     * counter's low 16 bits wrap.
     */
    public static final AtomicLong COUNTER = new AtomicLong(0L);
    public final String id;

    // Builds the id from seconds (4 bytes), milliseconds (2), a counter (2) and the pid (2),
    // followed by a per-process seed.
    public RequestIdGenerator() {
        long time = new Date().getTime();
        long seconds = time / 1000L;
        long millis = time % 1000L;
        ByteBuffer buffer = ByteBuffer.allocate(4);
        // Seconds since the epoch, truncated to int and written most significant byte first, since
        // a ByteBuffer defaults to big-endian.
        buffer.putInt((int) seconds);
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        byte[] timeBytes = buffer.array();
        // Example: 500 ms becomes 0x01F4, giving bytes 01 F4; the counter and the pid likewise
        // keep only their low 16 bits.
        byte[] millisBytes = toShortBytes(millis);
        byte[] counterBytes = toShortBytes(COUNTER.incrementAndGet());
        byte[] pidBytes = toShortBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());
        String hex = com.google.firebase.crashlytics.internal.common.CommonUtils.hexify(new byte[]{
                timeBytes[0], timeBytes[1], timeBytes[2], timeBytes[3],
                millisBytes[0], millisBytes[1],
                counterBytes[0], counterBytes[1],
                pidBytes[0], pidBytes[1]});
        Locale locale = Locale.US;
        // The three substrings together cover all 20 hex characters of the 10 bytes, so the id is
        // those 20 characters followed by the first 12 of the seed.
        this.id = String.format(locale, "%s%s%s%s",
                hex.substring(0, 12),
                hex.substring(12, 16),
                hex.subSequence(16, 20),
                PROCESS_SEED.substring(0, 12)).toUpperCase(locale);
    }

    /**
     * Keeps only the low 16 bits of value; for example, 65,537 yields 00 01.
     */
    public static byte[] toShortBytes(long value) {
        ByteBuffer b = ByteBuffer.allocate(2);

        b.putShort((short) value);
        b.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) b).position(0);
        return b.array();
    }

    @Override
    public String toString() {
        return this.id;
    }
}
