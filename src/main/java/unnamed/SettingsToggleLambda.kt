package unnamed

import androidx.lifecycle.lifecycleScope
import com.torlelio.superapp.features.mainhub.MainActivity
import kotlinx.coroutines.launch

/**
 * The variant decides which type target must be; a mismatched target throws ClassCastException at
 * the cast. Only variants 1, 2 and 7 read value; the rest act on the stored enabled.
 */
class SettingsToggleLambda(
    private val variant: Byte,
    private val target: Any,
    var enabled: Boolean = false,
    private val resumed: Boolean = false
) : suspend (Any?) -> Unit {

    /** The form the callers launch it in: (target, enabled, continuation, variant). */
    constructor(target: Any, enabled: Boolean, completion: kotlin.coroutines.Continuation<*>?, variant: Byte) : this(variant, target, enabled)

    /** The incognito switch of the main screen (variant 4). */
    constructor(enabled: Boolean, target: Any, completion: kotlin.coroutines.Continuation<*>?) : this(4.toByte(), target, enabled)

    /** Launched, the argument is the coroutine scope; as a value action, it is the new Boolean. */
    override suspend fun invoke(arg: Any?) {
        run(arg as? Boolean)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun run(value: Boolean?) {
        when (variant) {
            3.toByte() -> {
                target as suspend (Boolean) -> Any?
                val flag = enabled
                target.invoke(flag)
            }
            else -> throw IllegalStateException("moved to SettingsToggleLambdaKinds")
        }
    }

}
