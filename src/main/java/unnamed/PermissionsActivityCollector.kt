package unnamed

import com.onesignal.core.activities.PermissionsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Collects the latest state exposed to this activity within [scope].
 */
internal fun PermissionsActivity.initListeners(scope: CoroutineScope) {
    scope.launch {
        // collectLatest cancels handling of an older value, and the first non-null value finishes
        // the activity.
        i().e.collectLatest { state ->
            if (state != null) {
                finish()
            }
        }
    }
}
