package unnamed;

import java.util.ArrayDeque;

/**
 * A small shared pool of 8 KiB byte arrays, reused by stream readers (CharsetStreamReader) between
 * open and close. Holds at most 16 released arrays; beyond that they are left to the collector.
 */
public final class BytePools {
    public static final BytePools shared = new BytePools();
    private static final int SIZE = 8192;
    private static final int MAX_POOLED = 16;
    private final ArrayDeque<byte[]> arrays = new ArrayDeque<>();

    public synchronized Object acquire() {
        byte[] array = arrays.pollLast();
        return array != null ? array : new byte[SIZE];
    }

    public synchronized void release(byte[] array) {
        if (array.length == SIZE && arrays.size() < MAX_POOLED) {
            arrays.addLast(array);
        }
    }
}
