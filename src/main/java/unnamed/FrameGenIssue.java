package unnamed;

/** A problem found with a frame-generation decision; the controller reports NONE. */
public enum FrameGenIssue {
    NONE
}
