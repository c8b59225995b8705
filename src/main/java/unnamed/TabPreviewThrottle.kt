package unnamed

import kotlinx.coroutines.Job

/** A tab's preview capture: the running job and the last capture ("tabId|host" and its time). */
class TabPreviewThrottle {
    @JvmField var job: Job? = null
    @JvmField var lastKey: String? = null
    @JvmField var lastCaptureTime = 0L
}
