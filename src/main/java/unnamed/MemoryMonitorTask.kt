/*
 * Runs once-per-second polling loops that stop when the coroutine scope is no longer active,
 * storing CPU and GPU load on a MemoryMonitor. monitorMemory samples only the requested stats and
 * posts a ControllerTask to the monitor's main handler on every tick. sampleLoads reads both loads
 * each tick and posts nothing.
 */
package unnamed
import kotlinx.coroutines.delay

import android.app.ActivityManager
import kotlinx.coroutines.CoroutineScope
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun CoroutineScope.monitorMemory(monitor: MemoryMonitor) {
    while (FontCompat.isScopeActive(this)) {
        if (monitor.cpuStatsRequested) {
            // The CPU reading goes into both overlayX and cpuLoadPercent; the GPU branch below
            // does the same with overlayY.
            monitor.overlayX = SystemStats.getCpuUsagePercent()
            monitor.cpuLoadPercent = monitor.overlayX
        }
        if (monitor.gpuStatsRequested) {
            monitor.overlayY = SystemStats.getGpuUsagePercent()
            monitor.gpuLoadPercent = monitor.overlayY
        }
        if (monitor.fpsStatsRequested) {
            val applicationContext = monitor.service.getApplicationContext()
            val activityManager = ActivityManager.MemoryInfo()
            val system = applicationContext.getSystemService("activity") as ActivityManager
            system.getMemoryInfo(activityManager)
            val totalMemory = activityManager.totalMem
            // Used memory as a percentage clamped to 0..100; for example, 8000 total with 2000
            // available gives 6000 / 8000 * 100 = 75.
            RangeUtils.clamp(((totalMemory - activityManager.availMem).toDouble() / totalMemory.toDouble() * 100.0).toInt(), 0, 100)
        }
        monitor.mainHandler.post(ControllerTask(monitor, 4))
        // Because delay is cancellable, cancelling the scope also ends the loop during the wait.
        delay(1000.toDuration(DurationUnit.MILLISECONDS))
    }
}

suspend fun CoroutineScope.sampleLoads(monitor: MemoryMonitor) {
    while (FontCompat.isScopeActive(this)) {
        monitor.cpuLoadPercent = SystemStats.getCpuUsagePercent()
        monitor.gpuLoadPercent = SystemStats.getGpuUsagePercent()
        delay(1000L.toDuration(DurationUnit.MILLISECONDS))
    }
}
