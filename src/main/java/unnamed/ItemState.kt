package unnamed

/**
 * One action of the browser's overflow menu grid as OverflowMenuFactory builds it. Hidden items
 * stay in the list with isVisible false. The @JvmField names are the ones the Java adapters read.
 */
class ItemState(
    @JvmField val id: GridMenuItem,
    @JvmField val title: String,
    @JvmField val iconRes: Int,
    isEnabled: Boolean = true,
    isVisible: Boolean = true,
    isChecked: Boolean = false,
    isPremiumLock: Boolean = false,
    @JvmField val featureId: String? = null,
    badgeText: String? = null,
) {
    @JvmField val enabled: Boolean = isEnabled
    @JvmField val visible: Boolean = isVisible
    /** A toggle that is on (incognito, ad or tracker blocking). */
    @JvmField val active: Boolean = isChecked
    /** An active toggle is drawn highlighted. */
    @JvmField val highlightActive: Boolean = isChecked
    /** A premium-only action shows the lock indicator. */
    @JvmField val showIndicator: Boolean = isPremiumLock
    /** The badge (tab count) shown under the title. */
    @JvmField val detailText: String? = badgeText

    /** The menu action, under the names the adapters use. */
    @JvmField val item: GridMenuItem = id
    @JvmField val key: GridMenuItem = id
}
