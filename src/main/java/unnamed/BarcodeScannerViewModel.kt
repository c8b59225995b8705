package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The scanner's state that outlives its views: whether the torch is on. It is shared by the host
 * activity and the scanner home, so the choice survives the view being rebuilt.
 */
class BarcodeScannerViewModel : ViewModel() {
    @JvmField
    val toggleState = MutableStateFlow(false)

    val flashState = FlashState(toggleState)

    fun setFlashEnabled(enabled: Boolean) {
        toggleState.value = enabled
    }

    class FlashState(val isOn: StateFlow<Boolean>)
}
