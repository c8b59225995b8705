package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

/** The lifecycle owner behind a context: the context itself, or the first owner among its base contexts. */
object LifecycleOwnerResolver {
    @JvmStatic
    fun resolve(context: Context?): LifecycleOwner? {
        var current = context
        while (current != null) {
            if (current is LifecycleOwner) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
}

fun Context.lifecycleOwnerOrNull(): LifecycleOwner? = LifecycleOwnerResolver.resolve(this)

/** Rewarded-ad retry bookkeeping: failures counted since the last reset, and when the last retry ran. */
object RewardedRetryState {
    @JvmField
    val retryCount = java.util.concurrent.atomic.AtomicInteger(0)

    @JvmField
    @Volatile
    var lastRetryAtMs: Long = 0L
}
