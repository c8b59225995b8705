/*
 * Coroutine body in which variant 0 has the view model forget the given paired TV device and any
 * other variant connects to it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SettingsSaveCoroutine(val holder: DpadViewModel, val settings:
    PairedTvDevice, val variant: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (variant.toInt() == 0) holder.forgetDevice(settings) else holder.connectSaved(settings)
    }

}
