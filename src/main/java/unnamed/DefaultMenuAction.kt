package unnamed

/**
 * The action ToolbarMenuController.dispatchAction runs before a tapped item's handler when the tap
 * comes from the toolbar (kind 12, the only kind in the tree): there is no sheet to close there,
 * so it does nothing.
 */
class DefaultMenuAction(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
