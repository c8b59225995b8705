/*
 * Runs a suspend block picked by a byte tag and returns its result, except tags 0 and 3, which
 * discard it and return Unit; any tag outside 0 to 6 first calls ji3.
 */
package unnamed

import ads_mobile_sdk.ji3

object ByteTaggedSuspendLambda {
    suspend fun <T> runVariant(
        id: Byte,
        block: suspend () -> T,
    ): Any? {
        return when (id.toInt()) {
            0 -> {
                block()
                Unit
            }
            1 -> block()
            2 -> block()
            3 -> {
                block()
                Unit
            }
            4 -> block()
            5 -> block()
            6 -> block()
            else -> {
                // This variant calls into the ads SDK before running the block.
                ji3.a(ji3.b(), null)
                block()
            }
        }
    }
}
