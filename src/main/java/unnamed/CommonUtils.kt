package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import com.google.android.material.color.MaterialColors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Library steps that R8 gathered under this name (see the naming table, entry CommonUtils, for the members that
 * callers reach directly): each hands on to the library function it stands for.
 */
object CommonUtils {
    /** kotlin.lazy(mode, initializer). */
    @JvmStatic
    fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

    @JvmStatic
    fun <T> createStrategy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

    /** DataStore's edit(transform): the block is a suspend (MutablePreferences) -> Unit. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeWithBlock(store: DataStore<Preferences>, block: Any): Preferences =
        store.edit(block as suspend (MutablePreferences) -> Unit)

    /** withContext(context, block): the block is a suspend CoroutineScope.() -> T. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun runInContext(context: CoroutineContext, block: Any): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)

    /** The stored value under key, or fallback when there is none. */
    @JvmStatic
    fun getOrDefault(preferences: Preferences, key: Preferences.Key<*>, fallback: Any?): Any? = preferences[key] ?: fallback

    @JvmStatic
    fun getPackageName(context: Context): String = context.packageName

    /** The colour of a theme attribute (black when the theme lacks it). */
    @JvmStatic
    fun resolveColor(context: Context, attr: Int): Int = MaterialColors.getColor(context, attr, android.graphics.Color.BLACK)

    /** A read-only view of the set. */
    @JvmStatic
    fun <T> unmodifiable(set: Set<T>): Set<T> = java.util.Collections.unmodifiableSet(set)

    /** Rejects a null among the first count elements ("at index i"). */
    @JvmStatic
    fun checkNoNullElements(count: Int, array: Array<Any?>): Array<Any?> {
        for (i in 0 until count) {
            if (array[i] == null) throw NullPointerException("at index $i")
        }
        return array
    }

    /** Binary search of value in the first size keys (sorted ascending); not found: the complement of the insertion point. */
    @JvmStatic
    fun binarySearchInts(size: Int, value: Int, keys: IntArray): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val midValue = keys[mid]
            when {
                midValue < value -> lo = mid + 1
                midValue > value -> hi = mid - 1
                else -> return mid
            }
        }
        return lo.inv()
    }

    /**
     * WorkManager's CancelWorkRunnable.cancel (private there): marks the work and, one level after another, every work
     * depending on it cancelled (finished work keeps its state), then stops it in the processor and in each scheduler.
     */
    @JvmStatic
    fun cancelWorkRecursively(workManager: WorkManagerImpl, workSpecId: String) {
        val database = workManager.workDatabase
        val pending = mutableListOf(workSpecId)
        while (pending.isNotEmpty()) {
            val id = pending.removeAt(pending.size - 1)
            val state = database.workSpecDao().getState(id)
            if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                database.workSpecDao().setCancelledState(id)
            }
            pending.addAll(database.dependencyDao().getDependentWorkIds(id))
        }
        workManager.processor.stopAndCancelWork(workSpecId, WorkInfo.STOP_REASON_CANCELLED_BY_APP)
        for (scheduler in workManager.schedulers) {
            scheduler.cancel(workSpecId)
        }
    }
}
