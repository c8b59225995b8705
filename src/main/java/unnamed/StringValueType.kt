package unnamed

/** The string value type of a [FeatureFlag]. */
object StringValueType : BaseType(6) {
    override fun toString(): String = "StringValueType"
}
