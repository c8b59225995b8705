package unnamed

/**
 * The browser menu's actions as the menu item repository (AdPresenter.buildMenuItems) names them: the
 * same set as GridMenuItem, which the menu adapters and ToolbarMenuController switch on.
 */
typealias BrowserMenuAction = GridMenuItem

/**
 * One overflow menu item in the form AdPresenter.buildMenuItems writes it; the item is the browser's
 * ItemState. checked marks an active toggle, locked a premium-only action, badge the tab count.
 */
fun BrowserMenuItem(
    action: GridMenuItem,
    title: String,
    icon: Int,
    enabled: Boolean = true,
    visible: Boolean = true,
    checked: Boolean = false,
    locked: Boolean = false,
    featureKey: String? = null,
    badge: String? = null,
): ItemState = ItemState(action, title, icon, enabled, visible, checked, locked, featureKey, badge)
