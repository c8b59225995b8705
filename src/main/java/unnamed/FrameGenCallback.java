package unnamed;

/**
 * Adds no members to bv2. Implementers only carry bv2's contract.
 */
public interface FrameGenCallback extends bv2 {
}
