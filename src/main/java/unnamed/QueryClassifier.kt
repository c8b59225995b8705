package unnamed

/** The patterns that tell typed input that is an address from a search. */
object QueryClassifier {
    /** Input holding a character no URL has unescaped is a search. */
    @JvmField val SEARCH_TERM_PATTERN = Regex(".*[\"<>\\\\^`{|}].*")
    @JvmField val IPV4_PATTERN = Regex("(25[0-5]|2[0-4]\\d|1?\\d?\\d)(\\.(25[0-5]|2[0-4]\\d|1?\\d?\\d)){3}")
    @JvmField val IPV6_PATTERN = Regex("^[0-9A-Fa-f]*:[0-9A-Fa-f:.]*$")
    /** One ASCII host label (letters, digits, hyphens). */
    @JvmField val HOST_LABEL_PATTERN = Regex("[A-Za-z0-9-]+")
}
