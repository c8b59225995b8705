/*
 * Stores the source client's service value in the holder, or null.
 */
package unnamed

class ConfigValueResolver(
    private val outputHolder: ValueHolder4<String?>,
    private val source: ConfigSource
) {
    suspend fun invoke() {
        outputHolder.value = source.client?.service?.fetchValue()
    }
}
