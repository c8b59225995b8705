package unnamed;

/**
 * The type R8 gave several unrelated state holders (ModuleFlows, the sync and validate sources of
 * BackgroundSyncJob/CombinedStateSyncJob/ValidateContinuation...). Each caller casts to the
 * holder it needs; the members of those roles are not in the tree, so none is declared here.
 */
public interface StateSource {
}
