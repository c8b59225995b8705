package unnamed

/** The menu sheet's groups under the name the main menu builder (ResumableTask kind 27) uses. */
typealias MenuCategory = MenuSection

/**
 * A [MenuItem] built with the main menu builder's argument names: `enabled` marks the entry
 * emphasised (an update waiting), `show` lets it be pressed. The section comes fourth so that
 * positional calls keep reaching the constructor.
 */
fun MenuItem(id: Int, title: CharSequence, icon: Int, category: MenuSection, enabled: Boolean = false, show: Boolean = true): MenuItem =
    MenuItem(id = id, title = title, iconRes = icon, highlighted = enabled, enabled = show, section = category)

/** A [MenuItem] in the main menu's other form (SuspendBlock's menu): a hidden entry is one that can't be pressed. */
fun MenuItem(id: Int, title: CharSequence, iconRes: Int, isVisible: Boolean, section: MenuSection): MenuItem =
    MenuItem(id = id, title = title, iconRes = iconRes, enabled = isVisible, section = section)
