package unnamed

/**
 * The private tabs QuickSearchActivity's private session holds (QuickSearchLoadingCoroutine reads
 * `viewModel.state` on pause and resume of a private session: empty shows the empty state).
 */
val PrivacyViewModel.state: List<ItemModel>
    get() = TabManager.snapshotTabs(true)
