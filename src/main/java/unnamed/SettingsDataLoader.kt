/*
 * Variant 0 calls p() on the loader's signal, and every other variant calls the loader's b().
 */
package unnamed

class SettingsDataLoader(
    private val loader: SettingsDataLoader2,
    private val variant: Byte,
) {

    suspend fun run() {
        when (variant.toInt()) {
            0 -> {
                loader.signal.p()
            }
            else -> {
                loader.b()
            }
        }
    }
}
