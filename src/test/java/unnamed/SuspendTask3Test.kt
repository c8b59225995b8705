package unnamed

import ads_mobile_sdk.RenderingState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** SuspendTask3 kind 1 launches one rendering job per count and keeps them in the rendering state. */
class SuspendTask3Test {
    @Test
    fun kindOneKeepsOneJobPerCount() {
        val state = RenderingState()
        val scope = CoroutineScope(SupervisorJob() + CoroutineExceptionHandler { _, _ -> })
        @Suppress("UNCHECKED_CAST")
        val task = SuspendTask3(state, 2, null, 1) as suspend CoroutineScope.() -> Unit
        runBlocking { task(scope) }
        assertEquals(2, state.jobs.size)
        scope.cancel()
    }
}
