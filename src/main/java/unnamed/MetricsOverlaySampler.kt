package unnamed

import android.app.ActivityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Samples CPU, GPU and RAM load once a second for the metrics overlay while [controller] shows,
 * and refreshes its text on the main thread.
 */
fun launchMetricsSampling(scope: CoroutineScope, controller: MetricsOverlayController): Job =
    scope.launch(Dispatchers.Default) {
        val activityManager = controller.service.getSystemService(ActivityManager::class.java)
        val memory = ActivityManager.MemoryInfo()
        while (isActive) {
            if (controller.cpuVisible) controller.cpuPercent = SystemStats.getCpuUsagePercent()
            if (controller.gpuVisible) controller.gpuPercent = SystemStats.getGpuUsagePercent()
            if (controller.compactMode && activityManager != null) {
                activityManager.getMemoryInfo(memory)
                val total = memory.totalMem
                controller.ramPercent =
                    if (total > 0) ((total - memory.availMem) * 100 / total).toInt().coerceIn(0, 100) else 0
            }
            withContext(Dispatchers.Main) { controller.updateText() }
            delay(1000L)
        }
    }
