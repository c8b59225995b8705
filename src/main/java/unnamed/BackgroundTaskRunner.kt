/*
 * Runs a BackgroundTaskBlock, built from the settings and the given variant, through
 * runWhenStarted on the lifecycle owner.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner

internal class BackgroundTaskRunner(
    private val repository: LifecycleOwner,
    private val settings: Settings
) {

    suspend fun run(variant: Int) {
        runWhenStarted(
            lifecycle = repository,
            block = BackgroundTaskBlock(settings, null, variant)
        )
    }
}
