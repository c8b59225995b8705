package unnamed

import android.media.Spatializer
import androidx.annotation.RequiresApi

/** Recomputes the view model's spatializer status (kind 2: on a spatializer change). */
class SpatializerChangeCallback(private val owner: AudioEffectsViewModel, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        owner.updateSpatializerState()
    }
}

/** Runs the callback whenever the spatializer is switched on/off or becomes (un)available. */
@RequiresApi(32)
class SpatializerStateListener(private val callback: () -> Unit) : Spatializer.OnSpatializerStateChangedListener {
    override fun onSpatializerEnabledChanged(spatializer: Spatializer, enabled: Boolean) = callback()

    override fun onSpatializerAvailableChanged(spatializer: Spatializer, available: Boolean) = callback()
}

/** Runs the callback when a head tracker comes or goes. */
@RequiresApi(33)
class HeadTrackerListener(private val callback: () -> Unit) : Spatializer.OnHeadTrackerAvailableListener {
    override fun onHeadTrackerAvailableChanged(spatializer: Spatializer, available: Boolean) = callback()
}
