/*
 * Each snapshot call loads the holder's single repository, then wraps it in a new PresetHandle.
 */
package unnamed

class StateHolder3 {
    private val repository: PresetRepository = PresetRepository()

    suspend fun snapshot(): PresetHandle {
        repository.load()
        return PresetHandle(repository)
    }
}
