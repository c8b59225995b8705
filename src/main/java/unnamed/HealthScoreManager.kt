package unnamed

import android.content.Context
import android.util.Log
import java.io.IOException
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

/**
 * Singleton that orchestrates health-score computation.
 *
 * If the caller's coroutine is cancelled while a provider is suspended, the
 * [CancellationException] propagates through [runProvider] and the partial results are lost.
 */
object HealthScoreManager {

    /** How runProvider treats a provider's failure. */
    private enum class ErrorKind { CANCELLATION, RECOVERABLE, FATAL }

    @JvmField
    val requestCounter = AtomicInteger(100)

    /**
     * The CPU deduction (provider "cpu"): 4 points for a load of at least 80% and 4 for a
     * temperature of at least 70 °C, read as the CPU screen reads them (DeviceCareModule). The
     * points and thresholds are written nowhere: 4 per failed check is the form of the one
     * no-argument deduction of this object left in the tree (ActionDispatcherKinds kind 20), 80%
     * the threshold of the memory and storage checks, 70 °C the top of the CPU screen's scale
     * (guesses).
     */
    fun cpuDeduction(): Int {
        val info = DeviceCareModule.getCpuInfo()
        var points = if (info.usage >= 80) 4 else 0
        if (info.temperature >= 70f) {
            points += 4
        }
        return points
    }

    /**
     * The reminders deduction (provider "reminders"): 4 points when no Device Care reminder is on.
     * Written nowhere; the 4 points follow ActionDispatcherKinds kind 20's weight (a guess).
     */
    fun reminderDeduction(): Int = if (ServiceLocator.getReminderSettings().hasAnyReminder()) 0 else 4

    /**
     * Runs [block] and returns its deduction points.
     *
     * - On cancellation: rethrows so structured concurrency is honoured.
     * - On SecurityException / IllegalStateException / IOException: adds [providerName] to [set],
     *   logs a warning and returns 0.
     * - On any other exception: rethrows.
     */
    suspend fun runProvider(providerName: String, set: MutableSet<String>, block: suspend () -> Number): Int {
        return try {
            val v = block()
            // Fractional results are truncated toward zero, e.g. 2.7 becomes 2.
            val deduction = v.toInt()
            deduction
        } catch (t: Throwable) {
            // Only SecurityException, IllegalStateException and IOException count as recoverable;
            // anything else, including cancellation, is rethrown.
            val kind =  if(t is CancellationException) ErrorKind.CANCELLATION else if ((if (t is SecurityException) true else false) != false || (if (t is IllegalStateException) true else false) != false || ((if (t is IOException) 1 else 0)) != 0 ) ErrorKind.RECOVERABLE else ErrorKind.FATAL;
            when (kind) {
                ErrorKind.CANCELLATION, ErrorKind.FATAL ->
                {
                    if (kind==ErrorKind.FATAL)
                        throw t
                    else
                        throw t
                }
                ErrorKind.RECOVERABLE ->
                {
                    // Adding an existing name leaves the set unchanged, so each provider is
                    // recorded at most once.
                    set.add(providerName)
                    Log.w("HealthScoreManager", "getScore: " + providerName + " provider unavailable; preserving partial scan", t)
                    0
                }
            }
        }
    }

    /**
     * Runs each provider in order and returns their deduction points.
     *
     * Each provider is wrapped in [runProvider]: providers failing with a recoverable
     * exception are added to [installed] and count as 0; other failures are rethrown.
     */
    suspend fun computeScore(context: Context, installed: LinkedHashSet<String>): List<Number> {
        // Providers run one after another, and each result keeps its provider's position in the
        // list. A rethrown failure skips every later provider and returns no list. Failed names
        // enter the set in provider order.
        return listOf(
            runProvider("cpu",installed){
                cpuDeduction();

            },
           runProvider("security",installed){
               SecurityHealthProvider.securityDeduction(context)
           },
           runProvider("memory",installed){
               MemoryHealthProvider.memoryDeduction(context)
           },
           runProvider("storage",installed){
               StorageHealthProvider.storageDeduction()
           }, runProvider("reminders",installed){
           reminderDeduction()
           }, runProvider("battery",installed){
            BatteryHealthProvider.batteryDeduction(context)
           }, runProvider("display",installed){
               DisplayHealthProvider.displayDeduction(context)
           },
            runProvider("connectivity",installed) {
                ConnectivityHealthProvider.connectivityDeduction(context)
            }
        )
    }
}
