package unnamed

import kotlin.math.abs

class ChannelGain(@JvmField val left: Float, @JvmField val right: Float)

/**
 * The per-channel input gains for a balance (pan -100..100), as the effects view model applies it:
 * up to 60 dB off the channel opposite the pan; a positive pan lowers the left channel (0).
 */
object ChannelBalance {
    @JvmStatic
    fun split(gain: Float, balance: Int): ChannelGain {
        val pan = balance.coerceIn(-100, 100)
        val reduction = abs(pan) / 100f * 60f
        return ChannelGain(if (pan > 0) gain - reduction else gain, if (pan < 0) gain - reduction else gain)
    }
}
