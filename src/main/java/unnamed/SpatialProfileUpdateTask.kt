package unnamed

import kotlinx.coroutines.CoroutineScope

/** Stores the chosen spatial profile's code (EffectsRepository.launch runs it off the main thread). */
class SpatialProfileUpdateTask(
    private val repository: EffectsRepository,
    private val code: Byte,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.setSpatialProfile(code.toInt())
    }
}
