package unnamed

/** What a back press does in a tab: go back in the page, open the TV menu, or leave to the app. */
enum class BackAction { GO_BACK, OPEN_MENU, APP_BACK }
