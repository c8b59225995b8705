/*
 * Contract for a source that reports readiness and supplies a ProbeResult.
 */
package unnamed;

public interface FrameSource {
    boolean isReady();

    ProbeResult getProbeResult();
}
