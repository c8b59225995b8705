package unnamed;

/** A segment of a lock-free segment list (GeneralUtils.findSegment): its id, and whether it was removed. */
public abstract class LinkedSegment extends SegmentNext {
    public final long id;

    protected LinkedSegment(long id) {
        this.id = id;
    }

    public abstract boolean isRemoved();

    /** Unlinks this removed segment once it has a successor. */
    public void cleanup() {
    }
}
