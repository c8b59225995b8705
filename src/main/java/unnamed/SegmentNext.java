package unnamed;

/** A node of a lock-free linked list: its successor, read and swapped through NEXT_OFFSET. */
public abstract class SegmentNext {
    public volatile Object next;

    public static final long NEXT_OFFSET;

    static {
        try {
            NEXT_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(SegmentNext.class.getDeclaredField("next"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
