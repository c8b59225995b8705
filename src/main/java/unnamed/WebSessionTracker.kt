package unnamed

import kotlinx.coroutines.Job

/**
 * Follows one page session of a tab's web view (target) while active: callback gets the running
 * count and offset. SessionRegistry holds the live trackers; released ones stay out of it.
 */
class WebSessionTracker(@JvmField var target: Any?, @JvmField var callback: ((Int, Int) -> Unit)?) {
    @JvmField var released = false
    @JvmField var job: Job? = null
    @JvmField var active = false
    @JvmField var count = 0
    @JvmField var offset = 0
}
