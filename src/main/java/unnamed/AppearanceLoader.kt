package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Background load of the stored appearance once the preference store is warm (PreferenceSyncTask 1). */
object AppearanceLoader {
    @JvmStatic
    fun launchLoad(scope: CoroutineScope): Job = scope.launch { PreferenceSyncTask(1) }
}
