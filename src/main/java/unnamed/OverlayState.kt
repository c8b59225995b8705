package unnamed

/**
 * The docked toolbar layout a tab last applied (true wide, false compact, null none); reset before
 * a window change so the next updateToolbarLayout applies its layout again.
 */
class OverlayState {
    @JvmField var wide: Boolean? = null

    fun reset() {
        wide = null
    }
}
