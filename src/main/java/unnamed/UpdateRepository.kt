package unnamed

/**
 * The repository DelayedRepositoryInit starts from a suspending caller (its only member called). GUESS (shape
 * only): nothing in the tree implements it.
 */
interface UpdateRepository {
    suspend fun initialize()
}
