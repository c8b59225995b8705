package unnamed

import java.io.IOException

/** What a remote session reports from the TV while it is open. */
sealed interface RemoteUiEvent

/** The TV described itself; features are the feature bits it announced. */
data class SessionDeviceEvent(
    val session: PairedTvDevice,
    val deviceInfo: TvDeviceInfo,
    val features: Int,
) : RemoteUiEvent

/** The TV's input method is in an app that keeps the remote from typing into it. */
data class BlockedPackageEvent(val packageName: String) : RemoteUiEvent

/** The TV's volume changed. */
data class VolumeEvent(val state: VolumeState) : RemoteUiEvent

data class VolumeState(val level: Int, val muted: Boolean, val max: Int)

/** The remote session is closed, or was never opened. */
class RemoteClosedException(message: String) : IOException(message)

/** The TV does not offer what was asked of it. */
class RemoteFeatureException(message: String) : IllegalStateException(message)
