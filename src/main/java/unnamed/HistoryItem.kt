package unnamed

/** One visited page of the browser history (HistoryDataStore keeps each as a JSON string). */
data class HistoryItem(
    @JvmField val url: String,
    @JvmField val title: String,
)
