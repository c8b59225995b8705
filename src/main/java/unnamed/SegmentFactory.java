package unnamed;

/** Creates the segment with the given id after previous (GeneralUtils.findSegment). */
public interface SegmentFactory {
    Object invoke(long id, LinkedSegment previous);
}
