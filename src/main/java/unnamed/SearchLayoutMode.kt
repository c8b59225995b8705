package unnamed

/** How the hub's search view opens: docked under its search bar, or over the whole screen. */
enum class SearchLayoutMode {
    DOCKED,
    FULL_SCREEN,
}
