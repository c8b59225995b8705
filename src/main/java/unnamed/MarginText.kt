package unnamed

/** Multi-line messages written with a `|` margin. */
object MarginText {
    @JvmStatic
    fun trimMargins(text: String): String = text.trimMargin()
}
