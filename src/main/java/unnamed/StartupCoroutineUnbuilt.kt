// Kept OUT of the build: StartupCoroutine.kt's collectResumeOwner, moved whole. Nothing in the tree calls it, and
// the classes and members it uses (ResumeOwner, its initState/repository(), PendingWork, ResumeCollector) exist nowhere.
package unnamed

/**
 * Waits for the owner's pending work, then collects the repository's changes.
 */
suspend fun collectResumeOwner(owner: ResumeOwner) {
    (owner.initState.pending as PendingWork).await()
    
    // This call suspends until the changes flow completes or the caller is cancelled.
    GeneralUtils.buffered(owner.repository().changes(), -1).collect(ResumeCollector(owner, 1))
}
