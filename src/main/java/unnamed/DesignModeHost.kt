package unnamed

/** Holds the design mode of a screen: the Material look (V1_NEUTRAL) or liquid glass (V2_LIQUID). */
interface DesignModeHost {
    val designMode: SurfaceStyle
}
