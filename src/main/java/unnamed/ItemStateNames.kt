package unnamed

/** ItemState under the names ToolbarMenuController's saved-layout pass reads it by. */
val ItemState.menuItem: GridMenuItem get() = id
val ItemState.isVisible: Boolean get() = visible

/** The same menu action with another visibility (a hidden copy of an item saved as hidden). */
fun ItemState.copy(isVisible: Boolean): ItemState =
    ItemState(id, title, iconRes, enabled, isVisible, active, showIndicator, featureId, detailText)
