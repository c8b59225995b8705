package unnamed
import kotlinx.coroutines.flow.FlowCollector

// Emits the integer stored under key, or the default when it is missing or not an Int.
internal class MapIntegerCollector(
    private val delegate: FlowCollector<Any?>,
    private val key: String,
    private val defaultValue: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A non-Map value throws ClassCastException. Only the key lookup falls back to the
        // default.
        val map = value as Map<*, *>
        val registration = map[key] as? Int ?: defaultValue
        delegate.emit(registration)
    }
}
