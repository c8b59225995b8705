package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Releases both sides of a credential pair (ActionDispatcher kind 19, for each CredentialPair among the callbacks).
 * Split out of the R8-merged SetupSuspendLambda (its kind 6, same body; that kind names the pair AdapterPair, with
 * primary/secondary); either side may be null, and each is released on its own.
 */
class CredentialPairRelease(private val pair: CredentialPair) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pair.first?.release()
        pair.second?.release()
    }
}
