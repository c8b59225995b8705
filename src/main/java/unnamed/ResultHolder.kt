package unnamed

/** A box the bookmarks screen's store tasks leave their result in (the list they wrote). */
class ResultHolder {
    @JvmField
    var value: Any? = null
}
