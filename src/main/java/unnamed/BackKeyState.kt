package unnamed

/** Where a TV back press stands: none, held, or held long enough to open the menu. */
enum class BackKeyState { IDLE, PRESSING, MENU_OPENED }
