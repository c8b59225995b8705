package unnamed

import com.torlelio.nextui.dialog.BottomSheetDialog

/**
 * The tap handler of ToolbarMenuController's menu grid (MultiTypeAdapter's browser-menu kind hands
 * it the tapped item's GridMenuItem): the item runs through the controller's handleMenuAction with
 * the sheet's page link, load progress and TV mode, and its action closes the sheet.
 */
class MenuItemCallback(
    @JvmField val controller: ToolbarMenuController,
    @JvmField val dialog: BottomSheetDialog,
    @JvmField val query: String?,
    @JvmField val progress: Int,
    @JvmField val isTv: Boolean
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        controller.handleMenuAction(item as GridMenuItem, { dialog.dismiss() }, query, progress, isTv)
        return Unit
    }
}
