package unnamed

import com.torlelio.superapp.R

/**
 * The buttons of the browser's bottom bar, in their default order. viewId is the button in the
 * tab layout; menuItem is the menu action a click runs (null: the bar handles it itself).
 */
enum class BottomAction(
    @JvmField val viewId: Int?,
    @JvmField val menuItem: GridMenuItem?,
    @JvmField val titleRes: Int,
    @JvmField val iconRes: Int,
) {
    MAIN_HUB(R.id.main_hub_btn, GridMenuItem.HOME_HUB, R.string.action_hub_home, R.drawable.ic_main_hub),
    BACK(R.id.back_btn, GridMenuItem.BACK, R.string.action_back, R.drawable.ic_back),
    FORWARD(R.id.forward_btn, GridMenuItem.FORWARD, R.string.action_forward, R.drawable.ic_forward),
    HOME(R.id.home_btn, GridMenuItem.HOME, R.string.action_home, R.drawable.ic_home),
    AI_MODE(R.id.ai_mode_btn, GridMenuItem.AI_MODE, R.string.action_ai_app, R.drawable.ic_ai_mode),
    TABS(R.id.tab_list_btn, GridMenuItem.TAB_LIST, R.string.action_tabs, R.drawable.ic_tabs),
    MENU(R.id.menu_btn, null, R.string.action_menu, R.drawable.ic_menu),
}
