package unnamed;

/**
 * What a FrameSource gives from getProbeResult (the list a job state carries). EmptyState, the
 * one source in the tree, has none and gives null; nothing in the tree reads its members.
 */
public interface ProbeResult {
}
