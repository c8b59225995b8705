/*
 * A frame source with no probe result, whose readiness is fixed at construction; toString labels
 * it Active or New.
 */
package unnamed;

public final class EmptyState implements FrameSource {

  public final boolean active;

  public EmptyState(boolean active) {
    this.active = active;
  }

  @Override
  public boolean isReady() {
    return active;
  }

  @Override
  public ProbeResult getProbeResult() {
    return null;
  }

  @Override
  public String toString() {
    return TextBuilders.appendAndClose(new StringBuilder("Empty{"), active ? "Active" : "New", '}');
  }
}
