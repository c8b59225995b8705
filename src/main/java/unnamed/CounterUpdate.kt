package unnamed

import java.util.function.IntUnaryOperator

/** Kinds 1 and 2: one load fewer in flight (all loads, fullscreen loads); a count never drops below 0. */
class CounterUpdate(@Suppress("UNUSED_PARAMETER") kind: Byte) : IntUnaryOperator {
    override fun applyAsInt(operand: Int): Int = if (operand > 0) operand - 1 else 0
}
