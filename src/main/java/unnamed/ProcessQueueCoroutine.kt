package unnamed

// Reloads when the key differs from the current one, otherwise refreshes the current content
class ProcessQueueCoroutine(
    private val key: String?,
    private val owner: AdSurface
) {
    suspend operator fun invoke() {
        if (key == null) {
            owner.handleKey(null)
        } else if (key != owner.currentKey) {
            // A paused owner skips the whole branch, so the new key goes unhandled.
            owner.isPaused.takeIf { !it }?.let {
                owner.activeTask?.cancel()
                // Reloads at the new key.
                owner.handleKey(key)
            }
        } else owner.handleOwner()
    }
}
