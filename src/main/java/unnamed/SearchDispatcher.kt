package unnamed

/** What the quick search's controller flushes after a typed search is submitted (SearchSubmitListener). */
class SearchDispatcher {
    /** Its body stands in no file; nothing in its caller says more. */
    fun flush() {}
}
