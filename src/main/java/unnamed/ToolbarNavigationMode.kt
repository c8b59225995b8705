package unnamed

import android.graphics.drawable.Drawable

/**
 * What a toolbar shows at its start (ToolbarHelper.bind): nothing (the root screen of an app, and
 * television), a back arrow, a close button, a menu action, or an icon and action of the screen's
 * own.
 */
sealed interface ToolbarNavigationMode

/** No navigation icon. */
object DarkToolbarConfig : ToolbarNavigationMode

/** A back arrow that goes back (the default of a ToolbarRenderSpec). */
object DefaultToolbarConfig : ToolbarNavigationMode

/** A close button that finishes the screen. */
object NavigationToolbarConfig : ToolbarNavigationMode

/** An action icon that navigates up. */
object ActionToolbarConfig : ToolbarNavigationMode

/** The screen's own icon; a click runs listener when there is one. */
class IconToolbarConfig(
    @JvmField val icon: Drawable?,
    @JvmField val listener: Function0<*>?
) : ToolbarNavigationMode
