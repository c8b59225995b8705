package unnamed

import kotlinx.coroutines.CoroutineScope

class SettingsSaveCoroutine(val holder: DpadViewModel, val settings:
    PairedTvDevice, val variant: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val remoteViewModel = holder.remoteViewModel
        // Variant 0 removes the device; any other value selects it.
        if (variant.toInt() == 0) remoteViewModel.removeDevice(settings) else remoteViewModel.selectDevice(settings)
    }

}
