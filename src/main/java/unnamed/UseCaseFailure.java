package unnamed;

/**
 * The outcome of resolving a camera feature group against the device's use-case combinations
 * (MultiAdapter.resolveCombinations): SupportedFeature (with the group that resolved),
 * UnsupportedUseCase, or NoOpHolder when there was nothing to resolve.
 */
public interface UseCaseFailure {
}
