package unnamed

/**
 * The host SuspendedOwnerCall suspends on until its awaitOwner call returns (its only member called). GUESS
 * (shape only): nothing in the tree implements it.
 */
interface OwnerHost {
    suspend fun awaitOwner()
}
