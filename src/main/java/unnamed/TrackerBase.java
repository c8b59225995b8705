package unnamed;

/** Root of the progress trackers (ChecksumTracker is one); it adds no members. */
public abstract class TrackerBase {
}
