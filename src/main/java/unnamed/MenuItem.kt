package unnamed

/** The groups of the app's menu sheet, in the order the sheet lists them. */
enum class MenuSection { Browser, Library, App, Status, Support, Exit }

/**
 * One entry of the app's menu sheet (settings, update, plus, browser and SoundWave actions): a
 * highlighted entry is drawn emphasised (an update waiting), a disabled one is shown but can't be
 * pressed. id is the action's R.id.
 */
class MenuItem @JvmOverloads constructor(
    @JvmField val id: Int,
    @JvmField val title: CharSequence,
    @JvmField val iconRes: Int,
    @JvmField val highlighted: Boolean = false,
    @JvmField val enabled: Boolean = true,
    @JvmField val section: MenuSection = MenuSection.App,
)

/** The SoundWave preset actions build their entries under this name. */
typealias OverflowMenuItem = MenuItem
