package unnamed

import com.torlelio.superapp.R

/**
 * The buttons of the browser's top toolbar, in their default order. viewId is the button in the
 * tab layout; menuItem is the menu action a click runs (null: the toolbar handles it itself).
 */
enum class TopAction(
    @JvmField val viewId: Int?,
    @JvmField val menuItem: GridMenuItem?,
    @JvmField val titleRes: Int,
    @JvmField val iconRes: Int,
) {
    MAIN_HUB(R.id.action_main_hub, GridMenuItem.HOME_HUB, R.string.action_hub_home, R.drawable.ic_main_hub),
    AI_MODE(R.id.action_ai_mode, GridMenuItem.AI_MODE, R.string.action_ai_app, R.drawable.ic_ai_mode),
    BACK(R.id.action_back, GridMenuItem.BACK, R.string.action_back, R.drawable.ic_back),
    FORWARD(R.id.action_forward, GridMenuItem.FORWARD, R.string.action_forward, R.drawable.ic_forward),
    HOME(R.id.action_home, GridMenuItem.HOME, R.string.action_home, R.drawable.ic_home),
    REFRESH(R.id.action_refresh, GridMenuItem.REFRESH, R.string.action_refresh, R.drawable.ic_refresh),
    SEARCH(null, null, R.string.action_search, R.drawable.ic_search),
    MICROPHONE(R.id.action_microphone, null, R.string.action_microphone, R.drawable.ic_microphone),
    QR(R.id.action_qr_camera, null, R.string.action_qr_scan, R.drawable.ic_qr),
    MENU(R.id.action_menu, null, R.string.action_menu, R.drawable.ic_menu),
}
