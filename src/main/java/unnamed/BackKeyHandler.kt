package unnamed

/**
 * The TV back/menu key state of a tab (BrowserTabFragment.handleKeyEvent): onMenu(longPress) opens
 * the menu, onBack goes back; ignoreUntil is the event time before which repeated keys are ignored.
 */
class BackKeyHandler(@JvmField val onMenu: (Boolean) -> Unit, @JvmField val onBack: () -> Unit) {
    @JvmField var state = BackKeyState.IDLE
    @JvmField var consumed = false
    @JvmField var ignoreUntil = 0L
}
