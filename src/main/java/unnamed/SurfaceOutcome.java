package unnamed;

/**
 * Outcome of setting up camera output surfaces; DeferredSurfaceResult is its success variant
 * (deferred surfaces and the output surface map). The type itself has no members.
 */
public interface SurfaceOutcome {
}
