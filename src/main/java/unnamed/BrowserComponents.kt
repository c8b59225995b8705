package unnamed

import android.content.Context

/*
 * The browser tab's parts that BrowserSetup hands to BrowserTabFragment, typed by what the fragment
 * calls on them (members nothing calls are not declared). Their implementations (the overlay panel,
 * the menu sheet, the search suggestions, the TV/phone browser menu, the home section...) are
 * written nowhere in the tree.
 */

/** An overlay panel over the page; back closes it first. */
interface PanelController {
    fun isOpen(): Boolean
    fun close()
}

/** The page actions of a tab (nothing calls a member). */
interface PageActions

/** The long-press link menu of a tab (nothing calls a member). */
interface LinkMenuHandler

/** The home section of a tab (nothing calls a member). */
interface HomeSection

/** The tab's menu sheet; onClose runs when it is dismissed. */
interface BrowserMenuSheet {
    fun show(context: Context, onClose: () -> Any?)
}

/** The search suggestions of the tab's search view; released with the view. */
interface SuggestionsController {
    fun release()

    /** Opens the voice search sheet (as ProcessingController.showVoiceSheet does for quick search). */
    fun showVoiceSheet()
}

/** The browser menu shown over the page; onClose runs when it closes. */
interface BrowserMenu {
    fun show(animate: Boolean, onClose: () -> Any?)
}
